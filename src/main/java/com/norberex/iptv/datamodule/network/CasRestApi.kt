/*
 * Declares Retrofit calls under cas/v1, plus /osds, for fingerprint logs, subscriber lookup, mail,
 * settings, bouquets and OSD messages. Most pass the key as an apikey query parameter. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
package com.norberex.iptv.datamodule.network

import com.norberex.iptv.datamodule.model.request.FingerPrintLog
import com.norberex.iptv.datamodule.model.request.ReqOsdInfo
import com.norberex.iptv.datamodule.model.request.ReqReadOsd
import com.norberex.iptv.datamodule.model.response.ResBouquets
import com.norberex.iptv.datamodule.model.response.ResGeneralSettings
import com.norberex.iptv.datamodule.model.response.ResGetSubscriberByMac
import com.norberex.iptv.datamodule.model.response.ResOsdInfo
import com.norberex.iptv.datamodule.model.response.ResStandard

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CasRestApi {

    /**
     * This is the only path here without a leading slash, so it resolves under the base URL's
     * path. The others replace that path from the host root.
     */
    @POST("cas/v1/fingerprintLog")
    fun sendFingerPrintLog(
        @Body data : ArrayList<FingerPrintLog>,
        @Query("apikey") apiKey : String
    ) : Call<ResStandard>


    /**
     * The MAC fills the {mac_address} path segment, while getMailList sends the MAC as a query
     * parameter instead.
     */
    @GET("/cas/v1/getSubscriberByMac/{mac_address}")
    fun getSubscriberByMac(
        @Path("mac_address") macAddress : String,
        @Query("apikey") apiKey : String
    ) : Call<ResGetSubscriberByMac>

    @GET("/cas/v1/getMailList")
    fun getMailList(
        @Query("mac_address") macAddress : String,
        @Query("apikey") apiKey : String
    ) : Call<ResBouquets>

    @GET("/cas/v1/getSettings")
    fun getGeneralSettings(
        @Query("apikey") apiKey : String
    ) : Call<ResGeneralSettings>

    @GET("/cas/v1/getBouquets")
    fun getBouquets(
        @Query("apikey") apiKey : String
    ) : Call<ResBouquets>

    /**
     * Takes no key; the mail id in the path is its only input.
     */
    @PUT("/cas/v1/mail/mailRead/{mail_id}")
    fun readMail(
        @Path("mail_id") mailID : String
    ) : Call<ResStandard>

    @POST("/cas/v1/getOsdInfo")
    fun getOsdInfo(
        @Query("apikey") apiKey : String,
        @Body reqOsdInfo: ReqOsdInfo
    ) : Call<ResOsdInfo>
    
    /**
     * Takes no parameters and no key, so the request is a plain GET on /osds at the host root.
     */
    @GET("/osds")
    fun getOsds(
    ) : Call<ResOsdInfo>

    /**
     * Sends a ReqReadOsd body and decodes the reply as ResStandard, like sendFingerPrintLog and
     * readMail.
     */
    @POST("/cas/v1/osdRead")
    fun readOsd(
        @Query("apikey") apiKey: String,
        @Body reqReadOsd: ReqReadOsd
    ) : Call<ResStandard>
}
