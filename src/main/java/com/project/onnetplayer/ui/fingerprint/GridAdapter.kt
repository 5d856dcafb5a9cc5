/*
 * Feeds a grid one cell per GridItem, painting each cell's inner view white when it is highlighted
 * and transparent otherwise. getView reuses convertView, so each call resets the view's animation
 * before setting it for the new position. Position doubles as the item id.
 */
package com.project.onnetplayer.ui.fingerprint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import com.project.onnetplayer.R
import com.project.onnetplayer.ui.fingerprint.model.GridItem

import java.util.ArrayList

/**
 * The grid form of the covert fingerprint: one cell per item, highlighted cells white, and blinking
 * for covert_type 1, as FingerPrintTopAdapter does for the top row.
 */
class GridAdapter(
    private val context: Context,
    private val dataSet: ArrayList<GridItem>,
    private val covert_type: Int
) : BaseAdapter() {

    override fun getCount() = dataSet.size

    override fun getItem(position: Int) = dataSet[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false)
        val view = itemView.findViewById<View>(R.id.view)
        // A recycled cell can still carry the blink from an earlier position; clearing it first
        // stops the blink from showing on a cell that is not highlighted.
        view.clearAnimation()
        if (dataSet[position].isHighlighted) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            // Only covert_type 1 blinks; with any other value highlighted cells stay steady white.
            if (covert_type == 1) view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
        return itemView
    }
}
