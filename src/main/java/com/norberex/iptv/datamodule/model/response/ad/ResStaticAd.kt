/*
 * Wraps a list of AdData with status and desc, plus Any-typed debug, errors and exception fields,
 * under BaseApiResponse.
 */
package com.norberex.iptv.datamodule.model.response.ad

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResStaticAd(
    val data: List<AdData> = listOf(),
    val debug: Any = Any(),
    val desc: String = "",
    val errors: Any = Any(),
    val exception: Any = Any(),
    val status: String = ""
): BaseApiResponse()
