/*
 * Turns an HTTP error body into a message for the user, falling back to the generic unexpected
 * text whenever the body is missing or can't be read.
 */
package com.norberex.iptv.datamodule.shelf.utils

import android.util.Log

import com.norberex.iptv.datamodule.shelf.Error

import okhttp3.ResponseBody

import org.json.JSONObject

object OtherUtils {

    fun optimiseErrorMsg(
        errorResponseBody: ResponseBody?,
        errorCode: Int = -1
    ): String {
        var finalMsg = Error.UNEXPECTED
        if (errorResponseBody != null) {
            try {
                // Expects a JSON object with a string "error" field; if parsing fails or the field
                // is absent, the exception is logged and finalMsg keeps Error.UNEXPECTED.
                finalMsg = JSONObject(errorResponseBody.string()).getString("error")
                finalMsg = checkNetworkError(finalMsg)
            } catch (e: Exception) {
                Log.d("optimiseErrorMsgException", e.localizedMessage ?: "")
            }
        }
        Log.d("optimiseErrorMsg", finalMsg)
        return finalMsg
    }

    /**
     * The match is case-sensitive: "Read timeout" is replaced by the connectivity text, but
     * "Timeout" is returned unchanged.
     */
    fun checkNetworkError(message: String): String {
        var message = message
        //timeout exception
        if (message.contains("timeout")) {
            message = " You may be experiencing a poor internet connectivity" +
                    " or something unexpected has happened!!"
        }
        return message
    }
}
