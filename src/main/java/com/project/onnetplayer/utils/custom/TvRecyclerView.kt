/*
 * Steers focus that enters the list toward a remembered item. setSelectedPosition records the
 * position and scrolls to it, and addFocusables then offers just that item's view while the list
 * holds no focus.
 */
package com.project.onnetplayer.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that remembers a selected position: focus entering the list lands on that item.
 */
class TvRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        scrollToPosition(position)
    }

    override fun addFocusables(views: ArrayList<View>, direction: Int, focusableMode: Int) {
        // findViewByPosition is null when the item is not laid out, e.g. scrolled away, and then
        // the default candidates are used instead.
        val selected = layoutManager?.findViewByPosition(selectedPosition)
        if (!hasFocus() && selected != null && selected.isFocusable) {
            views.add(selected)
        } else {
            // Once focus is inside the list, normal movement between items applies.
            super.addFocusables(views, direction, focusableMode)
        }
    }
}
