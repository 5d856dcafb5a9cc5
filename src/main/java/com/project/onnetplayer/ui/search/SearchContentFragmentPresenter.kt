/*
 * Leanback presenter that creates a SearchCardView for each grid cell and binds it to the EPG
 * entry at that position.
 */
package com.project.onnetplayer.ui.search

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity

class SearchContentFragmentPresenter: Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = SearchCardView( parent.context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as SearchCardView
        // Items must be EpgEntity; any other type fails this cast with a ClassCastException.
        cardView.bind(item as EpgEntity)
    }

    /**
     * Unbinding leaves the card as is; the next bind replaces its image.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
