/*
 * Base activity giving subclasses view models taken from DataModule's network and database groups
 * when the activity is constructed, plus a helper that builds a fade-in/fade-out transition bundle
 * for launching other activities.
 */
package com.project.onnetplayer.utils.base

import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import com.norberex.iptv.datamodule.DataModule

open class BaseActivity : FragmentActivity() {
    protected var accountsViewModel = DataModule.Network.accountsViewModel
    protected var epgViewModel = DataModule.Network.epgViewModel
    /**
     * Readable from outside, but only subclasses can reassign it.
     */
    var epgEntityViewModel = DataModule.Database.epgEntityViewModel
        protected set
    protected var ecmEntityViewModel = DataModule.Database.ecmEntityViewModel
    protected var categoryEntityViewModel = DataModule.Database.categoryEntityViewModel
    protected var languageEntityViewModel = DataModule.Database.languageEntityViewModel



    fun addAnimation() : Bundle {
        return ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()!!
    }
}
