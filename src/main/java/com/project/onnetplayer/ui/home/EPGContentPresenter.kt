/*
 * Leanback presenter that creates an EPGCardView for each view holder and binds Program items to
 * it; unbinding does nothing, so cards keep their last content.
 */
package com.project.onnetplayer.ui.home

import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.norberex.iptv.datamodule.database.modules.epg.Program

class EPGContentPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val cardView = EPGCardView(context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val cardView = viewHolder.view as EPGCardView
        // A null or non-Program item makes this cast throw.
        val epgContentMetaData: Program = item as Program
        cardView.bind(epgContentMetaData)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
