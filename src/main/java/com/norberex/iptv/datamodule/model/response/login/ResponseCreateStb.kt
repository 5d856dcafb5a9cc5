/*
 * Wraps a DataCreateSTB payload with desc and status on top of BaseApiResponse; status defaults to
 * 0, unlike the 400 default of the verify responses.
 */
package com.norberex.iptv.datamodule.model.response.login

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseCreateStb(
    val data: DataCreateSTB = DataCreateSTB(0),
    val desc: String = "",
    val status: Int = 0
) : BaseApiResponse()
