/*
 * Supplies OkHttp clients, and each getClient call builds a new one. Both kinds share one logging
 * interceptor set to level NONE, so nothing is logged. Passing true also puts the auth interceptor
 * ahead of logging in the chain.
 */
package com.norberex.iptv.datamodule.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

object NetworkUtils {
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()

    // Forwards the request unchanged
    private val auth: Interceptor = Interceptor { chain ->
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        chain.proceed(builder.build())
    }

    /**
     * Object init runs on first access, so the level is already NONE when getClient first returns
     * a client.
     */
    init {
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    }

    fun getClient(requireEncryption: Boolean): OkHttpClient {
        return when (requireEncryption) {
            true -> OkHttpClient().newBuilder()
                .addInterceptor(auth)
                .addInterceptor(loggingInterceptor)
                .build()
            else -> OkHttpClient().newBuilder()
                .addInterceptor(loggingInterceptor)
                .build()
        }
    }

}
