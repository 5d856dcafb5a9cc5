package com.project.onnetplayer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object OtherUtils {

    /** The device's ANDROID_ID, the id the backend links an STB to. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Epoch seconds as local "hh:mm a". */
    fun epochToTime(epoch: Int): String =
        DateTimeFormatter.ofPattern("hh:mm a")
            .format(Instant.ofEpochSecond(epoch.toLong()).atZone(ZoneId.systemDefault()))
}
