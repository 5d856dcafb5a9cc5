/*
 * Wraps the account, login and update network calls behind LiveData. Each public method builds a
 * MutableLiveData, enqueues one asynchronous Retrofit call and returns the LiveData at once,
 * before any result exists. The anonymous Callback holds its own fresh response object. That
 * object is either replaced by the parsed body, or filled in with a status code and message when
 * the body is null, the HTTP status is an error, or the call fails. Every branch ends in exactly
 * one postValue, so observers get one value per call and must read statusCode and message instead
 * of expecting an exception.
 */
package com.norberex.iptv.datamodule.network.repo

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.model.request.login.ReqCreateStb
import com.norberex.iptv.datamodule.model.request.login.ReqLogin
import com.norberex.iptv.datamodule.model.request.login.ReqVerifyOtp
import com.norberex.iptv.datamodule.model.request.login.ReqVerifySTB
import com.norberex.iptv.datamodule.model.request.stb.ReqStbStatus
import com.norberex.iptv.datamodule.model.response.ErrorResponse
import com.norberex.iptv.datamodule.model.response.ad.ResStaticAd
import com.norberex.iptv.datamodule.model.response.getApp.ResponseGetApp
import com.norberex.iptv.datamodule.model.response.login.ResponseCreateStb
import com.norberex.iptv.datamodule.model.response.login.ResponseLogin
import com.norberex.iptv.datamodule.model.response.login.ResponseVerifyOtp
import com.norberex.iptv.datamodule.model.response.login.ResponseVerifySTB
import com.norberex.iptv.datamodule.model.response.stbInfo.ResponseStbInfo
import com.norberex.iptv.datamodule.model.response.stbstatus.ResponseStbStatus
import com.norberex.iptv.datamodule.network.ApiConfig
import com.norberex.iptv.datamodule.shelf.base.BaseRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields of its own. Each call keeps its state inside its own callback object, so
 * overlapping calls, even to the same method, do not share or overwrite each other's results.
 */
