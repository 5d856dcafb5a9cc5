/*
 * Card view that shows an app image loaded through Glide and an installed label, treating the
 * entry's name as a package name. On each bind it looks up the views and loads the image. It then
 * asks the PackageManager whether that package carries the system flag, which decides whether the
 * label shows.
 */
package com.project.onnetplayer.ui.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.project.onnetplayer.R
import com.project.onnetplayer.utils.leanback.BindCardView

class AppsFragmentCardView(context: Context) : BindCardView<AppsData>(context) {

    private lateinit var posterIV: ImageView
    private lateinit var tvInstalled: TextView

    override fun bind(data: AppsData?) {
        data?.let {
            posterIV = findViewById(R.id.image)
            tvInstalled = findViewById(R.id.tv_installed)
            Glide.with(context).load(data.image).placeholder(R.drawable.rounded_rectangle_yellow).dontAnimate()
                .into(posterIV)



            val packageName = data.name
            val packageManager: PackageManager =
                context.packageManager // Get your PackageManager instance

            // System apps hide the label; any other package shows it, including one the lookup
            // cannot find.
            if (isSystemApp(packageName, packageManager)) {
                tvInstalled.visibility = GONE


            } else {
                tvInstalled.visibility = VISIBLE

            }


        }
    }

    private fun isSystemApp(packageName: String?, packageManager: PackageManager): Boolean {
        try {
            val applicationInfo = packageManager.getApplicationInfo(
                packageName!!,
                0
            ) // Get ApplicationInfo
            // FLAG_SYSTEM is one bit in flags, so the mask test is true only when that bit is set.
            return (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false // If package not found, assume it's not a system app
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_apps
    }
}
