/*
 * Links leanback rows to MenuCardView: each view holder wraps a new card, and each bind hands the
 * item to that card's bind.
 */
package com.project.onnetplayer.ui.homeFragments.menu

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity

class MenuContentFragmentPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val cardView = MenuCardView(context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Items must be EpgEntity, since any other type makes this cast throw ClassCastException.
        val result = item as EpgEntity
        (viewHolder.view as MenuCardView).bind(result)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // No unbinding needed.
    }
}
