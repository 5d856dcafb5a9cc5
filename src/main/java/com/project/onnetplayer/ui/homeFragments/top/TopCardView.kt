/*
 * Draws one EPG entry as a tile. The channel number is padded to three digits, and Glide loads the
 * channel logo into the card's image view.
 */
package com.project.onnetplayer.ui.homeFragments.top

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R
import com.project.onnetplayer.utils.leanback.BindCardView

class TopCardView(context: Context) : BindCardView<EpgEntity>(context) {
    private lateinit var posterIV: ImageView
    private lateinit var posterTV: TextView
    override fun getLayoutResource(): Int {
        return R.layout.item_top_keypad
    }

    override fun bind(data: EpgEntity?) {
        // A null entry returns early and leaves the card showing whatever it held before.
        data ?: return
        // The two views are looked up again on every bind instead of being cached once.
        posterIV = findViewById(R.id.image)
        posterTV = findViewById(R.id.ch_no)
        // Pad the channel number to three digits
        when (data.lcn.length) {
            // Lengths 1 and 2 are zero-filled, so "7" becomes "007" and "42" becomes "042". Longer
            // or empty numbers go through unchanged.
            1 -> posterTV.text =
                "00" + data.lcn
            2 -> posterTV.text =
                "0" + data.lcn
            else -> posterTV.text = data.lcn
        }
        // The logo URL is the ApiConfig.host result followed by channelLogoUrl. The placeholder
        // shows while loading, and dontAnimate skips Glide's transition.
        Glide.with(context)
            .load(ApiConfig.host("http://203.0.113.25/bucket/images/") + data.channelLogoUrl)
            .placeholder(R.drawable.programguide_tile_placeholder)
            .dontAnimate()
            .into(posterIV)
    }
}
