package com.project.onnetplayer.ui.home

import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity

/**
 * Recently tuned channels, most recent first, keyed by channel id; the oldest drops out past capacity.
 */
class LruChannels(private val capacity: Int = 10) {
    private val channels = LinkedHashMap<String, EpgEntity>()

    fun addChannel(channel: EpgEntity) {
        channels.remove(channel.channelId)
        channels[channel.channelId] = channel
        if (channels.size > capacity) channels.remove(channels.keys.first())
    }

    fun getMostRecentlyUsedChannels(n: Int): List<EpgEntity> = channels.values.reversed().take(n)
}
