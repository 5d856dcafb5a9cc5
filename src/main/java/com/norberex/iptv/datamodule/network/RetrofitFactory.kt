package com.norberex.iptv.datamodule.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the same two client shapes as NetworkUtils, but with 15-second connect, write and read
 * timeouts.
 */
object RetrofitFactory {
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()

    // Forwards the request unchanged
    private val auth: Interceptor = Interceptor { chain ->
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        chain.proceed(builder.build())
    }

    init {
        // At Level.NONE the logging interceptor forwards each call and writes nothing, so keys,
        // tokens, OTPs and bodies stay out of the device log.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Application interceptors run in the order they are added, so with true the logging
     * interceptor sees the request rebuilt by auth.
     */
    fun getClient(requireEncryption: Boolean): OkHttpClient {
        return when (requireEncryption) {
            true -> OkHttpClient().newBuilder()
                .addInterceptor(auth)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()
            else -> OkHttpClient().newBuilder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * With the default false, only logging is added. Retrofit rejects a baseUrl whose path does
     * not end in "/".
     */
    fun retrofit(baseUrl: String, requireEncryption: Boolean = false): Retrofit {
            return Retrofit.Builder()
                .client(getClient(requireEncryption))
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

}
