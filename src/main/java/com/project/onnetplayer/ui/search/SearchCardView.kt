/*
 * Card view for one search result: when bound to an EPG entry it loads that entry's channel logo
 * with Glide into the layout's image view, showing the brand logo until it loads and without a
 * fade.
 */
package com.project.onnetplayer.ui.search

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R
import com.project.onnetplayer.utils.leanback.BindCardView

class SearchCardView(context: Context) : BindCardView<EpgEntity>(context) {

    private lateinit var posterIV : ImageView

    override fun bind(data: EpgEntity?) {
        // A null entry returns early, so the card keeps whatever image it showed before.
        data ?: return
        posterIV = findViewById(R.id.image)
        Glide.with(context)
            .load(
                ApiConfig.host("http://203.0.113.10/bucket/images/${data.channelLogoUrl}")
            )
            .placeholder(R.drawable.brand_logo)
            .dontAnimate()
            .into(posterIV)
    }

    override fun getLayoutResource() = R.layout.item_search
}
