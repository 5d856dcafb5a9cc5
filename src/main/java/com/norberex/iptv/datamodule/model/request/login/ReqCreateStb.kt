/*
 * Carries a set-top-box string and an integer subscriber id as one immutable value, compared field
 * by field.
 */
package com.norberex.iptv.datamodule.model.request.login

data class ReqCreateStb(
    val stb: String,
    val subscriberId: Int
)
