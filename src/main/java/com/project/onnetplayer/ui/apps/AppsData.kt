/*
 * One app entry: name, image and a sort value defaulting to 100.
 */
package com.project.onnetplayer.ui.apps

import android.graphics.drawable.Drawable

data class AppsData(
    var name: String = "",
    var image: Drawable? = null,
    var sort: Int = 100
)
