/*
 * Logs a failure when the OSD read response is null or its api_result is not "success"; a
 * successful read logs nothing.
 */
package com.project.onnetplayer.ui.home

import android.util.Log

import com.norberex.iptv.datamodule.model.response.ResStandard

object OsdReadCallback : (ResStandard?) -> Unit {
    override fun invoke(it: ResStandard?) {
        if (it == null || it.api_result != "success")
            Log.d("ReadOSD====>", "failure")
    }
}
