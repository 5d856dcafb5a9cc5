/*
 * Declares Retrofit calls for channel lists, programme guide data and favourites. The landing,
 * category, language and getEpgTv calls carry a Content-APP-DATA header whose value the caller
 * builds. getEpg uses an apikey query parameter instead, and the favourites calls identify the box
 * by subscriberId and stbId. Each method returns a Call that does nothing until executed or
 * enqueued.
 */
package com.norberex.iptv.datamodule.network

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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EpgRestApi {

    @GET("/epg/v1/landingChannel")
    fun getLandingChannel(
        @Header("Content-APP-DATA") headerAppData : String
    ) : Call<ResponseLandingChannel>

    @GET("/epg/v1/category/channelList")
    fun getCategories(
        @Header("Content-APP-DATA") headerAppData : String
    ) : Call<ResponseCategories>

    @GET("/epg/v1/language/channelList")
    fun getLanguages(
        @Header("Content-APP-DATA") headerAppData : String
    ) : Call<ResponseLanguages>

    /**
     * fromDate and toDate go out as query strings exactly as the caller formats them; nothing here
     * checks their format.
     */
    @GET("/epg/v1/epg/IPTV/new")
    fun getEpgTv(
        @Header("Content-APP-DATA") headerAppData : String,
        @Query("fromDate") fromDate : String,
        @Query("toDate") toDate : String
    ) : Call<ResponseEpg>

    /**
     * Posts a RequestEpg body. With no leading slash, the path resolves under the base URL's path,
     * unlike the /epg/v1 calls.
     */
    @POST("epg/v2/epgs")
    fun getEpg(
        @Query("apikey") apiKey: String,
        @Body reqData: RequestEpg
    ) : Call<ResponseEpg>

    //FAV
    @GET("/epg/v1/favourites")
    fun getFavourites(
        @Query("subscriberId") subscriberId: Int,
        @Query("stbId") stbId: Int,
    ) : Call<ResGetFavList>

    @POST("/epg/v1/favourites")
    fun addFav(
        @Body reqData : ReqSetFav
    ) : Call<ResSetFav>

    /**
     * This DELETE has no body, so the entry to remove is named only by the three query parameters.
     */
    @DELETE("/epg/v1/favourites")
    fun removeFav(
        @Query("subscriberId") subscriberId: Int,
        @Query("stbId") stbId: Int,
        @Query("channelId") channelId: Int
    ) : Call<ResDelFav>

    /**
     * Takes no arguments and decodes the reply into ResFingerPrint.
     */
    @GET("/fingerprints")
    fun getMockFingerPrints(
    ) : Call<ResFingerPrint>

}
