/*
 * One record holding channel, subscriber and stbId ids; updatedDate accepts any type.
 */
package com.norberex.iptv.datamodule.model.response.fav

data class SetFavData(
    val channelId: Int = 0,
    val createdDate: Long = 0,
    val id: Int = 0,
    val stbId: Int = 0,
    val subscriberId: Int = 0,
    val updatedDate: Any = Any()
)
