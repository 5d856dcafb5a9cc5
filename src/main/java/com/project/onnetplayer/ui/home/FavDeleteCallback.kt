/*
 * When removing a favourite returns status code 200, the activity is told through setText(false);
 * any other status is ignored.
 */
package com.project.onnetplayer.ui.home

import com.norberex.iptv.datamodule.model.response.fav.ResDelFav

class FavDeleteCallback(private val activity: HomeActivity) :
    (ResDelFav) -> Unit {
    override fun invoke(it: ResDelFav) {
        if (it.statusCode == 200) {
            activity.setText(false)
        }
    }
}
