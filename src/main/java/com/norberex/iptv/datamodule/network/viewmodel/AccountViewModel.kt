/*
 * Exposes account and set-top-box requests to the UI as LiveData. Each method forwards its
 * argument to the matching AccountRepository call, stores the LiveData that call returns in a
 * field and hands that same object back. A field is replaced on every call, so an observer
 * attached to an earlier result keeps watching the older LiveData and is not moved to the newer
 * one.
 */
package com.norberex.iptv.datamodule.network.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norberex.iptv.datamodule.model.request.login.ReqCreateStb
import com.norberex.iptv.datamodule.model.request.login.ReqLogin
import com.norberex.iptv.datamodule.model.request.login.ReqVerifyOtp
import com.norberex.iptv.datamodule.model.request.login.ReqVerifySTB
import com.norberex.iptv.datamodule.model.request.stb.ReqStbStatus
import com.norberex.iptv.datamodule.model.response.ad.ResStaticAd
import com.norberex.iptv.datamodule.model.response.getApp.ResponseGetApp
import com.norberex.iptv.datamodule.model.response.login.ResponseCreateStb
import com.norberex.iptv.datamodule.model.response.login.ResponseLogin
import com.norberex.iptv.datamodule.model.response.login.ResponseVerifyOtp
import com.norberex.iptv.datamodule.model.response.login.ResponseVerifySTB
import com.norberex.iptv.datamodule.model.response.stbInfo.ResponseStbInfo
import com.norberex.iptv.datamodule.model.response.stbstatus.ResponseStbStatus
import com.norberex.iptv.datamodule.network.repo.AccountRepository

class AccountViewModel: ViewModel() {

    /**
     * One repository per ViewModel instance, created with the ViewModel and kept for its life.
     */
    private var accountRepository = AccountRepository()
    /**
     * Each field starts as an empty MutableLiveData and holds only the latest repository result;
     * only the method that assigns it reads it.
     */
    private var stbStatusCallbackLiveData: LiveData<ResponseStbStatus> = MutableLiveData()
    private var stbInfoCallbackLiveData: LiveData<ResponseStbInfo> = MutableLiveData()
    private var getOTPCallbackLiveData: LiveData<ResponseLogin> = MutableLiveData()
    private var verifyOTPCallbackLiveData: LiveData<ResponseVerifyOtp> = MutableLiveData()
    private var verifySTBCallbackLiveData: LiveData<ResponseVerifySTB> = MutableLiveData()
    private var createStbCallbackLiveData: LiveData<ResponseCreateStb> = MutableLiveData()
    private var getStaticAdLiveData: LiveData<ResStaticAd> = MutableLiveData()
    private var getAppLiveData: LiveData<ResponseGetApp> = MutableLiveData()

    fun getStbStatus(req: ReqStbStatus): LiveData<ResponseStbStatus> {
        stbStatusCallbackLiveData = accountRepository.getStbStatus(req)
        return stbStatusCallbackLiveData
    }

    /**
     * Reuses the ReqStbStatus request type of getStbStatus.
     */
    fun getStbInfo(request: ReqStbStatus): LiveData<ResponseStbInfo> {
        stbInfoCallbackLiveData = accountRepository.getStbInfo(request)
        return stbInfoCallbackLiveData
    }

    /**
     * Maps to the repository's getOTP; verifyOtp below maps to verifyOTP.
     */
    fun getOtp(request: ReqLogin): LiveData<ResponseLogin> {
        getOTPCallbackLiveData = accountRepository.getOTP(request)
        return getOTPCallbackLiveData
    }

    fun verifyOtp(request: ReqVerifyOtp): LiveData<ResponseVerifyOtp> {
        verifyOTPCallbackLiveData = accountRepository.verifyOTP(request)
        return verifyOTPCallbackLiveData
    }

    /**
     * Forwards to verifySTB; createSTB below forwards to createStb.
     */
    fun verifyStb(request: ReqVerifySTB): LiveData<ResponseVerifySTB> {
        verifySTBCallbackLiveData = accountRepository.verifySTB(request)
        return verifySTBCallbackLiveData
    }

    fun createSTB(request: ReqCreateStb): LiveData<ResponseCreateStb> {
        createStbCallbackLiveData = accountRepository.createStb(request)
        return createStbCallbackLiveData
    }

    /**
     * Neither this method nor getApp takes arguments, so each call reissues the same repository
     * request.
     */
    fun getStaticAd(): LiveData<ResStaticAd> {
        getStaticAdLiveData = accountRepository.getStaticAd()
        return getStaticAdLiveData
    }

    fun getApp(): LiveData<ResponseGetApp> {
        getAppLiveData = accountRepository.getApp()
        return getAppLiveData
    }
}
