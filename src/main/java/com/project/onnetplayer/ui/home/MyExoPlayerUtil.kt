package com.project.onnetplayer.ui.home

import android.content.Context
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class MyExoPlayerUtil {
    companion object{
        fun buildDataSourceFactory(context: Context): OkHttpDataSourceFactory {
            val logging = HttpLoggingInterceptor()
            // BODY logs headers and full bodies of every media request.
            logging.level = HttpLoggingInterceptor.Level.BODY
            val builder = OkHttpClient.Builder()
                .addInterceptor(logging)
            // Each call builds a new client; clients are never shared.
            val okHttpClient = builder.build()
            return OkHttpDataSourceFactory(okHttpClient)
        }
    }
}
