package com.project.onnetplayer.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerViewRightStop : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Right from the focused last item returns focused, so focus stays in the list. Other
     * directions and non-linear layout managers use the default search.
     */
    override fun focusSearch(focused: View, direction: Int): View? {
        // preventing focus leaving recyclerview when  right focus search occurs (paging next)
        if (direction == View.FOCUS_RIGHT) {
            val layoutManager: LinearLayoutManager? = when (layoutManager) {
                is LinearLayoutManager -> layoutManager as LinearLayoutManager
                else -> null
            }
            layoutManager?.let {
                val pos = it.findLastVisibleItemPosition()
                if (pos == it.itemCount - 1) {
                    // hasFocus is also true when a child of the last item holds focus; if another
                    // item is focused, the default search runs.
                    val currentlyFocusedView = it.findViewByPosition(pos)

                    // if the end item has focus, keep focus on it, stopping the search outside of the recyclerview
                    if (currentlyFocusedView?.hasFocus() == true) {
                        return focused
                    }
                }
            }
        }
        return super.focusSearch(focused, direction)
    }
}
