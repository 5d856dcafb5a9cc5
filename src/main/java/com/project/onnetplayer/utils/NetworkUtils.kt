/*
 * Answers two network questions for the app: whether a network is connected now, and what identity
 * block goes with API calls. The header is built anew on every call from stored preferences, the
 * device id and build and display facts, then turned into a JSON string by Gson.
 */
package com.project.onnetplayer.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.google.gson.Gson
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.model.request.header.HeaderData
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.BuildConfig
import com.project.onnetplayer.utils.preference.PreferenceHelper.Preferences

object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active; comparing with true turns that null
        // into false instead of throwing.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The Content-APP-DATA header: HeaderData as JSON, from the ids the app has stored (STB id as
     * clientId, the device id also as the MAC the STB calls send; "" or 0 until the device is linked).
     */
    fun getHeaderData(context: Context): String {
        // Feeds resolution as width x height in pixels, e.g. "1920x1080" on a full-HD screen.
        val metrics = context.resources.displayMetrics
        // Read once and used twice: operatorCode gets it parsed, where "" or "12a" becomes 0, and
        // operatorId gets the raw text.
        val operator = Preferences.getStringData("Operator Code")
        // The same id fills both deviceId and macAddress.
        val deviceId = OtherUtils.getDeviceId(context)
        return Gson().toJson(
            HeaderData(
                appVersion = BuildConfig.VERSION_NAME,
                authToken = DataModule.Preferences.getAuthorisation(ApiConfig.AUTHORISATION),
                clientId = Preferences.getStbId("STB"),
                operatorCode = operator.toIntOrNull() ?: 0,
                locationId = Preferences.getStringData("Region Id").toIntOrNull() ?: 0,
                deviceId = deviceId,
                deviceImei = "",
                deviceModel = Build.MODEL,
                deviceOs = "Android",
                deviceType = "STB",
                franchiseId = "",
                api_key = ApiConfig.API_KEY,
                location = "",
                macAddress = deviceId,
                networkType = "",
                operatorId = operator,
                osVersion = Build.VERSION.RELEASE,
                profileId = "",
                resolution = "${metrics.widthPixels}x${metrics.heightPixels}",
                serviceId = "",
                groupId = 0,
                subscriberId = Preferences.getSubscriberId("Subscriber")
            )
        )
    }
}
