/*
 * Exposes CAS requests as LiveData: general settings, subscriber lookup by MAC, bouquets, OSD
 * info, OSD reads and fingerprint logs. Each method passes its arguments and the caller's apikey
 * to the CasRepository method of the same name. It keeps the returned LiveData in a per-call field
 * that the next call replaces.
 */
package com.norberex.iptv.datamodule.network.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norberex.iptv.datamodule.model.request.FingerPrintLog
import com.norberex.iptv.datamodule.model.request.ReqOsdInfo
import com.norberex.iptv.datamodule.model.request.ReqReadOsd
import com.norberex.iptv.datamodule.model.response.ResBouquets
import com.norberex.iptv.datamodule.model.response.ResGeneralSettings
import com.norberex.iptv.datamodule.model.response.ResGetSubscriberByMac
import com.norberex.iptv.datamodule.model.response.ResOsdInfo
import com.norberex.iptv.datamodule.model.response.ResStandard
import com.norberex.iptv.datamodule.network.repo.CasRepository
import com.norberex.iptv.datamodule.network.repo.DataRepository
import java.util.ArrayList

class CasViewModel: ViewModel() {

    /**
     * Fetched when the ViewModel is constructed. Because cas() builds a new repository and
     * Retrofit client each time, every CasViewModel instance gets its own, aimed at
     * ApiConfig.BASE_API_USER.
     */
    private val casRepository: CasRepository = DataRepository.getInstance().cas()

    /**
     * Observers of an earlier returned LiveData are not switched to a later one; the two methods
     * returning ResStandard still use separate fields.
     */
    private var getGeneralSettingsCallbackLiveData: LiveData<ResGeneralSettings> = MutableLiveData()
    private var getSubscriberCallbackLiveData: LiveData<ResGetSubscriberByMac> = MutableLiveData()
    private var getBouquetsCallbackLiveData: LiveData<ResBouquets> = MutableLiveData()
    private var getOsdInfoCallbackLiveData: LiveData<ResOsdInfo> = MutableLiveData()
    private var readOsdCallbackLiveData: LiveData<ResStandard> = MutableLiveData()
    private var sendFingerprintLogCallbackLiveData: LiveData<ResStandard> = MutableLiveData()

    fun getGeneralSettings(apikey: String): LiveData<ResGeneralSettings> {
        getGeneralSettingsCallbackLiveData = casRepository.getGeneralSettings(apikey)
        return getGeneralSettingsCallbackLiveData
    }

    /**
     * The mac argument comes first, ahead of apikey, matching the repository signature.
     */
    fun getSubscriberByMac(mac: String, apikey: String): LiveData<ResGetSubscriberByMac> {
        getSubscriberCallbackLiveData = casRepository.getSubscriberByMac(mac, apikey)
        return getSubscriberCallbackLiveData
    }

    fun getBouquets(apikey: String): LiveData<ResBouquets> {
        getBouquetsCallbackLiveData = casRepository.getBouquets(apikey)
        return getBouquetsCallbackLiveData
    }

    fun getOsdInfo(reqOsdInfo: ReqOsdInfo, apikey: String): LiveData<ResOsdInfo> {
        getOsdInfoCallbackLiveData =  casRepository.getOsdInfo(reqOsdInfo, apikey)
        return getOsdInfoCallbackLiveData
    }

    /**
     * Hands the caller's list to the repository without copying it here.
     */
    fun sendFingerPrintLog(fingerPrintLog: ArrayList<FingerPrintLog>, apikey: String): LiveData<ResStandard> {
        sendFingerprintLogCallbackLiveData = casRepository.sendFingerPrintLog(fingerPrintLog, apikey)
        return sendFingerprintLogCallbackLiveData
    }

    fun readOsd(reqReadOsd: ReqReadOsd, apikey: String): LiveData<ResStandard> {
        readOsdCallbackLiveData = casRepository.readOsd(reqReadOsd, apikey)
        return readOsdCallbackLiveData
    }

}
