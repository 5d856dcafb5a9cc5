/*
 * Wraps a Data token payload with desc and status over BaseApiResponse; status defaults to 400
 * when not supplied.
 */
package com.norberex.iptv.datamodule.model.response.login

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseVerifyOtp(
    val data: Data = Data(),
    val desc: String = "",
    val status: Int = 400
) : BaseApiResponse()
