/*
 * Shows a list of audio quality labels and reports the tapped label through a callback. Focus
 * changes switch each row between a highlighted look and a plain one. Callers can replace one
 * label in place through updateItemAtPosition, which rebinds only that row.
 */
package com.project.onnetplayer.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.project.onnetplayer.R

class AudioQualityAdapter(
    private var items: MutableList<String>,
    private val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<AudioQualityAdapter.LanguageViewHolder>() {

    // Method to update the item at a specific position
    fun updateItemAtPosition(position: Int, newItem: String) {
        // Position must be within 0 until items.size, or the list throws IndexOutOfBoundsException
        // before any notify happens.
        items[position] = newItem
        notifyItemChanged(position)  // This will trigger a re-render of the view at that position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_channel_audio_quality, parent, false)
        return LanguageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // The click handler captures this value at bind time; notifyItemChanged after an update
        // rebinds the row, so clicks then send the new label.
        val item = items[position]
        holder.qualityNameTextView.text = items[position]

        // Handle item click
        holder.itemView.setOnClickListener {
            onItemClick(item)  // Call the callback with the selected item
        }
        // Both listeners are set again on every bind, so a recycled holder drops the handlers from
        // its previous position. Focused rows get yellow text and the filter shape background;
        // unfocused rows get white text and a transparent background.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.qualityNameTextView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.yellow
                    )
                )
                holder.itemView.setBackgroundResource(R.drawable.shape_filter_lang)
            } else {
                holder.qualityNameTextView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white
                    )
                )
                holder.itemView.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val qualityNameTextView: TextView = itemView.findViewById(R.id.qualityNameTextView)
    }
}