class AccountRepository : BaseRepository() {
    /**
     * Asks the server for the device status, sending ApiConfig.API_KEY, and turns the returned
     * stbStatusCode string into an outcome for the observer. Apart from the activated case, every
     * path posts the callback's own object rather than the server body.
     */
    fun getStbStatus(request: ReqStbStatus): LiveData<ResponseStbStatus> {
        val data = MutableLiveData<ResponseStbStatus>()
        // enqueue returns immediately and the callback fires later, which is why the result is
        // delivered through postValue (safe from any thread) instead of as a return value.
        DataModule.Network.account().getStbStatus(ApiConfig.API_KEY, request)
            .enqueue(object : Callback<ResponseStbStatus> {
                // A fresh object is created per call. The message-only branches below fill in this
                // instance, so any other fields the server sent are not part of what they post.
                var responseStbStatus = ResponseStbStatus()
                override fun onResponse(
                    call: Call<ResponseStbStatus>,
                    response: Response<ResponseStbStatus>
                ) {
                    // isSuccessful is true only for HTTP 200 through 299; every other status goes
                    // to the error branch at the end of onResponse.
                    if (response.isSuccessful) {
                        Log.d("Hurray====>", "success")
                        if (response.body() != null) {

                            // A null or empty status string counts as unexpected. For example,
                            // stbStatusCode "" skips the when block and posts 501 with the ERR
                            // 4002 message.
                            if (!response.body()!!.stbStatusCode.isNullOrEmpty()) {

                                // Only an activated device passes the server response through;
                                // every other status is reported with a user-facing message.
                                when (response.body()!!.stbStatusCode) {
                                    "STB_STAT_INVALID" -> {
                                        // Each status branch returns right after posting, so no
                                        // later statement can post a second value for the same
                                        // response.
                                        responseStbStatus.message =
                                            "The device is not whitelisted. Please contact the operator"
                                        data.postValue(responseStbStatus)
                                        return
                                    }
                                    "STB_STAT_UNREGISTERED" -> {
                                        responseStbStatus.message =
                                            "The device is not registered. Please contact the operator"
                                        data.postValue(responseStbStatus)
                                        return
                                    }
                                    "STB_STAT_BLACKLISTED" -> {
                                        responseStbStatus.message =
                                            "The device is blacklisted. Please contact the operator"
                                        data.postValue(responseStbStatus)
                                        return
                                    }
                                    "STB_MAC_INVALID" -> {
                                        // STB_MAC_INVALID posts the same text as STB_STAT_INVALID,
                                        // so an observer that reads only message cannot tell these
                                        // two statuses apart.
                                        responseStbStatus.message =
                                            "The device is not whitelisted. Please contact the operator"
                                        data.postValue(responseStbStatus)
                                        return
                                    }
                                    "STB_STAT_DEACTIVATED" -> {
                                        responseStbStatus.message =
                                            "The device is deactivated. Please contact the operator"
                                        data.postValue(responseStbStatus)
                                        return
                                    }
                                    "STB_STAT_ACTIVATED" -> {
                                        // Example: a body whose stbStatusCode is
                                        // STB_STAT_ACTIVATED is posted as the server sent it,
                                        // except that statusCode is set to 200.
                                        responseStbStatus = response.body()!!
                                        responseStbStatus.statusCode = 200
                                        data.postValue(responseStbStatus)
                                        return
                                    }
                                    "STB_MAC_UNREGISTERED" -> {
                                        // STB_MAC_UNREGISTERED shares its message with
                                        // STB_STAT_UNREGISTERED, just as the two invalid codes
                                        // share theirs.
                                        responseStbStatus.message =
                                            "The device is not registered. Please contact the operator"
                                        data.postValue(responseStbStatus)
                                        return
                                    }
                                    else -> {
                                        // Any status string not listed above, such as a value the
                                        // server adds later, lands here and is posted with 501 and
                                        // the ERR 4005 message.
                                        responseStbStatus.message =
                                            "ERR 4005: An unexpected api status code has been received"
                                        responseStbStatus.statusCode = 501
                                        data.postValue(responseStbStatus)
                                        return
                                    }

                                }

                            } else {
                                responseStbStatus.message =
                                    "ERR 4002: That was something unexpected !"
                                responseStbStatus.statusCode = 501
                                data.postValue(responseStbStatus)
                                return
                            }
                        } else {
                            // A 2xx reply whose body is null is reported as 501 with the ERR 4003
                            // message.
                            responseStbStatus.message =
                                "ERR 4003: That was something unexpected payload/response!"
                            responseStbStatus.statusCode = 501
                            data.postValue(responseStbStatus)
                            return
                        }
                    } else {
                        responseStbStatus.statusCode =
                            response.raw().code
                        // The value posted for every non-2xx reply is 501 with the ERR 4004
                        // message, whatever HTTP status the server returned.
                        responseStbStatus.statusCode = 501
                        responseStbStatus.message =
                            "ERR 4004: We're very sorry, but something unexpected has happened"
                        data.postValue(responseStbStatus)
                        Log.d("Hurray====>", "error")
                    }
                }

                // Retrofit calls onFailure for I/O errors and for errors while building the
                // request or converting the response. The Throwable is not inspected, so all of
                // these look the same to the observer.
                override fun onFailure(call: Call<ResponseStbStatus>, t: Throwable) {
                    Log.d("Hurray====>", "failure onFailure")
                    responseStbStatus.statusCode = 501
                    responseStbStatus.message =
                        "ERR 4001: Unable to connect to Acme network"
                    data.postValue(responseStbStatus)
                }
            })
        // This is returned before the callback runs, so the LiveData holds no value until the
        // response or failure has been posted.
        return data
    }

