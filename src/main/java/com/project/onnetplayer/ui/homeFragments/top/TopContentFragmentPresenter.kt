/*
 * A Leanback presenter that creates a TopCardView for each view holder and binds EpgEntity items
 * to it.
 */
package com.project.onnetplayer.ui.homeFragments.top

import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity

class TopContentFragmentPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val cardView: View = TopCardView(context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Any item that is not an EpgEntity makes this cast throw ClassCastException.
        val epgEntity = item as EpgEntity
        (viewHolder.view as TopCardView).bind(epgEntity)
    }

    /**
     * Nothing is cleared on unbind, so a card keeps its last logo and number until it is bound
     * again.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
