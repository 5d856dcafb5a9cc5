/*
 * Shows a TV programme guide with a child EPG fragment, genre and language filter lists, and a
 * detail banner for the chosen programme. Category and language LiveData fill the two lists behind
 * an "All" entry with id -1. Clicking an entry stores its id and asks the child fragment to
 * refresh with both the genre and language ids. The child fragment reports the chosen programme
 * back through onItemSelected, which fills the banner. Focus changes animate a list's width, and
 * onPause releases any player.
 */
package com.project.onnetplayer.ui.epg

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.database.modules.epg.Program
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.FragmentGuideBinding
import com.project.onnetplayer.ui.epg.epgFilters.GenreAdapter
import com.project.onnetplayer.ui.epg.epgFilters.GenreControlListener
import com.project.onnetplayer.ui.epg.epgFilters.LangControlListener
import com.project.onnetplayer.ui.epg.epgFilters.LanguageAdapter
import com.project.onnetplayer.ui.epg.model.menu.MenuModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GuideFragment : Fragment(), EpgFragment.ItemSelected,
    GenreControlListener,
    GenreAdapter.OnNavigation, LanguageAdapter.OnNavigation, LangControlListener {

    private lateinit var binding: FragmentGuideBinding
    private var exoPlayer: ExoPlayer? = null
    private lateinit var playerView: StyledPlayerView
    private lateinit var playerBanner: ImageView
    /**
     * Created once with this fragment as its selection listener; the same instance is placed in
     * the container and receives every refresh request.
     */
    private val epgFragemnt = EpgFragment(this)
    /**
     * Bound to the looper of the thread that constructs the fragment; resetPlayerConfig clears its
     * pending work.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L
    /**
     * Position last reported by the genre adapter, -1 until the first report; updateViewSize
     * scrolls the genre list back to it.
     */
    private var lastRememberedGenre = -1
    private var lastRememberedLanguage = -1
    private lateinit var genreAdapter: GenreAdapter
    private lateinit var langAdapter: LanguageAdapter
    /**
     * Ids sent to requestRefresh; -1 matches the "All" entry, so both filters start unfiltered.
     */
    private var selectedGenre = -1
    private var selectedLang = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerView = binding.playerView
        // Same view as binding.imDetail, which onPause makes visible again.
        playerBanner = binding.imDetail

        Log.d("guide", "created")

        // Both filter lists are built before the child fragment is attached to fl_home_container.
        setMenu()
        setLanguages()
        loadFragment(epgFragemnt)

    }

    fun toggleState() {

        // Without this check, a call before onCreateView has run would throw; with it, such a call
        // does nothing.
        if (::binding.isInitialized) {
            val channelAddTo: Boolean = binding.circularToggle.toggleState
            binding.circularToggle.toggleState = !channelAddTo
        }
    }

    private fun setMenu() {

        val categoryList: ArrayList<MenuModel> = ArrayList()
        // "All" stays at position 0 with id -1, so choosing it clears the genre filter.
        categoryList.add(MenuModel("All", -1, "A", 0, "A"))

        val categoryData = DataModule.Database.categoryEntityViewModel.categoryEntityList
        // Each emission replaces the categories in the list the adapter was given, after "All",
        // which stays at position 0, and tells the adapter.
        categoryData.observe(viewLifecycleOwner) { categories ->
            categoryList.subList(1, categoryList.size).clear()
            for (category in categories) {
                categoryList.add(
                    MenuModel(
                        category.categoryName,
                        category.categoryId,
                        category.categoryLogoUrl,
                        0,
                        ""
                    )
                )
            }
            genreAdapter.notifyDataSetChanged()
        }

        binding.rvGenre.isNestedScrollingEnabled = false
        genreAdapter = GenreAdapter(categoryList, this, this)
        binding.rvGenre.adapter = genreAdapter
        binding.rvGenre.clearFocus()
        if (::genreAdapter.isInitialized) {
            // Restores the adapter's remembered selection and starts the list collapsed.
            binding.rvGenre.setSelectedPosition(genreAdapter.lastRememberedSelection)
            updateViewSize(binding.rvGenre, false)
        }

    }

    private fun setLanguages() {
        val languageList: ArrayList<MenuModel> = ArrayList()
        // Same "All" entry with id -1 as the genre list; each language's code is kept in the
        // entry's last field.
        languageList.add(MenuModel("All", -1, "A", 0, "A"))
        val langData = DataModule.Database.languageEntityViewModel.languageEntityList
        langData.observe(viewLifecycleOwner) { languages ->
            languageList.subList(1, languageList.size).clear()
            for (language in languages) {
                languageList.add(
                    MenuModel(
                        language.languageName,
                        language.languageId,
                        "A",
                        0,
                        language.languageCode
                    )
                )
            }
            langAdapter.notifyDataSetChanged()
        }

        binding.rvLang.isNestedScrollingEnabled = false
        langAdapter = LanguageAdapter(languageList, this, this)
        binding.rvLang.adapter = langAdapter
        binding.rvLang.clearFocus()
        if (::langAdapter.isInitialized) {
            binding.rvLang.setSelectedPosition(langAdapter.lastRememberedSelection)
            updateViewSize(binding.rvLang, false)
        }

    }

    /**
     * Replaces whatever is in fl_home_container; a failing transaction is only printed, leaving
     * the container as it was.
     */
    private fun loadFragment(result: Fragment) {
        try {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_home_container, result).commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onItemSelected(
        channelNumber: String,
        channelName: String,
        channelLogo: String?,
        program: Program
    ) {
        // Without a channel logo the banner is left unchanged, still showing the previous
        // programme.
        if (channelLogo != null) {
            loadBanner(channelNumber, channelName, channelLogo, program)
        }

    }

    private fun loadBanner(channelNumber : String, channelName: String, channelLogo: String, program: Program) {
        binding.imDetail.visibility = View.VISIBLE
        Glide.with(this)
            .load(program.programLogoUrl)
            .error(R.drawable.brand_logo)
            .into(binding.imDetail)

        binding.tvTitle.text = program.programName
        binding.tvLanAge.text = channelNumber

        var format1 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        var cal1 = Calendar.getInstance()
        // The start and end times are scaled by 1000 from seconds to the milliseconds Calendar
        // expects.
        cal1.timeInMillis = program.startTime.toLong() * 1000

        // The image address is the ApiConfig.host result with the channel logo path appended.
        Glide.with(this)
            .load(ApiConfig.host("http://203.0.113.10/bucket/images/").plus(channelLogo))
            .error(R.drawable.brand_logo)
            .into(binding.ivTitle)

        var cal2 = Calendar.getInstance()
        cal2.timeInMillis = program.endTime.toLong() * 1000
        // For example, start 3600 and end 5400 differ by 1800 seconds, giving 30, shown as "hh:mm
        // AM - hh:mm AM (30 mins)"; zero or negative durations blank the line.
        val duration = (program.endTime - program.startTime) / 60
        if(duration > 0)
            binding.tvGenreDur.text = String.format("%s - %s (%s mins)", format1.format(cal1.time), format1.format(cal2.time), duration)
        else
            binding.tvGenreDur.text = ""
        binding.tvDescription.text = program.programDesc
    }

    /**
     * Clears the handler's queued work, resets the saved playback position, then pauses, stops and
     * releases the player before detaching it from the view, so playback restarts from the start
     * next time.
     */
    private fun resetPlayerConfig() {
        handler.removeCallbacksAndMessages(null)
        playWhenReady = true
        currentWindow = 0
        playbackPosition = 0L
        try {
            if (exoPlayer != null) {
                exoPlayer?.pause()
                exoPlayer?.stop()
                exoPlayer?.release()
                exoPlayer = null
                binding.playerView.player = null
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        resetPlayerConfig()
        // Brings the programme image back in place of the released player.
        playerBanner.visibility = View.VISIBLE
    }

    override fun currentGenre(pos: Int, isFocus: Boolean) {
        // Only the position is kept; the focus flag is ignored.
        lastRememberedGenre = pos
    }

    override fun currentLanguage(pos: Int, isFocus: Boolean) {
        lastRememberedLanguage = pos
    }

    override fun onFocusReceived(isFocused: Boolean, position: Int) {
        // The genre list widens while focused and shrinks when focus leaves it.
        updateViewSize(binding.rvGenre, isFocused)
    }

    override fun setOnClickListener(position: Int, menuModel: MenuModel) {
        // Collapses the list, then refreshes with the new genre id and the language id currently
        // held.
        updateViewSize(binding.rvGenre, false)
        selectedGenre = menuModel.id
        epgFragemnt.requestRefresh(selectedGenre, selectedLang)
    }

    // Highlights the filter list and animates its width between collapsed and expanded
    private fun updateViewSize(view: View, expand: Boolean) {
        // Work runs 50 ms later on a new Handler each call, so resetPlayerConfig does not cancel
        // it.
        Handler(Looper.myLooper()!!).postDelayed({
            // Calls for either list scroll rvGenre to the last reported genre position.
            if(lastRememberedGenre != -1) {
                binding.rvGenre.smoothScrollToPosition(lastRememberedGenre)
            }
            if (expand)
                view.background = view.context.resources.getDrawable(R.drawable.rounded_rectangle_yellow)
            else
                view.background = view.context.resources.getDrawable(R.color.transparent)

            // The target width is 100sdp when expanding and 28sdp when collapsing, converted to
            // pixels.
            val dimen = view.context.resources
                .getDimensionPixelOffset(if (expand) com.intuit.sdp.R.dimen._100sdp else com.intuit.sdp.R.dimen._28sdp)

            // Animates from the current measured width to the target over 400 ms; each frame sets
            // the new width on layoutParams and reassigns them, which makes the view lay out
            // again.
            ValueAnimator.ofInt(view.measuredWidth, dimen).apply {
                duration = 400
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    val value = animatedValue as Int
                    view.apply {
                        layoutParams = layoutParams.apply {
                            width = value
                        }
                    }
                }
            }.start()
        },50)

    }

    override fun onFocusReceivedLang(isFocused: Boolean, position: Int) {
        // Same widening behaviour as the genre list, applied to the language list.
        updateViewSize(binding.rvLang, isFocused)
    }

    override fun setOnClickListenerLang(position: Int, menuModel: MenuModel) {
        // Collapses the language list, stores the chosen language id, and refreshes with the genre
        // id currently held.
        updateViewSize(binding.rvLang, false)
        selectedLang = menuModel.id
        epgFragemnt.requestRefresh(selectedGenre, selectedLang)
    }


}
