/*
 * Immutable value holding three integer identifiers, with generated equality and copy.
 */
package com.norberex.iptv.datamodule.model.request.fav

data class ReqDelFav(
    val channelId: Int,
    val stbId: Int,
    val subscriberId: Int
)
