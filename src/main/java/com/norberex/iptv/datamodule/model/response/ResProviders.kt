/*
 * Holds a provider listing: entries with package, content name, logo and type, plus status and
 * description; debug and exception default to bare Any instances.
 */
package com.norberex.iptv.datamodule.model.response

data class ResProviders(
    val data: List<Data> = emptyList(),
    val debug: Any = Any(),
    val desc: String = "",
    val exception: Any = Any(),
    val status: String = ""
) : BaseResponse() {
    data class Data(
        val packageName: String = "",
        val contentName: String = "",
        val itemLogo: String = "",
        val contentType: String = ""
    )
}
