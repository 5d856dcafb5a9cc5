/*
 * Fills the favourites panel with a horizontal list of channels, replaces the activity's shared
 * channelAdapter with it, and makes the list visible.
 */
package com.project.onnetplayer.ui.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity

import unnamed.ChannelAdapter

class FavouriteChannelsCallback(private val activity: HomeActivity) :
    (List<EpgEntity>?) -> Unit {
    override fun invoke(it: List<EpgEntity>?) {
        // A null or empty list leaves the view's layout manager, adapter and visibility unchanged,
        // so the panel may stay hidden.
        if (it != null && it.isNotEmpty()) {
            activity.binding.controller.fgFav.favChannelRecyclerView.layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            // Unlike the category strip, a tap here passes the whole entity to changeChannel
            // instead of switching by its lcn.
            activity.channelAdapter = ChannelAdapter(it) { channel ->
                activity.changeChannel(channel)
            }
            activity.binding.controller.fgFav.favChannelRecyclerView.adapter =
                activity.channelAdapter
            activity.binding.controller.fgFav.favChannelRecyclerView.visibility =
                View.VISIBLE
        }
    }
}
