/*
 * Pairs a mobile number with an OTP, both held as strings, in one immutable request value.
 */
package com.norberex.iptv.datamodule.model.request.login

data class ReqVerifyOtp(
    val mobile: String,
    val otp: String
)
