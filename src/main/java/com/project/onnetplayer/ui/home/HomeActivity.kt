/*
 * Runs the TV home screen and the live TV beneath it. The top and right menus swap pages in
 * fl_container, while an ExoPlayer plays the tuned channel full screen behind them. startLiveTv
 * builds the player, wires the on-screen controller, and chains the loads. The subscriber's
 * bouquets fill entitledChannelIds before the Room channel list is observed, so the first tune
 * already knows the entitled channels. Remote keys go to liveTvKeyDown while the menus are hidden,
 * and fall back to the menu handling otherwise. liveTvHandler holds the delayed work (typed-number
 * tuning, banner hide, playback retry, OSD hide), which releasePlayer cancels.
 */
package com.project.onnetplayer.ui.home

import android.app.Dialog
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
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.gson.Gson
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.database.modules.epg.Program
import com.norberex.iptv.datamodule.model.request.ReqOsdInfo
import com.norberex.iptv.datamodule.model.request.ReqReadOsd
import com.norberex.iptv.datamodule.model.request.fav.ReqSetFav
import com.norberex.iptv.datamodule.model.response.ResOsdInfo
import com.norberex.iptv.datamodule.network.ApiConfig
import com.norberex.iptv.datamodule.network.viewmodel.CasViewModel
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.ActivityHomeBinding
import com.project.onnetplayer.databinding.CustomAudioSelectionDialogBinding
import com.project.onnetplayer.ui.adapter.AudioQualityAdapter
import com.project.onnetplayer.ui.adapter.AudioTrackAdapter
import com.project.onnetplayer.ui.adapter.CategoryAdapter
import com.project.onnetplayer.ui.adapter.LanguageAdapter
import com.project.onnetplayer.ui.adapter.LanguageChangeListener
import com.project.onnetplayer.ui.epg.GuideFragment
import com.project.onnetplayer.ui.fingerprint.Window as FingerprintWindow
import com.project.onnetplayer.ui.home.HomeUtils.getTopRightMenu
import com.project.onnetplayer.ui.home.HomeUtils.verifyNotificationPermission
import com.project.onnetplayer.ui.home.receiver.HomeButtonReceiver
import com.project.onnetplayer.ui.homeFragments.HomeFragment
import com.project.onnetplayer.ui.homeFragments.menu.MenuContentFragmentPresenter
import com.project.onnetplayer.ui.homeFragments.menu.MenuFragmentPresenter
import com.project.onnetplayer.ui.mails.SettingsFragment
import com.project.onnetplayer.ui.search.SearchKeyboardAdapter
import com.project.onnetplayer.ui.search.SearchMainFragment
import com.project.onnetplayer.utils.OtherUtils
import com.project.onnetplayer.utils.base.BaseActivity
import com.project.onnetplayer.utils.base.BaseTVFragment
import com.project.onnetplayer.utils.preference.PreferenceHelper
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
            // A 12-hour clock with AM/PM in the device locale, formatted again on each tick.
            binding.tvCornerTime.text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
            // Reposts itself, so the clock keeps running until onDestroy removes it; onCreate
            // starts the chain by calling run directly so the time shows at once.
            clockHandler.postDelayed(this, 1000)
        }
    }

    /** AndroidNotificationListener's count of active notifications. */
    private val notificationCountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra shows 0.
            binding.tvNotificationCount.text =
                intent.getIntExtra("SystemNotificationCount", 0).toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity serves as both the navigation and the control listener of each menu
        // adapter.
        topMenuAdapter = TopMenuAdapter(HomeUtils.getTopMenu(), this, this)
        binding.layoutHomeTop.rvTopMenu.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutHomeTop.rvTopMenu.adapter = topMenuAdapter
        binding.rvTopRightMenu.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTopRightMenu.adapter = TopRightMenuAdapter(getTopRightMenu(), this, this)
        // The Home page is the first page shown.
        loadFragment(HomeFragment())

        // Registered as exported because the system sends the close-system-dialogs broadcast.
        ContextCompat.registerReceiver(this, homeButtonReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED)
        // Not exported, so only broadcasts from this app update the count.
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
        // Without this the clock keeps reposting after the activity is destroyed.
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
            // Home always reopens the menus and reloads the Home page, even when the menus already
            // show.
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
        // The live TV controller is hidden first, so its panels do not sit over the menus.
        hideController()
        binding.bgLayout.visibility = View.VISIBLE
        binding.layoutHomeTop.root.visibility = View.VISIBLE
        binding.rvTopRightMenu.visibility = View.VISIBLE
        // The adapter's selection, the item's redraw and the list's selected position are all set
        // to 0, so item 0 both looks and acts selected.
        topMenuAdapter.updateLastSelectedPosition(0)
        topMenuAdapter.notifyItemChanged(0)
        binding.layoutHomeTop.rvTopMenu.setSelectedPosition(0)
        // A new HomeFragment replaces whatever page was open.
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
        // Any other id does nothing.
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

    // Live TV: player and channels

    lateinit var channelAdapter: ChannelAdapter
    /**
     * Set when the audio dialog opens; its dismiss is handed to AudioTrackCloseCallback.
     */
    var isAudioTrackDialogOpen = false
    /**
     * Filled from the subscriber answer. Entitlement compares these ids with channelId parsed as
     * an Int, so a channelId that is not a number never matches.
     */
    var entitledChannelIds = ArrayList<Int>()
    /**
     * changeChannel records each tuned channel here.
     */
    val lruChannels = LruChannels()

    private var player: ExoPlayer? = null
    /**
     * Lazy, so it is first built when startLiveTv uses it.
     */
    private val casViewModel by lazy { CasViewModel() }

    /** Every channel from Room in number order, and the ones up/down and the strip go through. */
    private var allChannels: List<EpgEntity> = emptyList()
    private var channelList: List<EpgEntity> = emptyList()
    private var currentChannel: EpgEntity? = null
    private var isFavourite = false
    /**
     * The digits typed so far, at most four (see keypadKey).
     */
    private var typedNumber = ""
    private var fingerprintWindow: FingerprintWindow? = null
    private val liveTvHandler = Handler(Looper.getMainLooper())
    /**
     * Posted two seconds after each remote digit and cancelled by the next key, so the number
     * tunes two seconds after the last digit.
     */
    private val tuneTypedNumber = Runnable { changeChannelUsingNumber(typedNumber) }
    /**
     * Restarts the current item from its default position; errorMessage posts it after five
     * seconds.
     */
    private val retryPlayback = Runnable { player?.apply { seekToDefaultPosition(); prepare(); play() } }

    /** The banner hides by itself unless the viewer is using the controller. */
    private val hideBanner = Runnable { if (!binding.controller.root.hasFocus()) hideController() }

    /** Channels matching the typed digits (fg_keypad) and the tuned channel's programmes (fg_epg). */
    private val keypadChannels = ArrayObjectAdapter(MenuContentFragmentPresenter())
    private val programmes = ArrayObjectAdapter(EPGContentPresenter())

    private val languageChangeListener = object : LanguageChangeListener {
        /** The banner lists languages by name; the player's tracks carry their codes. */
        override fun onLanguageChanged(language: String) {
            // A banner language picks the first audioInfo entry with that name and passes its
            // languageCode to the player; no match or a null code leaves the audio as it is.
            currentChannel?.audioInfo?.firstOrNull { it.channelLanguage == language }?.languageCode?.let { selectAudioLanguage(it) }
        }
    }

    /** Finds the channel by its number (remote digits, keypad, strip, guide, search, recents). */
    fun changeChannelUsingNumber(lcn: String) {
        // Pending digits and their timer are cleared first, so the posted runnable cannot tune the
        // number a second time.
        typedNumber = ""
        liveTvHandler.removeCallbacks(tuneTypedNumber)
        binding.controller.fgKeypad.root.visibility = View.GONE
        // Numbers are compared as integers, so "007" finds lcn "7"; a non-number or an unknown
        // channel leaves playback as it was.
        val number = lcn.toIntOrNull() ?: return
        val channel = allChannels.firstOrNull { it.lcn.toIntOrNull() == number } ?: return
        // Hides the menus so the tuned channel plays full screen.
        goToHome()
        changeChannel(channel)
    }

    /** Tunes the channel: a channel outside the subscription shows tv_no_subscription instead. */
    fun changeChannel(channel: EpgEntity) {
        // Recorded before the player check, so the banner, favourites and recents follow the
        // channel even when there is no player.
        currentChannel = channel
        lruChannels.addChannel(channel)
        PreferenceHelper.Preferences.setChannelId("Channel Id", channel.channelId)
        // The previous channel's fingerprint window closes at once; showFingerprint opens a new
        // one only when an ECM row exists for the new channel.
        fingerprintWindow?.close()
        fingerprintWindow = null
        // A retry scheduled after the previous channel's error is dropped.
        liveTvHandler.removeCallbacks(retryPlayback)
        binding.tvPlayerError.visibility = View.GONE
        // The banner shows only over full-screen playback.
        if (binding.layoutHomeTop.root.visibility != View.VISIBLE) showBanner(channel)
        // An open favourites panel is refreshed for the new channel.
        if (binding.controller.fgFav.root.visibility == View.VISIBLE) getFavouriteChannels()
        // With no player (before startLiveTv or after releasePlayer) the state updates but nothing
        // plays.
        val player = player ?: return
        // Until the subscriber answer arrives entitledChannelIds is empty, so every channel shows
        // the no-subscription text.
        if (!entitledChannelIds.contains(channel.channelId.toIntOrNull())) {
            player.stop()
            player.clearMediaItems()
            binding.tvNoSubscription.visibility = View.VISIBLE
            return
        }
        binding.tvNoSubscription.visibility = View.GONE
        // Setting a new media item replaces the previous channel's stream.
        player.setMediaItem(MediaItem.fromUri(channel.channelPlayUrl ?: ""))
        player.prepare()
        player.play()
        // The fingerprint is looked up only for channels that play, after playback starts.
        showFingerprint(channel)
    }

    /** The favourite label of the tuned channel. */
    fun setText(isFavourite: Boolean) {
        this.isFavourite = isFavourite
        // isFavourite also decides what toggleFavourite does, so it must follow the server's list.
        binding.controller.fgFav.tvFavGuide.setText(if (isFavourite) R.string.fav_guide_rem else R.string.fav_guide)
    }

    /** A connection failure: the overlay shows and playback is tried again. */
    fun errorMessage() {
        binding.tvPlayerError.visibility = View.VISIBLE
        // Remove, then post: repeated failures keep a single pending retry, five seconds after the
        // latest failure.
        liveTvHandler.removeCallbacks(retryPlayback)
        liveTvHandler.postDelayed(retryPlayback, 5000)
    }

    /** The stream server refused the channel: the overlay shows. */
    fun error() {
        binding.tvPlayerError.visibility = View.VISIBLE
    }

    fun resumingPlayerAfterErrorOverlay() {
        binding.tvPlayerError.visibility = View.GONE
    }

    fun releasePlayer() {
        // A null token removes every callback and message, including the banner-hide and OSD-hide
        // timers and the typed-number tune.
        liveTvHandler.removeCallbacksAndMessages(null)
        fingerprintWindow?.close()
        fingerprintWindow = null
        player?.release()
        player = null
    }

    /**
     * Up/down and the strip go through every channel when the "Is All Channels" setting is on, else
     * through the subscribed ones; with play, the last watched channel (or the landing one) is tuned.
     */
    fun showAllChannels(play: Boolean) {
        // With the setting off and no subscriber data yet, channelList is empty and up/down do
        // nothing.
        channelList = if (PreferenceHelper.Preferences.getBoolean("Is All Channels")) allChannels
            else allChannels.filter { entitledChannelIds.contains(it.channelId.toIntOrNull()) }
        // Passes the list to CategoryChannelsCallback for the channel strip.
        CategoryChannelsCallback(this).invoke(channelList)
        if (play) {
            val lastId = PreferenceHelper.Preferences.getChannelId("Channel Id")
            // Tuning order is the last watched id, then the home-banner id, then the first entry
            // of channelList. The first two search allChannels, so they can pick an unentitled
            // channel, which then shows the no-subscription text.
            val landingId = PreferenceHelper.Preferences.getStringData("home-banner")
            (allChannels.firstOrNull { it.channelId == lastId }
                ?: allChannels.firstOrNull { it.channelId == landingId }
                ?: channelList.firstOrNull())?.let { changeChannel(it) }
        }
    }

    /** Called once the home layout is set up. */
    private fun startLiveTv() {
        // Every media item this player loads goes through the data source factory from
        // MyExoPlayerUtil.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(MyExoPlayerUtil.buildDataSourceFactory(this)))
            .build().also {
                binding.playerView.player = it
                it.addListener(PlayerListener(this, it))
            }
        // releasePlayer also runs when the lifecycle reaches destroy.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = releasePlayer()
        })
        binding.tvNoSubscription.setText(R.string.channel_not_subscribed)
        binding.tvPlayerError.setText(R.string.no_signal)
        binding.osdClose.setOnClickListener { binding.clFixedOsdTextView.visibility = View.GONE }

        val controller = binding.controller
        controller.tvMenu.setOnClickListener { showPanel(controller.fgChannelSeek.root) }
        controller.tvInfo.setOnClickListener { showProgrammes() }
        controller.tvFavourites.setOnClickListener {
            showPanel(controller.fgFav.root)
            getFavouriteChannels()
        }
        // The keypad button clears the typed number and opens the keypad panel through keypadKey.
        controller.tvKeypad.setOnClickListener { keypadKey("CLEAR") }
        controller.tvLanguage.setOnClickListener { showAudioTracks() }
        controller.fgFav.rlCurrentCh.setOnClickListener { toggleFavourite() }
        controller.fgEpgDetail.llHide.setOnClickListener { controller.fgEpgDetail.root.visibility = View.GONE }
        listOf(controller.fgChannelSeek.categoryRecyclerView, controller.fgChannelSeek.channelRecyclerView,
            controller.rvChannelLanguage, controller.rvFilterGenre).forEach {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        // Three columns of keys.
        controller.fgKeypad.rvChKeyboard.layoutManager = GridLayoutManager(this, 3)
        controller.fgKeypad.rvChKeyboard.adapter = SearchKeyboardAdapter(HomeUtils.alphabet_keypad,
            object : SearchKeyboardAdapter.OnKeypadActionListener {
                override fun addText(text: String) = keypadKey(text)
            })

        val keypadGrid = VerticalGridSupportFragment()
        // Five cards per row, with no zoom on focus.
        keypadGrid.gridPresenter = MenuFragmentPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false).apply { numberOfColumns = 5 }
        keypadGrid.adapter = keypadChannels
        // A card tunes its channel by number, through the same path as typed digits.
        keypadGrid.setOnItemViewClickedListener { _, item, _, _ -> changeChannelUsingNumber((item as EpgEntity).lcn) }
        val programmeRows = BaseTVFragment()
        programmeRows.adapter = ArrayObjectAdapter(ListRowPresenter()).apply { add(ListRow(programmes)) }
        programmeRows.setOnItemViewSelectedListener { _, item, _, _ -> if (item is Program) showProgrammeDetails(item) }
        // commitNow attaches both fragments synchronously, before the observers below can fill
        // keypadChannels or programmes.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_top_channel, keypadGrid)
            .replace(R.id.fl_epg_list_container, programmeRows)
            .commitNow()

        // The subscription first, so that tuning knows the entitled channels.
        casViewModel.getSubscriberByMac(OtherUtils.getDeviceId(this), ApiConfig.API_KEY).observe(this) { subscriber ->
            subscriber?.subscriptionInfo?.bouquets?.forEach { bouquet ->
                bouquet.channels.forEach { entitledChannelIds.add(it.channelId) }
            }
            // Observed inside the subscriber callback, so channels are listed and tuned only once
            // entitlement is known.
            epgEntityViewModel.epgEntityList.observe(this) { list ->
                allChannels = list.sortedBy { it.lcn.toIntOrNull() ?: Int.MAX_VALUE }
                // Autoplays only while nothing is tuned, so later Room updates refresh the lists
                // without switching channel.
                showAllChannels(currentChannel == null)
            }
        }
        categoryEntityViewModel.getChannel().observe(this) { categories ->
            val categoryChannelIdMap = HashMap<Int, ArrayList<Int>>()
            // A null channelIds becomes an empty list.
            categories.forEach { categoryChannelIdMap[it.categoryId] = ArrayList(it.channelIds.orEmpty()) }
            controller.fgChannelSeek.categoryRecyclerView.adapter =
                CategoryAdapter(categories, CategorySelectListener(categoryChannelIdMap, this))
        }
        epgViewModel.getMockFingerPrint().observe(this) { response ->
            response?.data?.let { rows ->
                ecmEntityViewModel.insertAll(rows).invokeOnCompletion {
                    runOnUiThread { currentChannel?.let { showFingerprint(it) } }
                }
            }
        }
        // Only unread, unrevoked messages show, and showOsd marks each one read on the server.
        casViewModel.getOsdInfo(ReqOsdInfo(stbId()), ApiConfig.API_KEY).observe(this) { osds ->
            osds?.filter { !it.readFlag && !it.revoke }?.forEach { showOsd(it) }
        }
    }

    /** Keys for the player, before the menus' own; true when handled. */
    private fun liveTvKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the menus show, every key goes to the menu handling.
        if (binding.layoutHomeTop.root.visibility == View.VISIBLE) return false
        val controllerShown = binding.controller.root.visibility == View.VISIBLE
        val inController = binding.controller.root.hasFocus()
        when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                // Example: pressing 1 then 2 gives typedNumber "12", and the two-second timer
                // after the 2 tunes lcn 12.
                keypadKey((keyCode - KeyEvent.KEYCODE_0).toString())
                liveTvHandler.postDelayed(tuneTypedNumber, 2000)
            }
            KeyEvent.KEYCODE_CHANNEL_UP -> stepChannel(1)
            KeyEvent.KEYCODE_CHANNEL_DOWN -> stepChannel(-1)
            // Up and down change channel only when focus is outside the controller; inside it they
            // move focus.
            KeyEvent.KEYCODE_DPAD_UP -> if (inController) return false else stepChannel(1)
            KeyEvent.KEYCODE_DPAD_DOWN -> if (inController) return false else stepChannel(-1)
            // OK shows the banner and the button row, with focus on Menu.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (inController) return false else {
                currentChannel?.let { showBanner(it) }
                (binding.controller.tvMenu.parent as View).visibility = View.VISIBLE
                binding.controller.tvMenu.requestFocus()
            }
            // Back closes a shown controller; otherwise it falls through to onKeyDown, which
            // brings up the menus.
            KeyEvent.KEYCODE_BACK -> if (controllerShown) hideController() else return false
            else -> return false
        }
        return true
    }

    private fun stepChannel(step: Int) {
        if (channelList.isEmpty()) return
        // Found by channelId; the result is -1 when the tuned channel is not in channelList, for
        // example when the list is filtered.
        val index = channelList.indexOfFirst { it.channelId == currentChannel?.channelId }
        // Wraps both ways: floorMod(-1, 10) is 9 and floorMod(10, 10) is 0. With no current
        // position, up starts at the first channel and down at the last.
        val next = if (index < 0) { if (step > 0) 0 else channelList.size - 1 } else Math.floorMod(index + step, channelList.size)
        changeChannel(channelList[next])
    }

    private fun timeOf(programme: Program) =
        OtherUtils.epochToTime(programme.startTime) + " - " + OtherUtils.epochToTime(programme.endTime)

    /** The banner: number, name, the programme on now with its time, and the next channel's number. */
    private fun showBanner(channel: EpgEntity) {
        val controller = binding.controller
        // Programme times are compared in whole seconds since the epoch, as Int.
        val now = (System.currentTimeMillis() / 1000).toInt()
        // On now means the programme starts at or before now and ends after it.
        val programme = channel.programList?.firstOrNull { it.startTime <= now && now < it.endTime }
        controller.tvChNumber.text = channel.lcn
        controller.tvChName.text = channel.channelName
        controller.tvGenre.text = channel.channelCategory
        controller.tvProgramName.text = programme?.programName ?: ""
        controller.tvChNameDesc.text = programme?.programDesc ?: ""
        controller.tvTime.text = programme?.let { timeOf(it) } ?: ""
        // The seek bar's range is the programme's length in seconds and its progress the seconds
        // elapsed; a 30-minute programme 10 minutes in gives max 1800 and progress 600, and both
        // are 0 with nothing on now.
        controller.skSeekbar.max = programme?.let { it.endTime - it.startTime } ?: 0
        controller.skSeekbar.progress = programme?.let { now - it.startTime } ?: 0
        val index = channelList.indexOf(channel)
        // Wraps to the first channel. A channel missing from channelList has index -1, so (-1 + 1)
        // % size shows the first channel's number.
        controller.tvChNxtNumber.text = if (channelList.isEmpty()) "" else channelList[(index + 1) % channelList.size].lcn
        controller.rvChannelLanguage.adapter =
            LanguageAdapter(channel.audioInfo.mapNotNull { it.channelLanguage }.toMutableList(), languageChangeListener::onLanguageChanged)
        // Picking a quality selects the language of the first audioInfo entry with that quality.
        controller.rvFilterGenre.adapter = AudioQualityAdapter(channel.audioInfo.mapNotNull { it.audioQuality }.toMutableList()) { quality ->
            channel.audioInfo.firstOrNull { it.audioQuality == quality }?.languageCode?.let { selectAudioLanguage(it) }
        }
        controller.root.visibility = View.VISIBLE
        // Each showing restarts the five-second hide.
        liveTvHandler.removeCallbacks(hideBanner)
        liveTvHandler.postDelayed(hideBanner, 5000)
    }

    /** The controller's panels that show over the banner. */
    private fun panels() = binding.controller.let {
        listOf(it.fgChannelSeek.root, it.fgFav.root, it.fgEpg.root, it.fgEpgDetail.root, it.fgKeypad.root)
    }

    private fun hideController() {
        val controller = binding.controller
        (panels() + (controller.tvMenu.parent as View)).forEach { it.visibility = View.GONE }
        controller.root.visibility = View.GONE
    }

    /** Shows one of the controller's panels over the banner, the others hidden. */
    private fun showPanel(panel: View) {
        panels().forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
        binding.controller.root.visibility = View.VISIBLE
        // Posted so focus is requested after the panel is visible and laid out.
        panel.post { panel.requestFocus() }
    }

    /** A key of the remote's digits or of the on-screen keypad (HomeUtils.alphabet_keypad). */
    private fun keypadKey(key: String) {
        liveTvHandler.removeCallbacks(tuneTypedNumber)
        when (key) {
            "ENTER" -> return changeChannelUsingNumber(typedNumber)
            "CLEAR" -> typedNumber = ""
            else -> if (typedNumber.length < 4) typedNumber += key
        }
        val keypad = binding.controller.fgKeypad
        keypad.etSearch.setText(typedNumber)
        keypadChannels.clear()
        // A prefix match on the lcn text, so "1" lists channels 1, 10, 101 and so on.
        if (typedNumber.isNotEmpty()) keypadChannels.addAll(0, allChannels.filter { it.lcn.startsWith(typedNumber) })
        if (keypad.root.visibility != View.VISIBLE) showPanel(keypad.root)
    }

    /**
     * 0 when the stored id is missing or not a number.
     */
    private fun subscriberId() = PreferenceHelper.Preferences.getSubscriberId("Subscriber").toIntOrNull() ?: 0

    private fun stbId() = PreferenceHelper.Preferences.getStbId("STB").toIntOrNull() ?: 0

    private fun getFavouriteChannels() {
        val favourites = binding.controller.fgFav
        favourites.chNo.text = currentChannel?.lcn ?: ""
        epgViewModel.getFavList(subscriberId(), stbId()).observe(this) { response ->
            val ids = ArrayList(response?.data?.channelIdList.orEmpty())
            // The server's ids are Ints, so the tuned channelId is parsed to compare.
            setText(ids.contains(currentChannel?.channelId?.toIntOrNull()))
            favourites.favChannelRecyclerView.visibility = View.GONE
            // With no favourites the list stays hidden; otherwise the callback receives the
            // matching channels from Room.
            if (ids.isNotEmpty()) epgEntityViewModel.getAllChannelChannelId(ids).observe(this, FavouriteChannelsCallback(this))
        }
    }

    private fun toggleFavourite() {
        val channelId = currentChannel?.channelId?.toIntOrNull() ?: return
        // isFavourite holds the last server answer for the tuned channel.
        if (isFavourite) {
            epgViewModel.delFav(subscriberId(), stbId(), channelId).observe(this) {
                FavDeleteCallback(this).invoke(it)
                // The favourites list and label are fetched again so they reflect the change.
                getFavouriteChannels()
            }
        } else {
            epgViewModel.setFav(ReqSetFav(channelId, stbId(), subscriberId())).observe(this) {
                FavSetCallback(this).invoke(it)
                getFavouriteChannels()
            }
        }
    }

    /** The tuned channel's programmes from now on. */
    private fun showProgrammes() {
        val channel = currentChannel ?: return
        val epg = binding.controller.fgEpg
        epg.tvChNameDesc.text = channel.channelName
        epg.tvChNxtNumber.text = channel.lcn
        val now = (System.currentTimeMillis() / 1000).toInt()
        programmes.clear()
        // Only programmes not yet ended, in programList order.
        programmes.addAll(0, channel.programList.orEmpty().filter { it.endTime > now })
        showPanel(epg.root)
    }

    /** Posted: leanback selects the first card inside its layout pass, where a panel shown gets no size. */
    private fun showProgrammeDetails(programme: Program) {
        val details = binding.controller.fgEpgDetail
        details.root.post {
            details.tvChNameDesc.text = currentChannel?.channelName ?: ""
            details.tvDetails.text = programme.programName
            details.tvDetailTime.text = timeOf(programme)
            details.tvDetailDesc.text = programme.programDesc
            details.root.visibility = View.VISIBLE
        }
    }

    /** The player's audio tracks as (language, group index, label); picking one plays that language. */
    private fun showAudioTracks() {
        // With no player there is no dialog.
        val player = player ?: return
        val tracks = ArrayList<Triple<String, Int, String>>()
        // A pick passes on the language, not the group index, so two tracks that share a language
        // lead to the same choice.
        player.currentTracks.groups.forEachIndexed { index, group ->
            if (group.type == C.TRACK_TYPE_AUDIO) for (i in 0 until group.length) {
                val format = group.getTrackFormat(i)
                tracks.add(Triple(format.language ?: C.LANGUAGE_UNDETERMINED, index, format.label ?: ""))
            }
        }
        val dialog = Dialog(this)
        val dialogBinding = CustomAudioSelectionDialogBinding.inflate(layoutInflater)
        dialogBinding.audioTrackRecyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.audioTrackRecyclerView.adapter = AudioTrackAdapter(tracks, this) { language ->
            selectAudioLanguage(language)
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        // Any dismissal, including the one after a pick, calls AudioTrackCloseCallback with an
        // empty string.
        dialog.setOnDismissListener { AudioTrackCloseCallback(this).invoke("") }
        isAudioTrackDialogOpen = true
        dialog.show()
    }

    private fun selectAudioLanguage(language: String) {
        // Sets a preferred language rather than a fixed track; the parameters stay on the player
        // across channel changes.
        player?.let { it.trackSelectionParameters = it.trackSelectionParameters.buildUpon().setPreferredAudioLanguage(language).build() }
    }

    /** An OSD message: fixed (with osd_close) unless it scrolls, then at the top or bottom by polarization. */
    private fun showOsd(osd: ResOsdInfo.ResOsdInfoItem) {
        val config = osd.osdConfiguration
        // polarization 0 puts a scrolling message at the top and any other value at the bottom; it
        // hides after duration seconds, so 15 gives 15,000 ms.
        if (config.marque == 0) {
            binding.osdTextViewFixedTitle.text = osd.osdMessage.title
            binding.osdTextViewFixed.text = osd.osdMessage.message
            binding.clFixedOsdTextView.visibility = View.VISIBLE
        } else {
            val (box, text) = if (config.polarization == 0) binding.clTopOsdTextView to binding.osdTextViewTop
                else binding.clBtmOsdTextView to binding.osdTextViewBtm
            text.text = osd.osdMessage.message
            // A marquee TextView scrolls only while it is selected.
            text.isSelected = true
            box.visibility = View.VISIBLE
            // Posted on liveTvHandler, so releasePlayer cancels it.
            liveTvHandler.postDelayed({ box.visibility = View.GONE }, config.duration * 1000L)
        }
        // Marked read right after it shows; an id that is not a number is sent as 0.
        casViewModel.readOsd(ReqReadOsd(osd.id.toLongOrNull() ?: 0), ApiConfig.API_KEY).observe(this, OsdReadCallback)
    }

    /** The channel's ECM row becomes the "FingerPrint" setting that the fingerprint window reads. */
    private fun showFingerprint(channel: EpgEntity) {
        val channelId = channel.channelId.toIntOrNull() ?: return
        ecmEntityViewModel.getEcmByChannelId(channelId).observe(this) { ecm ->
            if (ecm != null && currentChannel == channel) {
                fingerprintWindow?.close()
                // Written before the window opens, because the window reads this setting when it
                // opens.
                PreferenceHelper.Preferences.setFingerprintData("FingerPrint", Gson().toJson(ecm))
                // Closing first keeps at most one window open when the ECM LiveData emits again.
                fingerprintWindow = FingerprintWindow(this).also { it.open() }
            }
        }
    }
}
