/*
 * Shows a row of TopItem entries as plain coloured cells: highlighted items get a white background
 * and the rest a transparent one. When covert_type is 1, highlighted cells also run the blink
 * animation. Binding reuses the context saved when the view holder is created, so
 * onCreateViewHolder must run before onBindViewHolder, and RecyclerView already calls them in that
 * order.
 */
package com.project.onnetplayer.ui.fingerprint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.project.onnetplayer.R
import com.project.onnetplayer.ui.fingerprint.model.TopItem

import java.util.ArrayList

class FingerPrintTopAdapter(
    var dataSet: ArrayList<TopItem>,
    var covert_type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder to look up colours and the animation.
     */
    private lateinit var context: Context

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val view: View = view.findViewById(R.id.view)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_top, viewGroup, false)
        // With both flags off, the cell cannot take focus from key navigation or in touch mode.
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).also {
            if (dataSet[position].isHighlighted) {
                it.view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

                if (covert_type == 1) it.view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink))
            } else {
                it.view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
        }
    }

    override fun getItemCount() = dataSet.size
}
