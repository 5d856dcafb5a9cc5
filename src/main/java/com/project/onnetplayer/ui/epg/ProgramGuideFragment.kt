/*
 * Lays out one day of programmes as a grid: a RecyclerView of channel rows, each a horizontal
 * LinearLayout of programme views sized by duration, under a row of half-hour labels. A subclass
 * asks for data in requestingProgramGuideFor, switches the ViewAnimator with setState, and passes
 * the channels and an id-to-schedules map to setData. setData fixes the day's start in epoch
 * milliseconds and the opening scroll, then rebinds every row. Binding converts times to pixels
 * from that start. Focusing a programme moves the shared scrollX over the time row and the
 * attached rows and reports the selection back.
 */
package com.project.onnetplayer.ui.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R
import com.project.onnetplayer.ui.epg.model.ProgramGuideChannel
import com.project.onnetplayer.ui.epg.model.ProgramGuideSchedule
import com.project.onnetplayer.utils.epgUtil.FixedLocalDateTime
import com.project.onnetplayer.utils.epgUtil.FixedZonedDateTime
import org.threeten.bp.LocalDate

/**
 * The programme guide: channels (logo, lcn, name) down the left and their schedules along the
 * day's time line. All rows and the time line share one horizontal offset, moved so that the
 * focused programme stays in view. Subclasses load the data and react to selection and clicks.
 */
abstract class ProgramGuideFragment<T> : Fragment() {

    /**
     * The cases map to the animator's children in order: 0 loading, 1 content, 2 error.
     */
    sealed class State {
        object Loading : State()
        object Content : State()
        data class Error(val errorMessage: String?) : State()
    }

    /** The date shown; the guide opens on today. */
    var currentDate: LocalDate = FixedLocalDateTime.now().toLocalDate()
        private set

    /**
     * channels and channelMap are replaced whole by setData, and RowAdapter reads them on each
     * bind.
     */
    private var channels: List<ProgramGuideChannel> = emptyList()
    private var channelMap: Map<String, List<ProgramGuideSchedule<T>>> = emptyMap()
    /**
     * Local midnight of currentDate in epoch milliseconds; every x position is measured from it.
     */
    private var dayStartMillis = 0L
    /**
     * The horizontal offset in pixels that is applied to the time row and to every row; rows bound
     * later pick it up in onBindViewHolder.
     */
    private var scrollX = 0
    /**
     * Cleared after the first focus request, so later rebinds do not pull focus back to the first
     * row.
     */
    private var focusOnLoad = true
    private lateinit var animator: ViewAnimator
    private lateinit var grid: RecyclerView
    private lateinit var timeRow: LinearLayout

    abstract fun onScheduleSelected(schedule: ProgramGuideSchedule<T>?)

    abstract fun onScheduleClicked(schedule: ProgramGuideSchedule<T>, lcn: String)

    /** genre and language are filter ids, -1 for all. */
    abstract fun requestingProgramGuideFor(date: LocalDate, genre: Int, language: Int)

    abstract fun requestRefresh(genre: Int, language: Int)

