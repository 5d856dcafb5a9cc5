/*
 * Shows a genre list as a focusable RecyclerView with one header row ahead of the entries, so
 * adapter position p holds dataSet[p - 1]. Binding sets each entry's title and image, tints the
 * image yellow when its position matches lastRememberedSelection and grey otherwise, and sets
 * focus and click listeners. A click first tells GenreControlListener the data index. It then
 * records the new selection through updateLastSelectedPosition, which redraws the previously
 * selected row and reports to OnNavigation.
 */
package com.project.onnetplayer.ui.epg.epgFilters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R
import com.project.onnetplayer.ui.epg.model.menu.MenuModel

class GenreAdapter(
    var dataSet: java.util.ArrayList<MenuModel>,
    private val onMenuPos: OnNavigation,
    private val genreControlListener: GenreControlListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, and used for color
     * lookups and for Glide.
     */
    private lateinit var context: Context

    /**
     * Adapter position of the selected entry, not a data index; the default of 1 highlights the
     * first entry, dataSet[0].
     */
    var lastRememberedSelection: Int = 1
    private val TYPE_ITEM = 1
    private val TYPE_PROFILE = 2

    /**
     * Every view type inflates the same layout and is made focusable so both D-pad and touch focus
     * reach it; only the holder class differs.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        return when (viewType) {
            TYPE_ITEM -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_genre, viewGroup, false)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                ItemViewHolder(view)
            }
            TYPE_PROFILE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_genre, viewGroup, false)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                ProfileViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_genre, viewGroup, false)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                ItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Entry rows: with 3 items in dataSet the adapter holds 4 rows, and position 2 shows
        // dataSet[1].
        if (viewHolder is GenreAdapter.ItemViewHolder) {

            holderTitle(viewHolder, position)


            // The entry's image name is placed into a fixed URL path and passed through
            // ApiConfig.host; the genre logo is shown while loading and on error.
            Glide.with(context)
                .load(ApiConfig.host("http://203.0.113.25/bucket/images/${dataSet[position-1].image}"))
                .placeholder(R.drawable.genre_logo)
                .error(R.drawable.genre_logo)
                .dontAnimate()
                .into(viewHolder.ivNavImage)


            // Focus turns the title yellow or grey and reports the adapter position captured when
            // the row was bound, so the header reports 0.
            viewHolder.itemView.setOnFocusChangeListener { view, hasfocus ->
                onFocusChange(hasfocus, viewHolder)
                genreControlListener.onFocusReceived(hasfocus, position)
            }

            // The listener gets the data index (position 2 gives 1), while the stored selection
            // and OnNavigation get the adapter position (2); setSelection recolors this row at
            // once because only the previous row is re-bound.
            viewHolder.itemView.setOnClickListener { view ->
                genreControlListener.setOnClickListener(position-1, dataSet[position-1])
                updateLastSelectedPosition(position)
                setSelection(position, viewHolder)
            }
            // Runs on every bind so a recycled holder does not keep another row's tint.
            setSelection(position, viewHolder)

        } else if (viewHolder is ProfileViewHolder) {
            // The header has no dataSet entry, so its text and icon are fixed and it gets no click
            // listener.
            viewHolder.tvNavTitle.text = "Genre"
            viewHolder.ivProfileImage.setImageResource(R.drawable.genre_logo)
            viewHolder.itemView.setOnFocusChangeListener { view, hasfocus ->
                onFocusChange(hasfocus, viewHolder)
                genreControlListener.onFocusReceived(hasfocus, position)
            }
        }
    }

    private fun holderTitle(viewHolder: ItemViewHolder, position: Int) {
        viewHolder.tvNavTitle.text = dataSet[position-1].name
    }



    /**
     * Position 0 is the header and every higher position is an entry; the super call covers only
     * negative positions.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position > 0) TYPE_ITEM else if (position == 0) TYPE_PROFILE else super.getItemViewType(
            position
        )
    }


    private fun onFocusChange(hasfocus: Boolean, holder: RecyclerView.ViewHolder) {
        if (holder is ItemViewHolder) {
            if (hasfocus)
                holder.tvNavTitle.setTextColor(ContextCompat.getColor(context, R.color.yellow))
            else
                holder.tvNavTitle.setTextColor(ContextCompat.getColor(context, R.color.grey))
        } else if (holder is ProfileViewHolder) {

        }
    }

    /**
     * One more than dataSet for the header; an empty dataSet leaves only the header row.
     */
    override fun getItemCount() = dataSet.size + 1

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivNavImage: ImageView = view.findViewById(R.id.ivNavImage)
        val tvNavTitle: TextView = view.findViewById(R.id.tvNavTitle)
    }

    class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivProfileImage: ImageView = view.findViewById(R.id.ivNavImage)
        val tvNavTitle: TextView = view.findViewById(R.id.tvNavTitle)
    }

    /**
     * notifyItemChanged on the old position makes that row re-bind and lose its yellow tint; it
     * must run before the field is overwritten, or the old row could not be found; isFocus is
     * always passed as false here.
     */
    fun updateLastSelectedPosition(position: Int) {
        notifyItemChanged(lastRememberedSelection)
        lastRememberedSelection = position
        onMenuPos.currentGenre(position, false)
    }

    /**
     * SRC_IN keeps the image's shape but fills it with one color; header holders are left
     * untouched.
     */
    private fun setSelection(position: Int, holder: RecyclerView.ViewHolder) {
        if (holder is ItemViewHolder) {
            if (lastRememberedSelection == position) {
                holder.ivNavImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.yellow),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )

            } else {
                holder.ivNavImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.grey),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )

            }
        }
    }

    interface OnNavigation {
        fun currentGenre(pos: Int, isFocus: Boolean)
    }

}
