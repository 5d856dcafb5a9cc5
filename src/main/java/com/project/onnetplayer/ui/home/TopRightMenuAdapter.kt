/*
 * Shows RightMenuData icons in a RecyclerView of focusable items, loading each drawable through
 * Glide with a settings placeholder. Gaining focus tints the icon black and losing it tints it
 * grey. A click passes the bound position and its item to RightMenuNavControlListener. Unlike
 * TopMenuAdapter, a click here does not change lastRememberedSelection or redraw any item.
 */
package com.project.onnetplayer.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.project.onnetplayer.R

class TopRightMenuAdapter (
    var dataSet: ArrayList<RightMenuData>,
    private val onRightMenuPos: OnRightNavigation,
    private val navControlListener: RightMenuNavControlListener
) :
    RecyclerView.Adapter<TopRightMenuAdapter.ItemViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. Glide and the tint colours both read it during
     * binding.
     */
    private lateinit var context: Context
    var lastRememberedSelection: Int = 0

    interface OnRightNavigation {
        fun currentPositionRightNav(pos: Int, isFocus: Boolean)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivNavImage: ImageView = view.findViewById(R.id.iv_nav)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        val holder =  ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_right_navigation, parent, false)
        )
        // Also focusable in touch mode, so a touch can give the item focus and trigger the same
        // tint change as key navigation.
        holder.itemView.isFocusable = true
        holder.itemView.isFocusableInTouchMode = true
        return holder
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        // dontAnimate shows the loaded drawable at once instead of fading in from the placeholder.
        Glide.with(context).load(dataSet[position].image)
            .placeholder(R.drawable.ic_settings)
            .dontAnimate()
            .into(viewHolder.ivNavImage)

        viewHolder.itemView.setOnFocusChangeListener { _, b ->
            onFocusChange(b, viewHolder)
        }

        // The lambda captures the position at bind time, and the listener is replaced on each
        // rebind.
        viewHolder.itemView.setOnClickListener { view ->
            navControlListener.setOnClickListener(position, dataSet[position])
        }
    }

    private fun onFocusChange(focus: Boolean, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ItemViewHolder) {
            if (focus) {
                // SRC_IN paints the colour only where the icon is opaque, so the icon keeps its
                // shape but takes a single colour.
                viewHolder.ivNavImage.setColorFilter(ContextCompat.getColor(context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            } else {
                viewHolder.ivNavImage.setColorFilter(ContextCompat.getColor(context, R.color.grey), android.graphics.PorterDuff.Mode.SRC_IN)
            }
        }
    }


}
