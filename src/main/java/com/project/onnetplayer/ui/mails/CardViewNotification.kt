/*
 * Renders one notification as a card, using the item_mail layout. bind fills an unread marker, the
 * header text and a relative day label from a ResGetNotificationInfo.Data. The view fields are
 * looked up again on each bind, so they hold views only after a non-null bind.
 */
package com.project.onnetplayer.ui.mails

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norberex.iptv.datamodule.model.response.ResGetNotificationInfo
import com.project.onnetplayer.R
import com.project.onnetplayer.utils.leanback.BindCardView
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class CardViewNotification(context: Context) : BindCardView<ResGetNotificationInfo.Data>(context) {

    private lateinit var readStatus: ImageView
    private lateinit var title: TextView
    private lateinit var date: TextView

    override fun getLayoutResource(): Int = R.layout.item_mail

    /**
     * A null item returns at once and leaves the card showing whatever it last held.
     */
    override fun bind(data: ResGetNotificationInfo.Data?) {
        data?.let {
            readStatus = this.findViewById(R.id.ivReadStatus)
            title = findViewById(R.id.tvTitle)
            date = findViewById(R.id.tvDateText)
            // The marker is shown only for unread items.
            if (!it.readFlag) {
                readStatus.visibility = View.VISIBLE
            } else {
                readStatus.visibility = View.GONE
            }
            title.text = it.notificationHeader

            // Only the date part of the timestamp is kept
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            // A createdDate that does not match the pattern throws out of bind.
            val dateTime = LocalDate.parse(it.createdDate, formatter)
            date.text = formatRelativeDate(dateTime)
        }
    }

    private fun formatRelativeDate(date: LocalDate): String {
        val today = LocalDate.now()
        // Counts whole days from the parsed date to today in the device's default zone; for
        // example, a date three days back gives 3 and the label "3 days ago".
        val daysBetween = ChronoUnit.DAYS.between(date, today)

        return when (daysBetween) {
            0L -> "today"
            1L -> "yesterday"
            else -> {
                "$daysBetween days ago"
            }
        }
    }

}
