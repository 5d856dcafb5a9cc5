/*
 * STB record wrapped by ResponseVerifySTB; unlike DataCreateSTB, stbid here is a String, and all
 * five fields default to empty.
 */
package com.norberex.iptv.datamodule.model.response.login

data class DataSTB(
    val expirydate: String = "",
    val mac: String = "",
    val stb_box: String = "",
    val stbid: String = "",
    val subscriberId: String = ""
)
