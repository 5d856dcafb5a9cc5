/*
 * Holds stateless helpers for the home screen: menu entries with fixed numeric ids, fragment
 * replacement, Glide image loading with a brand-logo fallback, a size animation for the player
 * view, checks for notification-listener access and television mode, and a one-character backspace
 * for typed input. The helpers do not depend on one another. The extension functions take a
 * Context as receiver, which they use to resolve drawables, drive Glide, read secure settings and
 * start activities.
 */
package com.project.onnetplayer.ui.home

import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.project.onnetplayer.R

object HomeUtils {

    /**
     * Labels for a keypad of four rows of three, in row order, with CLEAR and ENTER on either side
     * of 0 in the last row.
     */
    val alphabet_keypad = arrayOf(
        "1", "2", "3",
        "4", "5", "6",
        "7", "8", "9",
        "CLEAR", "0", "ENTER"
    )

    /**
     * Returns Home (104) then Guide (105), and callers get a fresh list on every call.
     */
    fun getTopMenu(): ArrayList<MenuData> {
        val data = arrayListOf<MenuData>()
        val home = MenuData(104, "Home")
        val guide = MenuData(105, "Guide")
        // The apps entry is built but not listed
        val apps = MenuData(106, "Apps")
        data.add(home)
        data.add(guide)
        return data
    }

    /**
     * Search (101) comes before Settings (102), and each icon is resolved from this context's
     * resources.
     */
    fun Context.getTopRightMenu(): ArrayList<RightMenuData> {
        val data = arrayListOf<RightMenuData>()

        val search = RightMenuData(
            "Search",
            101,
            ContextCompat.getDrawable(this, R.drawable.ic_search)
        )
        // The mail entry is built but not listed
        val mail = RightMenuData(
            "Mail",
            103,
            ContextCompat.getDrawable(
                this, R.drawable.ic_mail
            )
        )
        val settings = RightMenuData(
            "Settings",
            102,
            ContextCompat.getDrawable(this, R.drawable.ic_settings)
        )
        data.add(search)
        data.add(settings)


        return data
    }

    /**
     * commitNow runs the replace synchronously, so the fragment is in place before this returns.
     * Any exception, such as committing after the activity's state was saved, is only printed.
     */
    fun loadFragment(containerId: Int, result: Fragment, fragmentManager: FragmentManager) {
        try {
            fragmentManager.beginTransaction()
                .replace(containerId, result).commitNow()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun Context.setImage(imageView: ImageView, url: String) {
        // An empty url loads the brand logo directly; a non-empty url that fails to load also
        // falls back to the logo through error().
        if (url != "") {


            Glide.with(this).load(url).error(R.drawable.brand_logo).into(imageView)

        } else {
            Glide
                .with(this)
                .load(R.drawable.brand_logo)
                .error(R.drawable.brand_logo)
                .into(imageView)
        }
    }

    fun animateHeight(margin: Int, playerView: StyledPlayerView) {
    }

    /**
     * Resizes the player view from the initial to the target size over one second, driven by a
     * fraction from 0 to 1. Each frame reassigns layoutParams, which requests a new layout.
     * Example: from 1280x720 to 640x360, at fraction 0.5 the view is 1280 + (640 - 1280) * 0.5 =
     * 960 wide and 540 high.
     */
    public fun animateView(
        initialWidth: Int,
        initialHeight: Int,
        targetWidth: Int,
        targetHeight: Int,
        playerView: StyledPlayerView
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val fraction = valueAnimator.animatedValue as Float

            // Calculate intermediate widths and heights
            val newWidth = initialWidth + (targetWidth - initialWidth) * fraction
            val newHeight = initialHeight + (targetHeight - initialHeight) * fraction

            // Set the new dimensions to the player view
            val layoutParams = playerView.layoutParams
            // toInt drops the fractional part, so in-between sizes are truncated toward zero.
            layoutParams.width = newWidth.toInt()
            layoutParams.height = newHeight.toInt()
            playerView.layoutParams = layoutParams
        }
        animator.duration = 1000 // Set the animation duration in milliseconds
        animator.start()
    }

    /**
     * Returns true only if this app's AndroidNotificationListener component is in the
     * colon-separated list of enabled notification listeners in secure settings. A missing setting
     * gives false, and the nullable result is never null here.
     */
    public fun Context.verifyNotificationPermission(): Boolean? {

        val notificationListeners =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
                ?: return false
        // dropLastWhile removes trailing empty pieces, so a trailing colon adds no blank entry.
        val listeners = notificationListeners.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // flattenToString gives the package/class form that the listener entries are compared
        // against.
        val componentName =
            ComponentName(this, AndroidNotificationListener::class.java).flattenToString()
        for (listener in listeners) {
            if (componentName == listener) {
                // Permission is granted
                return true
            }
        }
        // Permission is not granted
        return false
    }

    /**
     * True only when the device's current UI mode type is television.
     */
    fun checkOS(context: Context) =
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

    /**
     * Starts the top-level system Settings screen with ACTION_SETTINGS.
     */
    fun Context.openNotificationPermissionPanel() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    /**
     * Removes the last character, so "123" becomes "12"; null or empty input comes back unchanged.
     */
    fun backspaceMethod(str: String?): String? {
        if (!str.isNullOrEmpty()) {
            return str.substring(0, str.length - 1)
        }
        return str
    }
}
