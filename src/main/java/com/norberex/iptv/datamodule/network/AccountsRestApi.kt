/*
 * Retrofit interface for two set-top box lookups that post the same ReqStbStatus body, with the
 * key in an apikey query parameter.
 */
package com.norberex.iptv.datamodule.network

import com.norberex.iptv.datamodule.model.request.stb.ReqStbStatus
import com.norberex.iptv.datamodule.model.response.stbInfo.ResponseStbInfo
import com.norberex.iptv.datamodule.model.response.stbstatus.ResponseStbStatus

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountsRestApi {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path rather than
     * from the host root.
     */
    @POST("cas/v1/getStbInfoByMac")
    fun getStbInfo(
        @Query("apikey") apiKey: String,
        @Body request: ReqStbStatus
    ): Call<ResponseStbInfo>

    @POST("cas/v1/getStbStatus")
    fun getStbStatus(
        @Query("apikey") apiKey: String,
        @Body request: ReqStbStatus
    ): Call<ResponseStbStatus>

}
