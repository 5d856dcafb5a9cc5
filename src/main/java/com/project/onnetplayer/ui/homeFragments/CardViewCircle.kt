/*
 * Binds one home content item into a circular card. The item's logo is loaded round-cropped
 * through Glide, with a placeholder, and its name is set on a label. Focus controls the look: when
 * focused the label shows and the logo gets a highlight background, and when unfocused the label
 * hides and the logo gets a plain round background.
 */
package com.project.onnetplayer.ui.homeFragments

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norberex.iptv.datamodule.model.response.ResHomeContent
import com.project.onnetplayer.R
import com.project.onnetplayer.utils.leanback.BindCardView

class CardViewCircle(context: Context) : BindCardView<ResHomeContent.Category.Content>(context) {

    private lateinit var posterIV: ImageView
    private lateinit var textView: TextView

    override fun bind(data: ResHomeContent.Category.Content?) {
        // A null item leaves the card as it was, so views and the focus listener from an earlier
        // bind stay in place.
        data?.let { item ->
            posterIV = findViewById(R.id.iv_recent_apps)
            textView = findViewById(R.id.tv_name)


            // Use RequestOptions to define the circular transformation
            val requestOptions = RequestOptions.circleCropTransform()

            // Load the image with Glide with the circular transformation applied
            Glide.with(context)
                .load(item.itemLogo)
                .placeholder(R.drawable.brand_logo)
                .apply(requestOptions)
                .dontAnimate()
                .into(posterIV)

            textView.text = item.contentName

            // Each bind replaces the listener, so it always refers to the views found in the
            // latest bind.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    textView.visibility = View.VISIBLE
                    posterIV.background = ResourcesCompat.getDrawable(context.resources, R.drawable.round_yellow, null)
                } else {
                    // GONE, not INVISIBLE, so the hidden label also gives up its space.
                    textView.visibility = View.GONE
                    posterIV.background = ResourcesCompat.getDrawable(context.resources, R.drawable.round_round, null)
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_circle
    }
}
