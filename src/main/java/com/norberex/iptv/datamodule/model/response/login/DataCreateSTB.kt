/*
 * Numeric stbid carried by ResponseCreateStb, defaulting to 0 when not supplied.
 */
package com.norberex.iptv.datamodule.model.response.login

data class DataCreateSTB(
    val stbid: Int = 0
)
