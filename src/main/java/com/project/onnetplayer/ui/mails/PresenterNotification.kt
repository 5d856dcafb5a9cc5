/*
 * Leanback presenter that builds a CardViewNotification for each holder and binds notification
 * data into it.
 */
package com.project.onnetplayer.ui.mails

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.norberex.iptv.datamodule.model.response.ResGetNotificationInfo

class PresenterNotification : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = CardViewNotification(parent.context)
        return ViewHolder(cardView)
    }

    /**
     * The item must be a non-null ResGetNotificationInfo.Data; anything else makes the casts
     * throw.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder.view as CardViewNotification).bind(item as ResGetNotificationInfo.Data)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }


}