    abstract fun isTopMenuVisible(): Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.programguide_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.programguide_menu_visible_margin).visibility =
            if (isTopMenuVisible()) View.VISIBLE else View.GONE
        animator = view.findViewById(R.id.programguide_content_animator)
        timeRow = view.findViewById(R.id.programguide_time_row)
        grid = view.findViewById(R.id.programguide_grid)
        grid.layoutManager = LinearLayoutManager(requireContext())
        grid.adapter = RowAdapter()
        // Half-hour marks of the day along the time line
        val halfHour = widthPerHour() / 2
        // The loop makes 48 marks of half an hour each; mark 13 reads 06:30, because 13 / 2 = 6
        // and 13 % 2 * 30 = 30.
        for (mark in 0 until 48) {
            val time = layoutInflater.inflate(R.layout.programguide_item_time, timeRow, false) as TextView
            time.text = String.format("%02d:%02d", mark / 2, mark % 2 * 30)
            timeRow.addView(time, LinearLayout.LayoutParams(halfHour, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // -1 for both genre and language asks for all of them when the guide first opens.
        requestingProgramGuideFor(currentDate, -1, -1)
    }

    fun setState(state: State) {
        animator.displayedChild = when (state) {
            State.Loading -> 0
            State.Content -> 1
            is State.Error -> 2
        }
        if (state is State.Error) {
            // A null message falls back to the generic fetch-error string.
            requireView().findViewById<TextView>(R.id.programguide_error_message).text =
                state.errorMessage ?: getString(R.string.programguide_error_fetching_content)
        }
    }

    fun setData(
        channels: List<ProgramGuideChannel>,
        channelMap: Map<String, List<ProgramGuideSchedule<T>>>,
        date: LocalDate
    ) {
        this.channels = channels
        this.channelMap = channelMap
        currentDate = date
        // Midnight in the zone that FixedZonedDateTime reports, so xOf measures from the start of
        // that local day.
        dayStartMillis = date.atStartOfDay(FixedZonedDateTime.now().zone).toInstant().toEpochMilli()
        // Today opens half an hour before now; other days at midnight.
        scrollX = if (date == FixedLocalDateTime.now().toLocalDate()) {
            // Example at 200 px per hour with the time now 10:15: xOf gives 2050, and minus 100
            // that is 1950. Before 00:30 the result clamps to 0.
            maxOf(0, xOf(System.currentTimeMillis()) - widthPerHour() / 2)
        } else 0
        timeRow.scrollTo(scrollX, 0)
        // Rebinding every row lays the programmes out again against the new day start and scrollX.
        grid.adapter?.notifyDataSetChanged()
    }

    private fun widthPerHour() = resources.getDimensionPixelSize(R.dimen.programguide_table_width_per_hour)

    /**
     * Elapsed milliseconds times pixels per hour, divided by the milliseconds in an hour,
     * multiplying first so the fraction is kept. For example, 90 minutes at 200 px/h is 5,400,000
     * * 200 / 3,600,000 = 300.
     */
    private fun xOf(millis: Long) = ((millis - dayStartMillis) * widthPerHour() / 3_600_000L).toInt()

    /** Moves the shared offset so that the focused programme is wholly in view where it fits. */
    private fun scrollToShow(program: View, row: View) {
        // A programme starting off the left edge scrolls the offset to its start. One ending past
        // the right edge scrolls to min(left, right - width), so a programme wider than the row
        // shows from its left edge.
        if (program.left < scrollX) {
            scrollX = program.left
        } else if (program.right > scrollX + row.width) {
            scrollX = minOf(program.left, program.right - row.width)
        }
        timeRow.scrollTo(scrollX, 0)
        // Only the attached rows can be scrolled here; rows bound later take scrollX when they
        // bind.
        for (i in 0 until grid.childCount) {
            grid.getChildAt(i).findViewById<View>(R.id.row).scrollTo(scrollX, 0)
        }
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.programguide_channel_logo)
        val lcn: TextView = view.findViewById(R.id.programguide_channel_lcn)
        val name: TextView = view.findViewById(R.id.programguide_channel_name)
        val row: LinearLayout = view.findViewById(R.id.row)
    }

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {

        override fun getItemCount() = channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.programguide_item_row, parent, false)
        )

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val channel = channels[position]
            // The lcn view shows channel.id, the same key that indexes channelMap and that is
            // passed to onScheduleClicked.
            holder.lcn.text = channel.id
            holder.name.text = channel.name
            // Glide is tied to the fragment, so the load stops with the fragment's lifecycle.
            Glide.with(this@ProgramGuideFragment)
                .load(ApiConfig.host("http://203.0.113.10/bucket/images/") + channel.imageUrl)
                .placeholder(R.drawable.programguide_icon_placeholder)
                .into(holder.logo)

            // Programmes of the day, cut at midnight, each placed at its start time
            val dayEnd = dayStartMillis + 24 * 3_600_000L
            // Rows are recycled, so the previous channel's programme views are removed before this
            // channel is laid out.
            holder.row.removeAllViews()
            // end is the x where the last placed programme stops and is the lowest left for the
            // next one. An overlapping later programme is therefore trimmed or dropped, never
            // drawn on top.
            var end = 0
            var onNow: View? = null
            // Sorting by start keeps end moving only rightward; sortedBy returns a new list,
            // leaving the caller's lists as they were.
            channelMap[channel.id].orEmpty().sortedBy { it.startsAtMillis }.forEach { schedule ->
                if (schedule.endsAtMillis <= dayStartMillis || schedule.startsAtMillis >= dayEnd) return@forEach
                // Example at 200 px/h: a show from 23:30 the day before to 01:30 clamps to x 0 and
                // ends at 300. A 09:00 to 10:00 show gets left 1800 and right 2000.
                val left = maxOf(end, xOf(maxOf(schedule.startsAtMillis, dayStartMillis)))
                val right = xOf(minOf(schedule.endsAtMillis, dayEnd))
                // A programme fully covered by the one before it, or shorter than a pixel, gets no
                // view.
                if (right <= left) return@forEach
                val item = LayoutInflater.from(holder.row.context)
                    .inflate(R.layout.programguide_item_program, holder.row, false) as TextView
                item.text = schedule.displayTitle
                // Focus rather than click drives scrolling and selection, so D-pad moves along the
                // row keep the focused programme in view.
                item.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        scrollToShow(view, holder.row)
                        onScheduleSelected(schedule)
                    }
                }
                item.setOnClickListener {
                    // Non-clickable programmes still take focus and report selection but ignore
                    // clicks.
                    if (schedule.isClickable) onScheduleClicked(schedule, channel.id)
                }
                holder.row.addView(item, LinearLayout.LayoutParams(right - left, ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply { leftMargin = left - end })
                end = right
                // The first programme not yet ended counts as on now. On a past day none
                // qualifies; on a future day the first one laid out does, since xOf of now is
                // negative there.
                if (onNow == null && right > xOf(System.currentTimeMillis())) onNow = item
            }
            // Brings a recycled row, which may have been scrolled for another channel, to the
            // shared offset.
            holder.row.scrollTo(scrollX, 0)
            // The first load puts focus on the first row's programme on now
            val focus = onNow
            if (focusOnLoad && position == 0 && focus != null) {
                focusOnLoad = false
                // Posted so the request runs after this bind and the row's layout pass.
                focus.post { focus.requestFocus() }
            }
        }
    }
}
