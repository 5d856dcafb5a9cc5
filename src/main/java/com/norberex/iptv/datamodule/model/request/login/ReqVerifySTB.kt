/*
 * Has the same two fields as ReqCreateStb, an stb string and an integer subscriberId, compared by
 * value.
 */
package com.norberex.iptv.datamodule.model.request.login

data class ReqVerifySTB(
    val stb: String,
    val subscriberId: Int
)
