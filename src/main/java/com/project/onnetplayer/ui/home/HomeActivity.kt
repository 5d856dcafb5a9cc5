package com.project.onnetplayer.ui.home

import android.os.Bundle
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.project.onnetplayer.databinding.ActivityHomeBinding
import com.project.onnetplayer.utils.base.BaseActivity
import unnamed.ChannelAdapter

class HomeActivity : BaseActivity() {

    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Brings the Home page back into the top container with the top menu on Home.
     */
    fun goToHome() {
    }

    /**
     * Takes focus off the top and right menus so the fragment content keeps it.
     */
    fun clearTopFocus() {
    }

    /**
     * Sends the key as if pressed on the remote, from its own thread.
     */
    fun simulateKey(keyCode: Int) {
        KeySimulatorThread(keyCode).start()
    }

    // ---------------------------------------------------------------------------------------
    // Live TV: player and channels (helper "livetv")
    // ---------------------------------------------------------------------------------------

    lateinit var channelAdapter: ChannelAdapter
    var isAudioTrackDialogOpen = false
    var entitledChannelIds = ArrayList<Int>()
    val lruChannels = LruChannels()

    fun changeChannelUsingNumber(lcn: String) {
    }

    fun changeChannel(channel: EpgEntity) {
    }

    fun setText(isFavourite: Boolean) {
    }

    fun errorMessage() {
    }

    fun error() {
    }

    fun resumingPlayerAfterErrorOverlay() {
    }

    fun releasePlayer() {
    }

    fun showAllChannels(showAll: Boolean) {
    }

    // ---------------------------- end of Live TV (helper "livetv") -------------------------
}
