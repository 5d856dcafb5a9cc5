/*
 * Pairs one subscriber id with a list of channel ids; defaults are zero and empty.
 */
package com.norberex.iptv.datamodule.model.response.fav

data class FavData(
    val channelIdList: List<Int> = listOf(),
    val subscriberId: Int = 0
)
