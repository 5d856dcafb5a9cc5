package com.project.onnetplayer.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.database.modules.epg.Program
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.ActivityHomeBinding
import com.project.onnetplayer.ui.epg.GuideFragment
import com.project.onnetplayer.ui.home.HomeUtils.getTopRightMenu
import com.project.onnetplayer.ui.home.HomeUtils.verifyNotificationPermission
import com.project.onnetplayer.ui.home.receiver.HomeButtonReceiver
import com.project.onnetplayer.ui.homeFragments.HomeFragment
import com.project.onnetplayer.ui.mails.SettingsFragment
import com.project.onnetplayer.ui.search.SearchMainFragment
import com.project.onnetplayer.utils.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ChannelAdapter

class HomeActivity : BaseActivity(), TopMenuAdapter.OnNavigation, NavControlListener,
    TopRightMenuAdapter.OnRightNavigation, RightMenuNavControlListener {

    lateinit var binding: ActivityHomeBinding
    private lateinit var topMenuAdapter: TopMenuAdapter
    private val homeButtonReceiver = HomeButtonReceiver()
    private val clockHandler = Handler(Looper.getMainLooper())

    /** The corner time, refreshed every second. */
    private val clock = object : Runnable {
        override fun run() {
            binding.tvCornerTime.text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
            clockHandler.postDelayed(this, 1000)
        }
    }

    /** AndroidNotificationListener's count of active notifications. */
    private val notificationCountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.tvNotificationCount.text =
                intent.getIntExtra("SystemNotificationCount", 0).toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        topMenuAdapter = TopMenuAdapter(HomeUtils.getTopMenu(), this, this)
        binding.layoutHomeTop.rvTopMenu.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutHomeTop.rvTopMenu.adapter = topMenuAdapter
        binding.rvTopRightMenu.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTopRightMenu.adapter = TopRightMenuAdapter(getTopRightMenu(), this, this)
        loadFragment(HomeFragment())

        ContextCompat.registerReceiver(this, homeButtonReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED)
        ContextCompat.registerReceiver(this, notificationCountReceiver,
            IntentFilter("com.norberex.LOAD_SYSTEM_NOTIFICATION_COUNT"),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        clock.run()
        // A listener that has notification access recounts on a start command.
        if (verifyNotificationPermission() == true) {
            startService(Intent(this, AndroidNotificationListener::class.java))
        }
        startLiveTv()
    }

    override fun onDestroy() {
        clockHandler.removeCallbacks(clock)
        unregisterReceiver(homeButtonReceiver)
        unregisterReceiver(notificationCountReceiver)
        super.onDestroy()
    }

    /**
     * Live TV keys come first; then Home opens the Home page, and Back or Menu switches between
     * the menus and the full-screen player.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (liveTvKeyDown(keyCode, event)) return true
        when (keyCode) {
            KeyEvent.KEYCODE_HOME -> showMenus()
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU ->
                if (binding.layoutHomeTop.root.visibility == View.VISIBLE) goToHome() else showMenus()
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    private fun loadFragment(fragment: Fragment) {
        HomeUtils.loadFragment(R.id.fl_container, fragment, supportFragmentManager)
    }

    /** Shows the menus with Home selected and its page loaded. */
    private fun showMenus() {
        binding.bgLayout.visibility = View.VISIBLE
        binding.layoutHomeTop.root.visibility = View.VISIBLE
        binding.rvTopRightMenu.visibility = View.VISIBLE
        topMenuAdapter.updateLastSelectedPosition(0)
        topMenuAdapter.notifyItemChanged(0)
        binding.layoutHomeTop.rvTopMenu.setSelectedPosition(0)
        loadFragment(HomeFragment())
        binding.layoutHomeTop.rvTopMenu.requestFocus()
    }

    /**
     * Hides the menus and their page, leaving the live TV full screen.
     */
    fun goToHome() {
        binding.bgLayout.visibility = View.GONE
        binding.layoutHomeTop.root.visibility = View.GONE
        binding.rvTopRightMenu.visibility = View.GONE
    }

    /**
     * Takes focus off the top and right menus into the loaded page.
     */
    fun clearTopFocus() {
        binding.layoutHomeTop.flContainer.requestFocus()
    }

    /**
     * Sends the key as if pressed on the remote, from its own thread.
     */
    fun simulateKey(keyCode: Int) {
        KeySimulatorThread(keyCode).start()
    }

    override fun currentPosition(pos: Int, isFocus: Boolean) {
    }

    override fun onItemSelectedEpg(item: Program) {
    }

    override fun currentPositionRightNav(pos: Int, isFocus: Boolean) {
    }

    override fun onFocusReceived(isFocused: Boolean, position: Int) {
    }

    /** Top menu: Home (104) and Guide (105). */
    override fun setOnClickListener(position: Int, menuModel: MenuData) {
        when (menuModel.id) {
            104 -> loadFragment(HomeFragment())
            105 -> loadFragment(GuideFragment())
        }
    }

    /** Right menu: Search (101) and Settings (102). */
    override fun setOnClickListener(position: Int, menuModel: RightMenuData) {
        when (menuModel.id) {
            101 -> loadFragment(SearchMainFragment())
            102 -> loadFragment(SettingsFragment())
        }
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

    /** Called once the home layout is set up. */
    private fun startLiveTv() {
    }

    /** Keys for the player, before the menus' own; true when handled. */
    private fun liveTvKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    // ---------------------------- end of Live TV (helper "livetv") -------------------------
}
