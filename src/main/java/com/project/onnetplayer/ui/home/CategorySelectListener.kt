/*
 * Reacts to a category pick by looking up that category's channel ids, querying their EPG entries
 * through the activity's view model, and showing each non-empty result on the seek strip as a new
 * ChannelAdapter. Only the latest pick's query is observed, and that observation is tied to the
 * activity's lifecycle.
 */
package com.project.onnetplayer.ui.home

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.norberex.iptv.datamodule.database.modules.category.CategoryEntity
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity

import unnamed.ChannelAdapter

class CategorySelectListener(private val categoryChannelIdMap: HashMap<Int, ArrayList<Int>>,
                             private val activity: HomeActivity) : (CategoryEntity) -> Unit {
    /** The last pick's query: a new pick stops observing it, so its result cannot replace the strip later. */
    private var picked: LiveData<*>? = null

    override fun invoke(selectedCategory: CategoryEntity) {
        // A category with no entry in the map does nothing, so the previous query keeps being
        // observed and the strip is not touched.
        val channelList = categoryChannelIdMap[selectedCategory.categoryId]
        if (channelList != null) {
            val channels: LiveData<List<EpgEntity>> = activity.epgEntityViewModel.getAllChannelChannelId(channelList)
            picked?.removeObservers(activity)
            picked = channels
            // The observer runs on every emission of the query, not just once, so later database
            // changes also rebuild the adapter.
            channels.observe(activity) {
                Log.d("list", Gson().toJson(it))
                // A null or empty emission keeps whatever list the strip already shows.
                if (it != null && it.isNotEmpty()) {
                    activity.channelAdapter = ChannelAdapter(it) { channel ->
                        activity.changeChannelUsingNumber(channel.lcn)
                    }
                    activity.binding.controller.fgChannelSeek.channelRecyclerView.adapter =
                        activity.channelAdapter
                }
            }
        }
    }

}
