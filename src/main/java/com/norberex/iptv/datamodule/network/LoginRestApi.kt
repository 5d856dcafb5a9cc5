/*
 * Declares Retrofit calls for OTP login, soft set-top box creation and verification, and a static
 * ad fetch. The login and box calls send the key in an api_key header rather than a query
 * parameter. createSoftSTB and verifySTB also take an Authorization header.
 */
package com.norberex.iptv.datamodule.network

import com.norberex.iptv.datamodule.model.request.login.ReqCreateStb
import com.norberex.iptv.datamodule.model.request.login.ReqLogin
import com.norberex.iptv.datamodule.model.request.login.ReqVerifyOtp
import com.norberex.iptv.datamodule.model.request.login.ReqVerifySTB
import com.norberex.iptv.datamodule.model.response.ad.ResStaticAd
import com.norberex.iptv.datamodule.model.response.login.ResponseCreateStb
import com.norberex.iptv.datamodule.model.response.login.ResponseLogin
import com.norberex.iptv.datamodule.model.response.login.ResponseVerifyOtp
import com.norberex.iptv.datamodule.model.response.login.ResponseVerifySTB

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginRestApi {

    //service to get OTP
    @POST("/api/rest/generateotp")
    fun getOTP(
        @Header("api_key") apiKey: String,
        @Body reqLogin: ReqLogin
    ):  Call<ResponseLogin>

    /**
     * Posts a ReqVerifyOtp body with the same api_key header as getOTP.
     */
    @POST("/api/rest/verifyotp")
    fun verifyOTP(
        @Header("api_key") apiKey: String,
        @Body reqVerifyOtp: ReqVerifyOtp
    ):  Call<ResponseVerifyOtp>

    /**
     * Retrofit sends the Authorization string verbatim, so the caller must include any scheme
     * prefix such as Bearer.
     */
    @POST("/api/rest/createSoftSTB")
    fun createSoftSTB(
        @Header("api_key") apiKey: String,
        @Header("Authorization") loginBearerToken: String,
        @Body reqCreateStb: ReqCreateStb
    ):  Call<ResponseCreateStb>

    @POST("/api/rest/verifySoftStb")
    fun verifySTB(
        @Header("api_key") apiKey: String,
        @Header("Authorization") loginBearerToken: String,
        @Body reqVerifySTB: ReqVerifySTB
    ):  Call<ResponseVerifySTB>

    /**
     * Sends no api_key header; it uses the Content-APP-DATA header, as the EPG listing calls do.
     */
    @GET("/admin/api/ad/getStaticAd")
    fun getStaticAd(
        @Header("Content-APP-DATA") headerAppData : String
    ) : Call<ResStaticAd>
}
