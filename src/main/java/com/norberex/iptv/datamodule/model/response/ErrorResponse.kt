/*
 * Pairs a description string with an integer status code; both are required and neither may be
 * null.
 */
package com.norberex.iptv.datamodule.model.response

data class ErrorResponse(val desc: String, val status: Int)
