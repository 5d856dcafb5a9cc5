/*
 * Holds an optional, untyped response that defaults to null, so EmptyResponse() can be built with
 * no arguments.
 */
package com.norberex.iptv.datamodule.model.response

data class EmptyResponse(
    val response: Any? = null
)
