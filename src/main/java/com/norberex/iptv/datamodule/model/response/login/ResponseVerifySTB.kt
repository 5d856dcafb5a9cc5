/*
 * Wraps a DataSTB payload with desc and status, status defaulting to 400; as a plain class rather
 * than a data class, it gets no generated equals, copy or componentN.
 */
package com.norberex.iptv.datamodule.model.response.login

import com.norberex.iptv.datamodule.model.BaseApiResponse

class ResponseVerifySTB(
    val data: DataSTB = DataSTB(),
    val desc: String = "",
    val status: Int = 400
) : BaseApiResponse()
