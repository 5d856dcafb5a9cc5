/*
 * Plain API reply holding a result, error text and error code.
 */
package com.norberex.iptv.datamodule.model.response

data class ResStandard(
    val api_result: String = "",
    val error: String = "",
    val error_code: String = ""
)
