/*
 * Status reply for one set-top box; its defaults allow no-argument construction.
 */
package com.norberex.iptv.datamodule.model.response.stbstatus

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseStbStatus(
    val stbId: Int = -1,
    val stbMacAddress: String = "",
    val stbStatusCode: String = ""
): BaseApiResponse()
