/*
 * Response carrying string data and status, each empty unless set.
 */
package com.norberex.iptv.datamodule.model.response.fav

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResDelFav(
    val data: String = "",
    val status: String = ""
) : BaseApiResponse()
