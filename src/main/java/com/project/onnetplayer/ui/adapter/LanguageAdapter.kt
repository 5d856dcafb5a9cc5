/*
 * Shows a list of language strings in a RecyclerView, passing the tapped string to a callback and
 * restyling each row as it gains or loses focus. Rows come from item_channel_language, and
 * updateItemAtPosition replaces one entry and has the list rebind only that row.
 */
package com.project.onnetplayer.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.project.onnetplayer.R

class LanguageAdapter(
    private var items: MutableList<String>,
    private val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {



    /**
     * Position must lie in 0 until items.size, or the list write throws; notifyItemChanged makes
     * onBindViewHolder run again so the new text and click value show.
     */
    fun updateItemAtPosition(position: Int, newItem: String) {
        items[position] = newItem
        notifyItemChanged(position)
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryNameTextView: TextView = itemView.findViewById(R.id.categoryNameTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_channel_language, parent, false)
        return LanguageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val currentItem = items[position]
        holder.categoryNameTextView.text = items[position]

        // The click reports the string read at bind time, so it stays current only because changes
        // go through a rebind.
        holder.itemView.setOnClickListener { onItemClick(currentItem) }

        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                holder.categoryNameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.yellow))
                holder.itemView.setBackgroundResource(R.drawable.shape_filter_lang)
            } else {
                holder.categoryNameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                holder.itemView.setBackgroundResource(android.R.color.transparent)

            }
        }


    }

    override fun getItemCount() = items.size
}
