/*
 * Wraps one DataGetApp with status and description strings; debug, errors and exception stay
 * untyped as Any.
 */
package com.norberex.iptv.datamodule.model.response.getApp

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseGetApp(
    val data: DataGetApp = DataGetApp(),
    val debug: Any = Any(),
    val desc: String = "",
    val errors: Any = Any(),
    val exception: Any = Any(),
    val status: String = ""

) : BaseApiResponse()