    /**
     * Sends the same ReqStbStatus request and API_KEY as getStbStatus. It passes any 2xx body
     * through with statusCode 200 and does not look at a device status.
     */
    fun getStbInfo(
        request: ReqStbStatus
    ): LiveData<ResponseStbInfo> {
        val data = MutableLiveData<ResponseStbInfo>()
        DataModule.Network.account().getStbInfo(ApiConfig.API_KEY, request).enqueue(object :
            Callback<ResponseStbInfo> {
            // This object is posted only on the null-body, HTTP-error and failure paths; a 2xx
            // body replaces it.
            var responseStbInfo = ResponseStbInfo()
            override fun onResponse(
                call: Call<ResponseStbInfo>,
                response: Response<ResponseStbInfo>
            ) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")
                    if (response.body() != null) {
                        responseStbInfo = response.body()!!
                        responseStbInfo.statusCode = 200
                        data.postValue(responseStbInfo)
                    } else {
                        // A null 2xx body is posted here with 500, while getStbStatus uses 501 for
                        // the same case.
                        responseStbInfo.statusCode = 500
                        responseStbInfo.message =
                            "ERR 5002: That was something unexpected !"
                        data.postValue(responseStbInfo)

                        Log.d("Hurray====>", "error")
                    }
                } else {

                    // Unlike getStbStatus, this keeps the real HTTP code. For example, an HTTP 403
                    // reply is posted with statusCode 403 and the ERR 5004 message.
                    responseStbInfo.statusCode =
                        response.raw().code
                    responseStbInfo.message =
                        "ERR 5004: We're very sorry, but something unexpected has happened"
                    data.postValue(responseStbInfo)

                    Log.d("Hurray====>", "error")
                }
            }

            // Connection and conversion failures are posted as 500 with the ERR 5001 message. The
            // Throwable is dropped.
            override fun onFailure(call: Call<ResponseStbInfo>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responseStbInfo.statusCode = 500
                responseStbInfo.message =
                    "ERR 5001: Unable to connect to Acme network"
                data.postValue(responseStbInfo)

            }
        })
        return data
    }

    /**
     * Requests a one-time password using ApiConfig.API_KEY_SMS. Success posts the body with
     * statusCode 200, a null 2xx body posts 500, and an HTTP error takes its code and text from
     * the parsed error body.
     */
    fun getOTP(
        request: ReqLogin
    ): LiveData<ResponseLogin> {
        val data = MutableLiveData<ResponseLogin>()
        DataModule.Network.login().getOTP(ApiConfig.API_KEY_SMS, request).enqueue(object :
            Callback<ResponseLogin> {
            var responselogin = ResponseLogin()
            override fun onResponse(call: Call<ResponseLogin>, response: Response<ResponseLogin>) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")
                    if (response.body() != null) {
                        responselogin = response.body()!!
                        responselogin.statusCode = 200
                    } else {
                        responselogin.statusCode = 500
                        responselogin.message = "Unexpected payload/response"
                    }
                    // A single post covers both 2xx outcomes, the server body and the null-body
                    // fallback alike.
                    data.postValue(responselogin)
                } else {
                    // The error body is parsed as ErrorResponse, and its status and desc replace
                    // statusCode and message. If parsing yields null or fails, the fresh object is
                    // posted with neither of them set.
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    // runCatching turns both a null errorBody (where !! throws) and malformed JSON
                    // into null, so no exception escapes onResponse.
                    val errorResponse: ErrorResponse? = runCatching {
                        gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type)
                    }.getOrNull()
                    errorResponse?.let {
                        // Example: an HTTP 400 reply whose error body parses to status 422 is
                        // posted with statusCode 422, not 400. The HTTP code itself is never
                        // copied on this path.
                        responselogin.statusCode = it.status
                        responselogin.message = it.desc
                    }
                    data.postValue(responselogin)

                    Log.d("Hurray====>", "error")
                }
            }

            // Any transport failure is posted as 500 with a fixed connection message, whatever the
            // Throwable was.
            override fun onFailure(call: Call<ResponseLogin>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responselogin.statusCode = 500
                responselogin.message = "Unable to connect to Acme network"
                data.postValue(responselogin)
            }
        })
        return data
    }

    /**
     * Checks the one-time password with API_KEY_SMS. On a 2xx reply the body's own status field
     * becomes statusCode, so an HTTP 200 reply can still carry a non-200 outcome from the server.
     */
    fun verifyOTP(
        request: ReqVerifyOtp
    ): LiveData<ResponseVerifyOtp> {
        val data = MutableLiveData<ResponseVerifyOtp>()
        DataModule.Network.login().verifyOTP(ApiConfig.API_KEY_SMS, request).enqueue(object :
            Callback<ResponseVerifyOtp> {
            var responseVerifyOtp = ResponseVerifyOtp()
            override fun onResponse(
                call: Call<ResponseVerifyOtp>,
                response: Response<ResponseVerifyOtp>
            ) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")

                    if (response.body() != null) {
                        responseVerifyOtp = response.body()!!
                        // statusCode mirrors the body's status field. The HTTP code is not used on
                        // this path.
                        responseVerifyOtp.statusCode = response.body()!!.status

                        data.postValue(responseVerifyOtp)
                    } else {
                        responseVerifyOtp.statusCode = 500
                        responseVerifyOtp.message = "Unexpected payload/response"
                        data.postValue(responseVerifyOtp)

                        Log.d("Hurray====>", "error")
                    }

                } else {

                    // The HTTP code is set before parsing and is kept even when the error body is
                    // absent or unparsable. Only a parsed desc sets message; otherwise message
                    // stays as the fresh object holds it.
                    responseVerifyOtp.statusCode = (response.raw().code)
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse? = runCatching {
                        gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type)
                    }.getOrNull()
                    errorResponse?.let {
                        responseVerifyOtp.message = it.desc
                    }
                    data.postValue(responseVerifyOtp)

                    Log.d("Hurray====>", "error")
                }
            }

            // Failure handling matches getOTP: 500 plus a fixed connection message.
            override fun onFailure(call: Call<ResponseVerifyOtp>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responseVerifyOtp.statusCode = 500
                responseVerifyOtp.message = "Unable to connect to Acme network"
                data.postValue(responseVerifyOtp)
            }
        })
        return data
    }

    /**
     * Sends API_KEY_SMS together with whatever authorisation value preferences return for
     * ApiConfig.AUTHORISATION when the call is made. Status handling matches verifyOTP, apart from
     * the message fallback on HTTP errors.
     */
    fun verifySTB(
        request: ReqVerifySTB
    ): LiveData<ResponseVerifySTB> {
        val data = MutableLiveData<ResponseVerifySTB>()
        DataModule.Network.login().verifySTB(
            ApiConfig.API_KEY_SMS,
            DataModule.Preferences.getAuthorisation(ApiConfig.AUTHORISATION),
            request
        ).enqueue(object :
            Callback<ResponseVerifySTB> {
            var responseVerifyStb = ResponseVerifySTB()
            override fun onResponse(
                call: Call<ResponseVerifySTB>,
                response: Response<ResponseVerifySTB>
            ) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")

                    if (response.body() != null) {
                        responseVerifyStb = response.body()!!
                        // The body's status field becomes statusCode, so the server's own outcome,
                        // not the HTTP code, decides how observers treat a 2xx reply.
                        responseVerifyStb.statusCode = response.body()!!.status

                        data.postValue(responseVerifyStb)
                    } else {
                        responseVerifyStb.statusCode = 500
                        responseVerifyStb.message = "Unexpected payload/response"
                        data.postValue(responseVerifyStb)

                        Log.d("Hurray====>", "error")
                    }

                } else {
                    // The HTTP code is recorded first so it survives whichever way the error-body
                    // parse below turns out.
                    responseVerifyStb.statusCode = (response.raw().code)
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse? = runCatching {
                        gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type)
                    }.getOrNull()
                    errorResponse?.let {
                        responseVerifyStb.message = it.desc
                    } ?: run {
                        // Fallback when the error body is missing or cannot be parsed: the HTTP
                        // reason phrase from the raw response, for example "Unauthorized" on a 401
                        // reply.
                        responseVerifyStb.message = (response.raw().message)
                    }
                    data.postValue(responseVerifyStb)

                    Log.d("Hurray====>", "error")
                }
            }

            override fun onFailure(call: Call<ResponseVerifySTB>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responseVerifyStb.statusCode = 500
                responseVerifyStb.message = "Unable to connect to Acme network"
                data.postValue(responseVerifyStb)
            }
        })
        return data
    }


    /**
     * Calls createSoftSTB with the same two headers as verifySTB. Its success, error-body parsing
     * and reason-phrase fallback follow verifySTB step for step; only the request and response
     * types differ.
     */
    fun createStb(
        request: ReqCreateStb
    ): LiveData<ResponseCreateStb> {
        val data = MutableLiveData<ResponseCreateStb>()
        DataModule.Network.login().createSoftSTB(
            ApiConfig.API_KEY_SMS,
            DataModule.Preferences.getAuthorisation(ApiConfig.AUTHORISATION),
            request
        ).enqueue(object :
            Callback<ResponseCreateStb> {
            var responseCreateStb = ResponseCreateStb()
            override fun onResponse(
                call: Call<ResponseCreateStb>,
                response: Response<ResponseCreateStb>
            ) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")

                    if (response.body() != null) {
                        responseCreateStb = response.body()!!
                        // statusCode comes from the body's status, as in verifyOTP and verifySTB,
                        // rather than being set to 200.
                        responseCreateStb.statusCode = response.body()!!.status

                        data.postValue(responseCreateStb)
                    } else {
                        responseCreateStb.statusCode = 500
                        responseCreateStb.message = "Unexpected payload/response"
                        data.postValue(responseCreateStb)

                        Log.d("Hurray====>", "error")
                    }

                } else {
                    // As in verifySTB, the HTTP code is kept even when neither desc nor a parsed
                    // body is available.
                    responseCreateStb.statusCode = (response.raw().code)
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse? = runCatching {
                        gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type)
                    }.getOrNull()
                    errorResponse?.let {
                        responseCreateStb.message = it.desc
                    } ?: run {
                        // Example: an HTTP 409 reply with an empty error body is posted with
                        // statusCode 409 and message set to that response's reason phrase.
                        responseCreateStb.message = (response.raw().message)
                    }
                    data.postValue(responseCreateStb)

                    Log.d("Hurray====>", "error")
                }
            }

            override fun onFailure(call: Call<ResponseCreateStb>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responseCreateStb.statusCode = 500
                responseCreateStb.message = "Unable to connect to Acme network"
                data.postValue(responseCreateStb)
            }
        })
        return data
    }


    /**
     * Fetches the static ad, sending only the value that preferences hold under ApiConfig.HEADER.
     * No API key and no request body go with it.
     */
    fun getStaticAd(): LiveData<ResStaticAd> {
        val data = MutableLiveData<ResStaticAd>()
        DataModule.Network.login().getStaticAd(DataModule.Preferences.getHeader(ApiConfig.HEADER))
            .enqueue(object :
                Callback<ResStaticAd> {


                var resStaticAd = ResStaticAd()
                override fun onResponse(
                    call: Call<ResStaticAd>,
                    response: Response<ResStaticAd>
                ) {
                    if (response.isSuccessful) {

                        Log.d("Hurray====>", "success")

                        if (response.body() != null) {
                            resStaticAd = response.body()!!
                            // Assigns the body's statusCode to itself, so whatever status the
                            // server put in the body is what observers see.
                            resStaticAd.statusCode = response.body()!!.statusCode

                            data.postValue(resStaticAd)
                        } else {
                            resStaticAd.statusCode = 500
                            resStaticAd.message = "Unexpected payload/response"
                            data.postValue(resStaticAd)

                            Log.d("Hurray====>", "error")
                        }
                    } else {
                        // Error replies skip error-body parsing entirely: statusCode and message
                        // come straight from the HTTP status line, for example 404 and its reason
                        // phrase.
                        resStaticAd.statusCode = response.raw().code
                        resStaticAd.message = response.raw().message
                        data.postValue(resStaticAd)

                        Log.d("Hurray====>", "error")
                    }
                }

                // Failures post 500 with the short text "Api Failure", which differs from the
                // connection message the other methods use.
                override fun onFailure(call: Call<ResStaticAd>, t: Throwable) {
                    Log.d("Hurray====>", "failure onFailure")
                    resStaticAd.statusCode = 500
                    resStaticAd.message = "Api Failure"
                    data.postValue(resStaticAd)
                }
            })
        return data
    }

    /**
     * Queries the update service with the same stored header as getStaticAd. A 2xx body gets
     * statusCode 200, and HTTP errors report the raw code and reason phrase without parsing the
     * error body.
     */
    fun getApp(): LiveData<ResponseGetApp> {
        val data = MutableLiveData<ResponseGetApp>()
        DataModule.Network.update().getApp(DataModule.Preferences.getHeader(ApiConfig.HEADER))
            .enqueue(object :
                Callback<ResponseGetApp> {
                var responseGetApp = ResponseGetApp()
                override fun onResponse(
                    call: Call<ResponseGetApp>,
                    response: Response<ResponseGetApp>
                ) {
                    if (response.isSuccessful) {
                        Log.d("Hurray====>", "success")
                        if (response.body() != null) {
                            // The server body replaces the fresh object, so every field the server
                            // sent reaches the observer along with statusCode 200.
                            responseGetApp = response.body()!!
                            responseGetApp.statusCode = 200
                            data.postValue(responseGetApp)
                        } else {
                            responseGetApp.statusCode = 500
                            responseGetApp.message =
                                "Unexpected payload/response"
                            data.postValue(responseGetApp)

                            Log.d("Hurray====>", "error")
                        }
                    } else {
                        // The raw HTTP code and reason phrase are copied as they are. For example,
                        // a 503 reply posts 503 and its status-line text.
                        responseGetApp.statusCode =
                            response.raw().code
                        responseGetApp.message =
                            response.raw().message
                        data.postValue(responseGetApp)

                        Log.d("Hurray====>", "error")
                    }
                }

                override fun onFailure(call: Call<ResponseGetApp>, t: Throwable) {
                    Log.d("Hurray====>", "failure onFailure")
                    // Network or conversion failures post 500 and a fixed connection message; the
                    // Throwable is not passed on.
                    responseGetApp.statusCode = 500
                    responseGetApp.message = "Unable to connect to Globex network"
                    data.postValue(responseGetApp)
                }
            })
        // Observers receive exactly one posted value, from whichever of onResponse or onFailure
        // Retrofit invokes.
        return data
    }
}
