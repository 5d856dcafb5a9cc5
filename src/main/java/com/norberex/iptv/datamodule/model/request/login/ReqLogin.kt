/*
 * Wraps a single mobile number, kept as a string, as an immutable request value.
 */
package com.norberex.iptv.datamodule.model.request.login

data class ReqLogin(
    val mobile: String
)
