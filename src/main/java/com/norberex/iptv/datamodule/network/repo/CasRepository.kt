/*
 * Turns each CAS service call into a LiveData that later receives the response body. Every public
 * method builds a Retrofit Call from CasRestApi and passes it to post. post enqueues the call and
 * returns its MutableLiveData at once, before any answer. The single value arrives later from
 * Retrofit's callback. Observers get only the body or null, never the status code or the error
 * body.
 */
package com.norberex.iptv.datamodule.network.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norberex.iptv.datamodule.model.request.FingerPrintLog
import com.norberex.iptv.datamodule.model.request.ReqOsdInfo
import com.norberex.iptv.datamodule.model.request.ReqReadOsd
import com.norberex.iptv.datamodule.model.response.ResBouquets
import com.norberex.iptv.datamodule.model.response.ResGeneralSettings
import com.norberex.iptv.datamodule.model.response.ResGetSubscriberByMac
import com.norberex.iptv.datamodule.model.response.ResOsdInfo
import com.norberex.iptv.datamodule.model.response.ResStandard
import com.norberex.iptv.datamodule.network.CasRestApi
import com.norberex.iptv.datamodule.shelf.base.BaseRepository
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * CAS calls over the given service. Each method returns a fresh LiveData that gets the server's
 * body, or null when the call fails or the server answers with an error.
 */
class CasRepository(private val casRestApi: CasRestApi) : BaseRepository() {

    fun getGeneralSettings(apikey: String): LiveData<ResGeneralSettings> =
        post(casRestApi.getGeneralSettings(apikey))

    fun getSubscriberByMac(mac: String, apikey: String): LiveData<ResGetSubscriberByMac> =
        post(casRestApi.getSubscriberByMac(mac, apikey))

    fun getBouquets(apikey: String): LiveData<ResBouquets> = post(casRestApi.getBouquets(apikey))

    /**
     * The argument order differs per call (key first for getOsdInfo and readOsd, list first for
     * sendFingerPrintLog), following the CasRestApi signatures.
     */
    fun getOsdInfo(reqOsdInfo: ReqOsdInfo, apikey: String): LiveData<ResOsdInfo> =
        post(casRestApi.getOsdInfo(apikey, reqOsdInfo))

    fun sendFingerPrintLog(fingerPrintLog: ArrayList<FingerPrintLog>, apikey: String): LiveData<ResStandard> =
        post(casRestApi.sendFingerPrintLog(fingerPrintLog, apikey))

    fun readOsd(reqReadOsd: ReqReadOsd, apikey: String): LiveData<ResStandard> =
        post(casRestApi.readOsd(apikey, reqReadOsd))

    /**
     * Each Call gives at most one value; nothing here retries or cancels it.
     */
    private fun <T> post(call: Call<T>): LiveData<T> {
        val liveData = MutableLiveData<T>()
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                Log.d("Hurray====>", if (response.isSuccessful) "success" else "error")
                // postValue works from any thread; Retrofit's body() is null for a non-2xx answer,
                // so a server error reaches observers as null.
                liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                // A network or conversion failure also posts null, so observers cannot tell it
                // apart from a server error.
                liveData.postValue(null)
            }
        })
        return liveData
    }
}
