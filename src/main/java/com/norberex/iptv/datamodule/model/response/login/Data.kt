/*
 * Auth token and subscriber id wrapped by ResponseVerifyOtp, each defaulting to an empty string.
 */
package com.norberex.iptv.datamodule.model.response.login

data class Data(
    val authToken: String = "",
    val subscriberId: String = ""
)
