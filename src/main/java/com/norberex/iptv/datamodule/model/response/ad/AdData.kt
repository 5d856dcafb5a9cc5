/*
 * Describes one ad by its id, name, dimension and url; none has a default.
 */
package com.norberex.iptv.datamodule.model.response.ad

data class AdData(
    val dimension: String,
    val id: Int,
    val name: String,
    val url: String
)
