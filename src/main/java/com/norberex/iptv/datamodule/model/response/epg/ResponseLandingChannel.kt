/*
 * Response whose data is a single Int that defaults to 0, beside status, desc and Any-typed debug,
 * errors and exception.
 */
package com.norberex.iptv.datamodule.model.response.epg

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseLandingChannel(
    val data: Int = 0,
    val debug: Any = Any(),
    val desc: String = "",
    val errors: Any = Any(),
    val exception: Any = Any(),
    val status: String = ""
): BaseApiResponse()
