/*
 * Shows recently watched channels as logo cells in a RecyclerView, using the same item_circle
 * layout and view ids as the app list. Each bind loads the channel logo from a remote image path,
 * sets the channel name, and wires a click that passes the EpgEntity to onChannelSelected. Focus
 * changes toggle the name and the logo's ring background.
 */
package com.project.onnetplayer.ui.homeFragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R

/**
 * The list is never changed here; getItemCount and onBindViewHolder read it directly.
 */
class RecentChannelsAdapter(
    private val channelList: List<EpgEntity>,
    private val onChannelSelected: (EpgEntity) -> Unit
) : RecyclerView.Adapter<RecentChannelsAdapter.ChannelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_circle, parent, false)
        return ChannelViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = channelList[position]
        // The logo address is built by appending the channel's channelLogoUrl to a fixed image
        // path and passing it through ApiConfig.host. If loading fails, brand_logo is shown. There
        // is no circleCrop here.
        Glide.with(holder.channelImageView.context)
            .load(ApiConfig.host("http://203.0.113.10/bucket/images/${channel.channelLogoUrl}"))
            .error(R.drawable.brand_logo)
            .into(holder.channelImageView)
        holder.channelNameTextView.text = channel.channelName
        // Listeners are replaced on every bind, so a recycled holder never reports the channel it
        // showed earlier.
        holder.itemView.setOnClickListener{

            onChannelSelected(channel)
        }


        // A focused cell shows the name on a round_yellow ring. Losing focus hides the name with
        // GONE and restores the round_round ring.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                holder.channelNameTextView.visibility = View.VISIBLE
                holder.channelImageView.background = ResourcesCompat.getDrawable(
                    holder.channelNameTextView.resources,
                    R.drawable.round_yellow,
                    null
                )
            } else {
                holder.channelNameTextView.visibility = View.GONE
                holder.channelImageView.background = ResourcesCompat.getDrawable(
                    holder.channelNameTextView.resources,
                    R.drawable.round_round,
                    null
                )
            }
        }
    }

    override fun getItemCount(): Int = channelList.size

    /**
     * The two views are found once when the holder is created.
     */
    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val channelImageView: ImageView = itemView.findViewById(R.id.iv_recent_apps)
        val channelNameTextView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
