/*
 * Shows one EPG program as a card using the item_epg layout. It fills in the title, the
 * description and a start–end time range formatted by OtherUtils.epochToTime, and hides the time
 * row whenever no range is shown.
 */
package com.project.onnetplayer.ui.home

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView

import com.norberex.iptv.datamodule.database.modules.epg.Program
import com.project.onnetplayer.R
import com.project.onnetplayer.utils.OtherUtils
import com.project.onnetplayer.utils.leanback.BindCardView

class EPGCardView(context: Context) : BindCardView<Program?>(context) {
    private lateinit var epgTitle: TextView
    private lateinit var epgTime: TextView
    private lateinit var epgDesc: TextView
    override fun getLayoutResource(): Int {
        return R.layout.item_epg
    }

    /**
     * Null data leaves the card unchanged, so it keeps whatever the previous bind set. The three
     * views are looked up again on every bind.
     */
    override fun bind(data: Program?) {
        if (data != null) {
            epgTitle = findViewById(R.id.tv_epg_title)
            epgTime = findViewById(R.id.tv_epg_time)
            epgDesc = findViewById(R.id.tv_epg_detail)
            epgTitle.text = data.programName
            epgDesc.text = data.programDesc
            // Time text is set only when start is before end; equal or reversed times leave it
            // empty, and an empty time is hidden.
            if (data.startTime < data.endTime) {
                // Below API 26 the time is cleared and hidden even when the range is valid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    epgTime.text =
                        OtherUtils.epochToTime(data.startTime) + " - " + OtherUtils.epochToTime(
                            data.endTime
                        )
                } else {
                    epgTime.text = ""
                    epgTime.visibility = View.GONE
                }
            } else {
                epgTime.text = ""
            }
            epgTime.visibility = if (epgTime.text.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
