package com.project.onnetplayer.ui.home

import android.content.Context
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class MyExoPlayerUtil {
    companion object{
        fun buildDataSourceFactory(context: Context): OkHttpDataSourceFactory {
            val logging = HttpLoggingInterceptor()
            // HEADERS logs the request and response lines and headers of every media request, but
            // no bodies: logging a body reads it whole first, which a live stream never ends.
            logging.level = HttpLoggingInterceptor.Level.HEADERS
            val builder = OkHttpClient.Builder()
                .addInterceptor(logging)
            // Each call builds a new client; clients are never shared.
            val okHttpClient = builder.build()
            return OkHttpDataSourceFactory(okHttpClient)
        }
    }
}
