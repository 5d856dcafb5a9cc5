/*
 * Hands out CAS API access through one lazily created DataRepository. cas() calls getApiService,
 * which builds a new Retrofit over NetworkUtils' auth-enabled client with a lenient Gson
 * converter. It then wraps the created CasRestApi in a fresh CasRepository.
 */
package com.norberex.iptv.datamodule.network.repo

import com.google.gson.GsonBuilder
import com.norberex.iptv.datamodule.network.ApiConfig
import com.norberex.iptv.datamodule.network.CasRestApi
import com.norberex.iptv.datamodule.network.NetworkUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataRepository private constructor() {

    private var restApi: CasRestApi? = null
    private var retrofit: Retrofit? = null
    private var BASE_URL_CAS: String = "http://203.0.113.10:8000/"
        get() = ApiConfig.host(field)

    companion object {
        private var dataRepository: DataRepository? = null

        // Synchronized so that concurrent first calls share one instance.
        @Synchronized
        fun getInstance(): DataRepository {
            if (dataRepository == null) {
                dataRepository =
                    DataRepository()
            }
            return dataRepository as DataRepository
        }
    }

    /**
     * Each call rebuilds Retrofit and the service and overwrites both fields; lenient Gson accepts
     * some malformed JSON.
     */
    fun getApiService(url: String): CasRestApi {

        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        val gson = gsonBuilder.create()

        retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(NetworkUtils.getClient(true))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        restApi = retrofit!!.create(CasRestApi::class.java)

        return restApi!!

    }

    /**
     * Every call yields a new repository and a new client.
     */
    fun cas(): CasRepository {
        return CasRepository(getApiService(ApiConfig.BASE_API_USER))
    }
}
