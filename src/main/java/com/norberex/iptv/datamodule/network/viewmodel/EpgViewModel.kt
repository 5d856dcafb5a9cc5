/*
 * Exposes EPG data as LiveData: programme guide, categories, languages and landing channel, along
 * with favourites management. Each method calls the matching EpgRepository method, stores the
 * returned LiveData in its own field and returns it. A later call replaces the field, so earlier
 * observers keep the old object.
 */
package com.norberex.iptv.datamodule.network.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.norberex.iptv.datamodule.network.repo.EpgRepository

class EpgViewModel(): ViewModel() {

    /**
     * Built directly per ViewModel, unlike CasViewModel, which obtains its repository through the
     * DataRepository singleton.
     */
    private var epgRepository = EpgRepository()
    /**
     * Each field begins as an empty MutableLiveData, and only the method that overwrites it reads
     * it.
     */
    private var epgDataCallbackLiveData: LiveData<ResponseEpg> = MutableLiveData()
    private var epgCategoriesDataCallbackLiveData: LiveData<ResponseCategories> = MutableLiveData()
    private var epgLanguagesDataCallbackLiveData: LiveData<ResponseLanguages> = MutableLiveData()
    private var mockFingerPrintCallbackLiveData: LiveData<ResFingerPrint> = MutableLiveData()
    private var getFavListCallbackLiveData: LiveData<ResGetFavList> = MutableLiveData()
    private var setFavCallbackLiveData: LiveData<ResSetFav> = MutableLiveData()
    private var getLandingChannelLiveData: LiveData<ResponseLandingChannel> = MutableLiveData()
    private var delFavCallbackLiveData: LiveData<ResDelFav> = MutableLiveData()

    fun getEpg(req: RequestEpg): LiveData<ResponseEpg> {
        epgDataCallbackLiveData = epgRepository.getEpg(req)
        return epgDataCallbackLiveData
    }

    fun getCategories(): LiveData<ResponseCategories>{
        epgCategoriesDataCallbackLiveData = epgRepository.getCategories()
        return epgCategoriesDataCallbackLiveData
    }

    fun getLanguages(): LiveData<ResponseLanguages>{
        epgLanguagesDataCallbackLiveData = epgRepository.getLanguages()
        return epgLanguagesDataCallbackLiveData
    }

    /**
     * Favourites are keyed by both subscriber id and set-top-box id, here and in delFav, which
     * adds the channel id.
     */
    fun getFavList(subId: Int, stbId: Int): LiveData<ResGetFavList>{
        getFavListCallbackLiveData = epgRepository.getFavList(subId, stbId)
        return getFavListCallbackLiveData
    }

    /**
     * Named setFav here but forwards to the repository's addFav.
     */
    fun setFav(req: ReqSetFav): LiveData<ResSetFav> {
        setFavCallbackLiveData = epgRepository.addFav(req)
        return setFavCallbackLiveData
    }

    fun delFav(subId: Int, stbId: Int, channelId: Int): LiveData<ResDelFav>{
        delFavCallbackLiveData = epgRepository.delFav(subId, stbId, channelId)
        return delFavCallbackLiveData
    }

    /**
     * Takes no arguments, like getCategories and getLanguages, so every call forwards the same
     * request.
     */
    fun getLandingChannel(): LiveData<ResponseLandingChannel>{
        getLandingChannelLiveData = epgRepository.getLandingChannel()
        return getLandingChannelLiveData
    }

    /**
     * Returns a ResFingerPrint from the mock response package via the repository's
     * getMockFingerPrint.
     */
    fun getMockFingerPrint(): LiveData<ResFingerPrint> {
        mockFingerPrintCallbackLiveData = epgRepository.getMockFingerPrint()
        return mockFingerPrintCallbackLiveData
    }

}
