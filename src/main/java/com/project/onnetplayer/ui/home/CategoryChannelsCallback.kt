/*
 * Shows a list of channel EPG entries on the activity's channel seek strip through a new shared
 * channelAdapter, where tapping a channel switches to it by its lcn.
 */
package com.project.onnetplayer.ui.home

import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity

import unnamed.ChannelAdapter

class CategoryChannelsCallback(private val activity: HomeActivity) :
    (List<EpgEntity>?) -> Unit {
    override fun invoke(it: List<EpgEntity>?) {
        // A null or empty list leaves the current adapter in place.
        if (it != null && it.isNotEmpty()) {
            activity.channelAdapter = ChannelAdapter(it) { channel ->
                activity.changeChannelUsingNumber(channel.lcn)
            }
            activity.binding.controller.fgChannelSeek.channelRecyclerView.adapter =
                activity.channelAdapter
        }
    }
}
