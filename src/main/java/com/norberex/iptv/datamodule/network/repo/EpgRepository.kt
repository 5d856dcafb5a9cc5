/*
 * Wraps asynchronous Retrofit calls for the programme guide, categories, languages, landing
 * channel, a mock fingerprint and favourite list/add/remove, and turns each one into a LiveData
 * that receives one posted value. Every method creates a fresh MutableLiveData, enqueues the call
 * and returns the LiveData at once. The value arrives later through postValue from the callback.
 * Most methods fill a placeholder response object with a statusCode and message on error, so
 * observers branch on statusCode instead of handling exceptions. Nothing is cached or shared
 * between calls, so each call gets its own LiveData and placeholder.
 */
package com.norberex.iptv.datamodule.network.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.model.request.epg.RequestEpg
import com.norberex.iptv.datamodule.model.request.fav.ReqSetFav
import com.norberex.iptv.datamodule.model.response.categories.ResponseCategories
import com.norberex.iptv.datamodule.model.response.epg.ResponseEpg
import com.norberex.iptv.datamodule.model.response.epg.ResponseLandingChannel
import com.norberex.iptv.datamodule.model.response.fav.ResDelFav
import com.norberex.iptv.datamodule.model.response.fav.ResGetFavList
import com.norberex.iptv.datamodule.model.response.fav.ResSetFav
import com.norberex.iptv.datamodule.model.response.language.ResponseLanguages
import com.norberex.iptv.datamodule.model.response.mock.ResFingerPrint
import com.norberex.iptv.datamodule.network.ApiConfig
import com.norberex.iptv.datamodule.shelf.base.BaseRepository
import com.norberex.iptv.datamodule.shelf.utils.OtherUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own; every method is independent and can be called in any order or
 * repeatedly.
 */
class EpgRepository : BaseRepository() {

