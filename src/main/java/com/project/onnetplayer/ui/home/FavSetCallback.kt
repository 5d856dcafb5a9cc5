/*
 * When setting a favourite returns status code 200, the activity is told through setText(true);
 * any other status is ignored.
 */
package com.project.onnetplayer.ui.home

import com.norberex.iptv.datamodule.model.response.fav.ResSetFav

class FavSetCallback(private val activity: HomeActivity) : (ResSetFav) -> Unit {
    override fun invoke(it: ResSetFav) {
        if (it.statusCode == 200) {
            activity.setText(true)
        }
    }
}
