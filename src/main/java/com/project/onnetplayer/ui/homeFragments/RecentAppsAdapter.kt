/*
 * Turns a fixed list of home content items into circular logo cells for a RecyclerView, each
 * inflated from item_circle. onCreateViewHolder builds a holder that looks up the logo and name
 * views once, and onBindViewHolder fills them from the item at that position and wires two
 * listeners. A click hands the item to onAppSelected. Gaining or losing focus shows or hides the
 * name and swaps the logo's ring background.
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
import com.norberex.iptv.datamodule.model.response.ResHomeContent
import com.project.onnetplayer.R

/**
 * channelList is only read here, by position and by size; the callback is called with the item of
 * the clicked cell.
 */
class RecentAppsAdapter(
    private val channelList: List<ResHomeContent.Category.Content>,
    private val onAppSelected: (ResHomeContent.Category.Content) -> Unit
) : RecyclerView.Adapter<RecentAppsAdapter.ChannelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself, while passing
        // parent still lets the layout params from item_circle apply.
        val itemView = inflater.inflate(R.layout.item_circle, parent, false)
        return ChannelViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val content = channelList[position]
        // The item logo holds a drawable resource id as text
        Glide.with(holder.channelImageView.context)
            .load(content.itemLogo.toInt())
            .circleCrop()
            .error(R.drawable.brand_logo)
            .into(holder.channelImageView)
        // Glide falls back to brand_logo when the resource cannot be loaded. The name text is set
        // on every bind, but its visibility is left to the focus listener below.
        holder.channelNameTextView.text = content.contentName
        // Both listeners are set again on each bind, replacing those left from the item this
        // recycled holder showed before, so they always act on the current item.
        holder.itemView.setOnClickListener{

            onAppSelected(content)
        }


        // Focused cells show the name with the round_yellow ring. Unfocused cells use GONE, which
        // takes the name out of the layout, and get the round_round ring.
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
     * Looks up the logo and name views once per holder, so each bind reuses them instead of
     * searching the view tree again.
     */
    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val channelImageView: ImageView = itemView.findViewById(R.id.iv_recent_apps)
        val channelNameTextView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
