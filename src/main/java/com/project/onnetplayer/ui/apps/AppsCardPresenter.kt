/*
 * Leanback presenter that shows each AppsData item as an AppsFragmentCardView, creating one card
 * per holder and filling it on bind.
 */
package com.project.onnetplayer.ui.apps

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter

class AppsCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context: Context = parent.context

        val cardView: View = AppsFragmentCardView(context)
        return ViewHolder(cardView)
    }

    /**
     * Items given to this presenter must be AppsData, or the cast throws.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder.view as AppsFragmentCardView).bind(item as AppsData)


    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

}
