/*
 * Shows a language list in the same shape as the genre list, with a fixed header at position 0 and
 * dataSet[p - 1] at adapter position p. Entry rows use their own layout, where the ivNavImage view
 * is a TextView that shows the entry's char value, so selection is marked by text color rather
 * than an image tint. A click reports the data index to LangControlListener. Then
 * updateLastSelectedPosition redraws the old selection and passes the adapter position to
 * OnNavigation.currentLanguage.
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
import com.project.onnetplayer.R
import com.project.onnetplayer.ui.epg.model.menu.MenuModel

class LanguageAdapter(
    var dataSet: java.util.ArrayList<MenuModel>,
    private val onMenuPos: OnNavigation,
    private val langControlListener: LangControlListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context

    /**
     * Adapter position of the selected entry; 1 marks dataSet[0] until a click changes it.
     */
    var lastRememberedSelection: Int = 1
    private val TYPE_ITEM = 1
    private val TYPE_PROFILE = 2

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        return when (viewType) {
            TYPE_ITEM -> {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_language, viewGroup, false)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                ItemViewHolder(view)
            }
            // The header reuses the genre layout because its holder expects an ImageView under
            // ivNavImage, where entry rows have a TextView.
            TYPE_PROFILE -> {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_genre, viewGroup, false)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                ProfileViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_language, viewGroup, false)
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
        if (viewHolder is LanguageAdapter.ItemViewHolder) {

            // Here ivNavImage is a TextView, so the entry's char value is shown as text instead of
            // an image.
            viewHolder.tvNavTitle.text = dataSet[position-1].name
            viewHolder.ivNavImage.text = dataSet[position-1].char
            // Focus recolors the title and reports the adapter position from bind time; the header
            // reports 0.
            viewHolder.itemView.setOnFocusChangeListener { view, hasfocus ->
                onFocusChange(hasfocus, viewHolder)
                langControlListener.onFocusReceivedLang(hasfocus, position)
            }

            // The data index goes to the listener (position 3 gives 2) and the adapter position to
            // the stored selection; this row is recolored directly because only the old row is
            // re-bound.
            viewHolder.itemView.setOnClickListener { view ->
                langControlListener.setOnClickListenerLang(position-1, dataSet[position-1])
                updateLastSelectedPosition(position)
                setSelection(position, viewHolder)
            }
            // Applied on each bind so a recycled holder does not keep an earlier row's color.
            setSelection(position, viewHolder)

        } else if (viewHolder is ProfileViewHolder) {
            // Fixed header text and icon; no click listener is set on it.
            viewHolder.tvNavTitle.text = "Language"
            viewHolder.ivProfileImage.setImageResource(R.drawable.lang_logo)
            viewHolder.itemView.setOnFocusChangeListener { view, hasfocus ->
                onFocusChange(hasfocus, viewHolder)
                langControlListener.onFocusReceivedLang(hasfocus, position)
            }
        }
    }



    /**
     * 0 maps to the header and every positive position to an entry.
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
     * dataSet size plus the header row, so an empty list still shows the header.
     */
    override fun getItemCount() = dataSet.size + 1

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivNavImage: TextView = view.findViewById(R.id.ivNavImage)
        val tvNavTitle: TextView = view.findViewById(R.id.tvNavTitle)
    }

    class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivProfileImage: ImageView = view.findViewById(R.id.ivNavImage)
        val tvNavTitle: TextView = view.findViewById(R.id.tvNavTitle)
    }

    /**
     * Re-binds the old selected position before replacing it, which clears its yellow; the new
     * position then goes to OnNavigation with isFocus false.
     */
    fun updateLastSelectedPosition(position: Int) {
        notifyItemChanged(lastRememberedSelection)
        lastRememberedSelection = position
        onMenuPos.currentLanguage(position, false)
    }

    /**
     * Yellow for the stored selection and grey otherwise, applied to the char text; header holders
     * are skipped.
     */
    private fun setSelection(position: Int, holder: RecyclerView.ViewHolder) {
        if (holder is ItemViewHolder) {
            if (lastRememberedSelection == position) {
                holder.ivNavImage.setTextColor(
                    ContextCompat.getColor(context, R.color.yellow)
                )

            } else {
                holder.ivNavImage.setTextColor(
                    ContextCompat.getColor(context, R.color.grey)
                )

            }
        }
    }


    interface OnNavigation {
        fun currentLanguage(pos: Int, isFocus: Boolean)
    }


}