    /**
     * Fetches the guide for req.startDate to req.endDate with the stored header. Observers get
     * statusCode 200 plus data only when the list is non-empty; otherwise they get 501 or the HTTP
     * code with an ERR 100x message.
     */
    fun getEpg(req: RequestEpg): LiveData<ResponseEpg> {
        val liveData = MutableLiveData<ResponseEpg>()

        // The header is read from Preferences when this method runs, so a header saved later is
        // used by the next call but not by one already enqueued.
        DataModule.Network.epg().getEpgTv(DataModule.Preferences.getHeader(ApiConfig.HEADER), req.startDate, req.endDate).enqueue(object : Callback<ResponseEpg> {

            // Lives on the callback object, so each request has its own placeholder, and it is
            // filled once because Retrofit invokes either onResponse or onFailure for a call.
            var responseEpg: ResponseEpg = ResponseEpg()

            override fun onResponse(
                call: Call<ResponseEpg?>,
                response: Response<ResponseEpg?>
            ) {
                // isSuccessful is true only for HTTP codes 200 to 299; any other code goes to the
                // last branch, which copies the real status code.
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")
                    if (response.body() != null) {
                        // An empty list counts as an error: a 200 reply with data = [] is posted
                        // as statusCode 501 with ERR 1003, so observers never see an empty guide
                        // marked as success.
                        if (response.body()!!.data != null && response.body()!!.data!!.isNotEmpty()) {
                            responseEpg.statusCode = 200
                            responseEpg.data = response.body()!!.data
                            liveData.postValue(responseEpg)
                        } else {
                            // Here 501 is a local marker for a well-formed but unusable reply, not
                            // a code the server sent.
                            responseEpg.statusCode = 501
                            responseEpg.message = "ERR 1003: That was something unexpected payload/response!"
                            liveData.postValue(responseEpg)
                        }
                    } else {
                        // A successful status with no body, for example a 204, ends here with ERR
                        // 1002.
                        responseEpg.statusCode = 501
                        responseEpg.message = "ERR 1002: That was something unexpected !"
                        liveData.postValue(responseEpg)
                    }
                } else {
                    // Keeps the server's code: a 401 reply is posted as statusCode 401 with ERR
                    // 1004, which lets observers tell it apart from the 501 cases above.
                    responseEpg.statusCode = response.raw().code
                    responseEpg.message = "ERR 1004: We're very sorry, but something unexpected has happened"
                    Log.d("Hurray====>", "error")
                    liveData.postValue(responseEpg)
                }
            }

            // Reached for transport errors such as lost connectivity or a timeout, and also when
            // the body cannot be converted. The Throwable is not kept; observers only see 501 with
            // ERR 1001.
            override fun onFailure(call: Call<ResponseEpg?>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responseEpg.statusCode = 501
                responseEpg.message = "ERR 1001: Unable to connect to Example network"
                liveData.postValue(responseEpg)
            }
        })
        // Returned before the request completes, so callers must observe this same instance to
        // receive the single result.
        return liveData
    }

    /**
     * Follows the same flow as getEpg, but checks channelList and uses ERR 2001 to 2004, so the
     * digit after ERR identifies the endpoint and the last digit the failure kind.
     */
    fun getCategories(): LiveData<ResponseCategories> {
        val liveData = MutableLiveData<ResponseCategories>()

        // Sends only the stored header, so the category list does not depend on any argument.
        DataModule.Network.epg().getCategories(DataModule.Preferences.getHeader(ApiConfig.HEADER)).enqueue(object : Callback<ResponseCategories> {

            var responseCategories: ResponseCategories = ResponseCategories()

            override fun onResponse(
                call: Call<ResponseCategories?>,
                response: Response<ResponseCategories?>
            ) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")
                    if (response.body() != null) {
                        // A category reply with a null or empty channelList is posted as 501 with
                        // ERR 2003.
                        if (response.body()!!.channelList != null && response.body()!!.channelList!!.isNotEmpty()) {
                            responseCategories.statusCode = 200
                            responseCategories.channelList = response.body()!!.channelList
                            liveData.postValue(responseCategories)
                        } else {
                            responseCategories.statusCode = 501
                            responseCategories.message = "ERR 2003: That was something unexpected payload/response!"
                            liveData.postValue(responseCategories)
                        }
                    } else {
                        responseCategories.statusCode = 501
                        responseCategories.message = "ERR 2002: That was something unexpected !"
                        liveData.postValue(responseCategories)
                    }
                } else {
                    // For example, a 503 from the server posts statusCode 503 with message ERR
                    // 2004.
                    responseCategories.statusCode = response.raw().code
                    responseCategories.message = "ERR 2004: We're very sorry, but something unexpected has happened"
                    Log.d("Hurray====>", "error")
                    liveData.postValue(responseCategories)
                }
            }

            // Connection failures post 501 with ERR 2001, the same status as an empty payload, so
            // only the message separates the two cases.
            override fun onFailure(call: Call<ResponseCategories?>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responseCategories.statusCode = 501
                responseCategories.message = "ERR 2001: Unable to connect to Example network"
                liveData.postValue(responseCategories)
            }

        })
        return liveData
    }

    /**
     * Calls the endpoint chosen by ApiConfig.MOCK_API without the header and posts the raw body
     * with no status wrapping.
     */
    fun getMockFingerPrint(): LiveData<ResFingerPrint> {
        val liveData = MutableLiveData<ResFingerPrint>()

        DataModule.Network.mockData(ApiConfig.MOCK_API).getMockFingerPrints().enqueue(object :
            Callback<ResFingerPrint> {
            override fun onFailure(call: Call<ResFingerPrint>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                // Observers receive null on failure and must null-check before reading the value.
                liveData.postValue(null)
            }

            override fun onResponse(
                call: Call<ResFingerPrint>,
                response: Response<ResFingerPrint>
            ) {
                Log.d("Hurray====>", "success")
                // Retrofit's body() is also null for a non-2xx reply, so a null value here can
                // mean an HTTP error, a failure or an empty body.
                liveData.postValue(response.body())
            }


        })
        return liveData
    }

    /**
     * Mirrors getCategories for languages: it reads channelList from ResponseLanguages and uses
     * ERR 3001 to 3004.
     */
    fun getLanguages(): LiveData<ResponseLanguages> {
        val liveData = MutableLiveData<ResponseLanguages>()

        DataModule.Network.epg().getLanguages(DataModule.Preferences.getHeader(ApiConfig.HEADER)).enqueue(object : Callback<ResponseLanguages> {

            var responseLanguages: ResponseLanguages = ResponseLanguages()

            override fun onResponse(
                call: Call<ResponseLanguages?>,
                response: Response<ResponseLanguages?>
            ) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")
                    if (response.body() != null) {
                        // A null or empty channelList posts 501 with ERR 3003, even though the
                        // HTTP status was a success.
                        if (response.body()!!.channelList != null && response.body()!!.channelList!!.isNotEmpty()) {
                            responseLanguages.statusCode = 200
                            responseLanguages.channelList = response.body()!!.channelList
                            liveData.postValue(responseLanguages)
                        } else {
                            responseLanguages.statusCode = 501
                            responseLanguages.message = "ERR 3003: That was something unexpected payload/response!"
                            liveData.postValue(responseLanguages)
                        }
                    } else {
                        responseLanguages.statusCode = 501
                        responseLanguages.message = "ERR 3002: That was something unexpected !"
                        liveData.postValue(responseLanguages)
                    }
                } else {
                    // A non-2xx code is kept as it is: a 404 becomes statusCode 404 with ERR 3004.
                    responseLanguages.statusCode = response.raw().code
                    responseLanguages.message = "ERR 3004: We're very sorry, but something unexpected has happened"
                    Log.d("Hurray====>", "error")
                    liveData.postValue(responseLanguages)
                }
            }

            override fun onFailure(call: Call<ResponseLanguages?>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                responseLanguages.statusCode = 501
                responseLanguages.message = "ERR 3001: Unable to connect to Example network"
                liveData.postValue(responseLanguages)
            }

        })
        return liveData
    }

    /**
     * Unlike the three methods above, any non-null successful body is passed on as it is, even
     * when it is empty, and errors here use 500 rather than 501 with no ERR code.
     */
    fun getLandingChannel(): LiveData<ResponseLandingChannel> {
        val liveData = MutableLiveData<ResponseLandingChannel>()

        DataModule.Network.epg().getLandingChannel(DataModule.Preferences.getHeader(ApiConfig.HEADER)).enqueue(object : Callback<ResponseLandingChannel> {

            var responseLandingChannel: ResponseLandingChannel = ResponseLandingChannel()

            override fun onResponse(
                call: Call<ResponseLandingChannel>,
                response: Response<ResponseLandingChannel>
            ) {
                if (response.isSuccessful) {
                    Log.d("Hurray====>", "success")
                    if (response.body() != null) {
                        // Swaps the placeholder for the server's object, so observers see the
                        // statusCode and fields the server returned.
                        responseLandingChannel = response.body()!!
                        responseLandingChannel.statusCode = response.body()!!.statusCode
                        liveData.postValue(responseLandingChannel)
                    } else {
                        responseLandingChannel.statusCode = 500
                        responseLandingChannel.message = "Unexpected payload/response"
                        liveData.postValue(responseLandingChannel)
                        Log.d("Hurray====>", "error")
                    }
                } else {
                    responseLandingChannel.statusCode = response.raw().code
                    // The message is the HTTP reason phrase from OkHttp, for example "Not Found"
                    // for a 404, which is empty for HTTP/2 replies.
                    responseLandingChannel.message = response.raw().message
                    liveData.postValue(responseLandingChannel)
                    Log.d("Hurray====>", "error")
                }
            }

            override fun onFailure(call: Call<ResponseLandingChannel>, t: Throwable) {
                Log.d("Hurray====>", "failure onFailure")
                // Connection failures here report 500 with a fixed message, and the Throwable is
                // dropped.
                responseLandingChannel.statusCode = 500
                responseLandingChannel.message = "Unable to connect to Example network"
                liveData.postValue(responseLandingChannel)
            }
        })
        return liveData
    }

    /**
     * Unlike the header-based calls, favourites are addressed only by subId and stbId, and no
     * header is passed.
     */
    fun getFavList(subId: Int, stbId: Int): LiveData<ResGetFavList> {
        val liveData = MutableLiveData<ResGetFavList>()
        DataModule.Network.epg().getFavourites(subId, stbId).enqueue(object : Callback<ResGetFavList> {

            var resFavList: ResGetFavList = ResGetFavList()

            override fun onResponse(
                call: Call<ResGetFavList>,
                response: Response<ResGetFavList>
            ) {
                Log.d("gotit====>", "Success")
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        resFavList.statusCode = 200
                        // The posted object is the server's own body, so observers read the
                        // statusCode and message it carries.
                        resFavList = response.body()!!
                        liveData.postValue(resFavList)
                    } else {
                        resFavList.statusCode = response.raw().code
                        // The message comes from OtherUtils.optimiseErrorMsg applied to
                        // errorBody(), the same as in the non-2xx branch below.
                        resFavList.message = OtherUtils.optimiseErrorMsg(response.errorBody())
                        liveData.postValue(resFavList)
                        Log.d("Hurray====>", "error")
                    }
                } else {
                    // A non-2xx reply keeps its code: a 404 posts statusCode 404 with the
                    // converted error text.
                    resFavList.statusCode = response.raw().code
                    resFavList.message = OtherUtils.optimiseErrorMsg(response.errorBody())
                    liveData.postValue(resFavList)
                    Log.d("Hurray====>", "error")
                }
            }

            override fun onFailure(call: Call<ResGetFavList>, t: Throwable) {
                Log.d("gotit====>", "failure onFailure")
                // Any transport or conversion failure posts 500 with a fixed message.
                resFavList.statusCode = 500
                resFavList.message = "Unable to connect to Example network"
                liveData.postValue(resFavList)
            }
        })
        return liveData
    }

    /**
     * Sends req as the request and reports the outcome through the same three branches as
     * getFavList.
     */
    fun addFav(req: ReqSetFav): LiveData<ResSetFav> {
        val liveData = MutableLiveData<ResSetFav>()
        DataModule.Network.epg().addFav(req).enqueue(object : Callback<ResSetFav> {

            var resSetFav: ResSetFav = ResSetFav()

            override fun onResponse(
                call: Call<ResSetFav>,
                response: Response<ResSetFav>
            ) {
                Log.d("gotit====>", "Success")
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        resSetFav.statusCode = 200
                        // The server's body replaces the placeholder, so its own statusCode and
                        // message reach observers.
                        resSetFav = response.body()!!
                        liveData.postValue(resSetFav)
                    } else {
                        resSetFav.statusCode = response.raw().code
                        resSetFav.message = OtherUtils.optimiseErrorMsg(response.errorBody())
                        liveData.postValue(resSetFav)
                        Log.d("Hurray====>", "error")
                    }
                } else {
                    // A non-2xx reply keeps its HTTP code and uses the converted error body as the
                    // message.
                    resSetFav.statusCode = response.raw().code
                    resSetFav.message = OtherUtils.optimiseErrorMsg(response.errorBody())
                    liveData.postValue(resSetFav)
                    Log.d("Hurray====>", "error")
                }
            }

            override fun onFailure(call: Call<ResSetFav>, t: Throwable) {
                Log.d("gotit====>", "failure onFailure")
                // A connection failure reports 500, matching the other favourite calls.
                resSetFav.statusCode = 500
                resSetFav.message = "Unable to connect to Example network"
                liveData.postValue(resSetFav)
            }
        })
        return liveData
    }

    /**
     * Removes channelId from the favourites of subId and stbId, and handles the result the same
     * way as addFav and getFavList.
     */
    fun delFav(subId: Int, stbId: Int, channelId: Int): LiveData<ResDelFav> {
        val liveData = MutableLiveData<ResDelFav>()
        DataModule.Network.epg().removeFav(subId, stbId, channelId).enqueue(object : Callback<ResDelFav> {

            var resDelFav: ResDelFav = ResDelFav()

            override fun onResponse(
                call: Call<ResDelFav>,
                response: Response<ResDelFav>
            ) {
                Log.d("gotit====>", "Success")
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        resDelFav.statusCode = 200
                        // The posted value is the server's body rather than the placeholder.
                        resDelFav = response.body()!!
                        liveData.postValue(resDelFav)
                    } else {
                        resDelFav.statusCode = response.raw().code
                        resDelFav.message = OtherUtils.optimiseErrorMsg(response.errorBody())
                        liveData.postValue(resDelFav)
                        Log.d("Hurray====>", "error")
                    }
                } else {
                    // A non-2xx reply keeps its HTTP code, for example 404, with the converted
                    // error body as the message.
                    resDelFav.statusCode = response.raw().code
                    resDelFav.message = OtherUtils.optimiseErrorMsg(response.errorBody())
                    liveData.postValue(resDelFav)
                    Log.d("Hurray====>", "error")
                }
            }

            override fun onFailure(call: Call<ResDelFav>, t: Throwable) {
                Log.d("gotit====>", "failure onFailure")
                // A transport failure posts 500 with the fixed connection message.
                resDelFav.statusCode = 500
                resDelFav.message = "Unable to connect to Example network"
                liveData.postValue(resDelFav)
            }
        })
        // Returned at once, so callers must observe it to learn whether the removal succeeded.
        return liveData
    }


}
