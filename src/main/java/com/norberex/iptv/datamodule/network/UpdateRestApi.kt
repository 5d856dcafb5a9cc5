/*
 * Declares one Retrofit GET that returns a Call<ResponseGetApp> and sends the caller's string in a
 * Content-APP-DATA header.
 */
package com.norberex.iptv.datamodule.network

import com.norberex.iptv.datamodule.model.response.getApp.ResponseGetApp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface UpdateRestApi {
    @GET("/admin/api/app/getApp")
    fun getApp(@Header("Content-APP-DATA") appData: String): Call<ResponseGetApp>
}
