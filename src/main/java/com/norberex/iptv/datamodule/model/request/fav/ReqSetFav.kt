/*
 * Same fields as ReqDelFav, but as a separate type their instances never compare equal.
 */
package com.norberex.iptv.datamodule.model.request.fav

data class ReqSetFav(
    val channelId: Int,
    val stbId: Int,
    val subscriberId: Int
)
