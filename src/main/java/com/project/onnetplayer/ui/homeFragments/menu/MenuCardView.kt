/*
 * Draws one channel as a leanback card with a channel number, a logo and a lock badge. bind fills
 * the views from an EpgEntity and checks the channel against the entitled channel ids held by the
 * hosting HomeActivity to decide whether the lock is shown.
 */
package com.project.onnetplayer.ui.homeFragments.menu

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.utils.leanback.BindCardView

class MenuCardView(context: Context) : BindCardView<EpgEntity>(context) {
    private lateinit var posterIV: ImageView
    private lateinit var lockIV: ImageView
    private lateinit var posterTV: TextView


    override fun getLayoutResource(): Int {
        return R.layout.item_top_keypad
    }

    override fun bind(data: EpgEntity?) {
        // A null item leaves the card as it was. The views are looked up again on each bind.
        data ?: return

        // The card's context must be a HomeActivity. The ids are read on every bind, so the lock
        // reflects entitlements at bind time.
        var entitledChannelIds = (context as HomeActivity).entitledChannelIds

        posterIV = findViewById<ImageView>(R.id.image)

        lockIV = findViewById<ImageView>(R.id.im_lock)
        posterTV = findViewById<TextView>(R.id.ch_no)

        val isChannelEntitled = entitledChannelIds.contains(data.channelId.toInt())


        // INVISIBLE hides the lock but keeps its space in the layout.
        if(isChannelEntitled) {
            lockIV.visibility = View.INVISIBLE
        } else {
            lockIV.visibility = View.VISIBLE
        }


        // Pad the channel number to three digits
        when(data.lcn.length)
        {
            // For example, lcn "7" becomes "007" and "42" becomes "042". Lengths of three or more,
            // and an empty lcn, are shown unchanged.
            1 ->{
                posterTV.text = "00"+data.lcn
            }
            2 ->{
                posterTV.text = "0"+data.lcn
            }
            else ->{
                posterTV.text = data.lcn
            }
        }

        // The transparent placeholder leaves the slot blank while the image loads, and dontAnimate
        // stops Glide's transition when it arrives.
        Glide.with(context)
            .load(ApiConfig.host("http://203.0.113.10/bucket/images/${data.channelLogoUrl}"))
            .placeholder(R.color.transparent)
            .dontAnimate()
            .into(posterIV)
    }


}
