/*
 * Fills a program guide grid from database LiveData, filtered by genre and language, and reacts
 * when the user selects or clicks a schedule. requestingProgramGuideFor resets the fragment's
 * state, observes the category list and then the language list, and then calls getAll or
 * getChannelWithCategory depending on the filters. Each of those turns every emitted channel into
 * a SimpleChannel plus a list of schedules keyed by lcn, passes them to setData, and sets the
 * Content or Error state. The sources list gathers every LiveData observed for a request, so the
 * next request can detach them all first. Selecting a schedule sends a rebuilt Program to the
 * optional listener, and clicking one switches the HomeActivity channel by its number.
 */
package com.project.onnetplayer.ui.epg

import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.database.modules.epg.Program
import com.project.onnetplayer.ui.epg.model.ProgramGuideChannel
import com.project.onnetplayer.ui.epg.model.ProgramGuideSchedule
import com.project.onnetplayer.ui.home.HomeActivity
import kotlin.random.Random
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The listener is optional and only receives schedule selections; clicks go straight to the
 * hosting activity, which must be a HomeActivity, or the casts below throw ClassCastException.
 */
class EpgFragment(private val itemSelected: ItemSelected? = null) : ProgramGuideFragment<EpgFragment.SimpleProgram>() {

    companion object {
        private val TAG = EpgFragment::class.java.name
    }
    /**
     * Both collections are replaced with new instances rather than cleared, so a later emission
     * never changes the objects that an earlier setData call received.
     */
    private var channels = mutableListOf<SimpleChannel>()
    /**
     * Keyed by lcn, the same value used as SimpleChannel.id, so each channel row can find its
     * schedules.
     */
    private var channelMap: MutableMap<String, List<ProgramGuideSchedule<SimpleProgram>>> = mutableMapOf()
    /** The LiveData observed for the current request; the next request stops observing them. */
    private val sources = mutableListOf<LiveData<*>>()


    /**
     * Receives the channel number, the name, the logo and a Program rebuilt from the selected
     * schedule.
     */
    interface ItemSelected{
        fun onItemSelected(
            channelNumber: String,
            channelName: String,
            channelLogo: String?,
            program: Program
        )
    }

    override fun onScheduleSelected(schedule: ProgramGuideSchedule<SimpleProgram>?) {
        if (schedule != null) {
            // Guide times are in milliseconds and Program takes seconds as Int, so both are
            // divided by 1000 and truncated; for example, startsAtMillis 1_700_000_000_500 becomes
            // 1_700_000_000. Fields the schedule does not carry are passed as empty strings and
            // false.
            val program = Program(
                (schedule.endsAtMillis / 1000).toInt(),
                "",
                false,
                "",
                schedule.program?.description.toString(),
                schedule.id,
                "",
                schedule.program?.programURL.toString(),
                schedule.displayTitle.toString(),
                (schedule.startsAtMillis / 1000).toInt(),
            )
            val simpleProgram = schedule.program
            if (simpleProgram != null) {
                // The listener is called only when both the program and its channelName are
                // non-null. Otherwise the selection is dropped, as it is in a fragment that the
                // system recreated without a listener (GuideFragment then replaces it with its own).
                simpleProgram.channelName?.let {
                    itemSelected?.onItemSelected(
                        simpleProgram.channelNumber,
                        it, schedule.channellogoUrl, program)
                }
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    /**
     * id holds the channel's lcn, and name wraps the plain channel name in a SpannedString.
     */
    data class SimpleChannel(
        override val id: String,
        override val name: Spanned?,
        override val imageUrl: String?
    ) : ProgramGuideChannel


    /**
     * The payload attached to each schedule; id is the schedule's random id as text, and metadata
     * is its local start time formatted as "Starts at HH:mm".
     */
    data class SimpleProgram(
        val id: String, val description: String,
        val metadata: String, val channelName: String?,
        val channelLogo: String?, val programURL: String?,
        val channelNumber: String
    )

    /**
     * An empty lcn is ignored; otherwise the host activity tunes to that channel number.
     */
    override fun onScheduleClicked(schedule: ProgramGuideSchedule<SimpleProgram>, lcn: String) {
        if (lcn.isNotEmpty()) {
            (activity as HomeActivity).changeChannelUsingNumber(lcn)
        }
    }


    override fun requestingProgramGuideFor(date: LocalDate, genre: Int, language: Int) {
        // The state stays Loading until one of the data observers below sets Content or Error.
        setState(State.Loading)

        // Fresh collections for each request, so channels from an earlier date or filter are not
        // added on top, and the earlier request's observers are removed so they add none later.
        channels = mutableListOf()
        channelMap = mutableMapOf()
        sources.forEach { it.removeObservers(this) }
        sources.clear()


        // Every emission of the category list registers a further observer on the language
        // LiveData, and that LiveData is also added to sources so the next request detaches it.
        DataModule.Database
            .categoryEntityViewModel
            .getChannel()
            .also { sources.add(it) }
            .observe(this) {
                if (it != null) {
                    // A genre of -1 means no genre filter, so the channel ids of all categories
                    // are joined and may contain duplicates. Otherwise only the first category
                    // whose id matches is used, and an unknown genre gives an empty list; for
                    // example, genre 5 with category 5 holding [1, 2] gives [1, 2].
                    val channelIds: List<Int> = if (genre != -1) {
                        it.firstOrNull { category -> category.categoryId == genre }?.channelIds ?: emptyList()
                    } else {
                        it.flatMap { category -> category.channelIds ?: emptyList() }
                    }

                    DataModule.Database
                        .languageEntityViewModel
                        .getChannel().also { sources.add(it) }.observe(this) { languages ->
                            if (languages != null) {
                                // The same rule applies to languages: -1 takes every language's
                                // channel ids, and an unmatched id gives an empty list.
                                val languageChannelIds: List<Int> = if (language != -1) {
                                    languages.firstOrNull { lang -> lang.languageId == language }?.channelIds
                                        ?: emptyList()
                                } else {
                                    languages.flatMap { lang -> lang.channelIds ?: emptyList() }
                                }


                                // Only when both filters are off is the unfiltered table used; if
                                // a single filter is set, the other id list is the union of all
                                // ids, so it does not narrow the query.
                                if (genre == -1 && language == -1) {
                                    getAll(date)
                                } else {
                                    getChannelWithCategory(date,channelIds, languageChannelIds)
                                }

                            }
                        }
                }
            }

    }

    /**
     * Both id lists are copied into ArrayLists for the query, and the result is rebuilt from
     * scratch on each emission, in the same way as getAll.
     */
    fun getChannelWithCategory(date: LocalDate,
                               channelIds: List<Int>, languageChannelIds: List<Int>,
    ) {
        DataModule.Database.epgEntityViewModel
            .getAllChannelWithCategoryAndLanguage(
                categoryIds = ArrayList(channelIds),
                languageIds = ArrayList(languageChannelIds),
            ).also { sources.add(it) }.observe(this) {
                // Fresh collections for each emission, so a repeated one replaces the rows.
                channels = mutableListOf()
                channelMap = mutableMapOf()
                // A null or empty result goes straight to the Error state, without calling
                // setData.
                if (!it.isNullOrEmpty()){
                    it.forEach { it1 ->
                        channels.add(
                            SimpleChannel(
                                id = it1.lcn,
                                name = SpannedString(it1.channelName),
                                imageUrl = it1.channelLogoUrl
                            )
                        )


                        // A channel with a null programList still gets a row, with an empty
                        // schedule list.
                        val list = mutableListOf<ProgramGuideSchedule<SimpleProgram>>()
                        // Program times are stored in epoch seconds
                        it1.programList?.forEach { it2 ->
                            list.add(
                                createSchedule(
                                    scheduleName =  it2.programName,
                                    startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it2.startTime * 1000L), ZoneId.systemDefault()),
                                    endTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it2.endTime * 1000L), ZoneId.systemDefault()),
                                    description = it2.programDesc,
                                    channelName = it1.channelName,
                                    channelLogo = it1.channelLogoUrl,
                                    channelUrl = it1.channelPlayUrl.toString(),
                                    programURL = it2.programLogoUrl,
                                    channelNumber = it1.lcn
                                )
                            )
                        }

                        // If two channels share an lcn, the later one's schedules replace the
                        // earlier ones in the map, while channels keeps both entries.
                        channelMap[it1.lcn] = list
                    }


                    setData(channels, channelMap, date)
                    // On success the guide shows its content, and the activity clears focus from
                    // its top area so the guide can take it.
                    if (channels.isNotEmpty() && channelMap.isNotEmpty()) {
                        setState(State.Content)
                        (activity as HomeActivity).clearTopFocus()
                    } else {
                        setState(State.Error("No channels loaded."))
                    }


                }else{
                    setState(State.Error("No channels loaded."))
                }


            }
    }

    /**
     * Shows every channel in the EPG table, with no category or language filter, and builds the
     * rows the same way as getChannelWithCategory.
     */
    fun getAll(date: LocalDate,){
        DataModule.Database.epgEntityViewModel
            .epgEntityList.also { sources.add(it) }.observe(this) {
                // The table emits again after each change, so each emission starts afresh.
                channels = mutableListOf()
                channelMap = mutableMapOf()
                if (!it.isNullOrEmpty()){
                    it.forEach { it1 ->
                        channels.add(
                            SimpleChannel(
                                id = it1.lcn,
                                name = SpannedString(it1.channelName),
                                imageUrl = it1.channelLogoUrl
                            )
                        )


                        // Each channel's programs become schedules with the same conversion from
                        // seconds to local time, and a null programList gives an empty row.
                        val list = mutableListOf<ProgramGuideSchedule<SimpleProgram>>()
                        // Program times are stored in epoch seconds
                        it1.programList?.forEach { it2 ->
                            list.add(
                                createSchedule(
                                    scheduleName =  it2.programName,
                                    startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it2.startTime * 1000L), ZoneId.systemDefault()),
                                    endTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it2.endTime * 1000L), ZoneId.systemDefault()),
                                    description = it2.programDesc,
                                    channelName = it1.channelName,
                                    channelLogo = it1.channelLogoUrl,
                                    channelUrl = it1.channelPlayUrl.toString(),
                                    programURL = it2.programLogoUrl,
                                    channelNumber = it1.lcn
                                )
                            )
                        }

                        // As in the filtered path, a duplicate lcn overwrites the earlier schedule
                        // list.
                        channelMap[it1.lcn] = list
                    }


                    setData(channels, channelMap, date)
                    if (channels.isNotEmpty() && channelMap.isNotEmpty()) {
                        setState(State.Content)
                        (activity as HomeActivity).clearTopFocus()
                    } else {
                        setState(State.Error("No channels loaded."))
                    }


                }else{
                    setState(State.Error("No channels loaded."))
                }


            }
    }


    /**
     * Wraps one program in a guide schedule, and its SimpleProgram carries the channel details
     * needed later by onScheduleSelected and onScheduleClicked.
     */
    private fun createSchedule(
        scheduleName: String,
        startTime: ZonedDateTime, endTime: ZonedDateTime,
        description: String, channelName: String?, channelLogo: String?,
        channelUrl: String, programURL: String?,
        channelNumber: String,
    ): ProgramGuideSchedule<SimpleProgram> {
        // nextLong(100_000L) returns a value from 0 to 99_999, and the same number is used as the
        // schedule id and, as text, as SimpleProgram.id.
        val randomId = Random.nextLong(100_000L)
        return ProgramGuideSchedule.createScheduleWithProgram(
            randomId,
            startTime.toInstant(), endTime.toInstant(),
            true,
            scheduleName, channelLogo, channelUrl, channelNumber,
            SimpleProgram(
                id = randomId.toString(), description = description,
                metadata = DateTimeFormatter.ofPattern("'Starts at' HH:mm").format(startTime),
                channelName = channelName, channelLogo = channelLogo,
                programURL = programURL, channelNumber = channelNumber,

            )
        )
    }

    /**
     * A refresh reruns the full request for the date already shown, so the old observers are
     * detached and the collections are reset before the new filters apply.
     */
    override fun requestRefresh(genre: Int, language: Int) {
        requestingProgramGuideFor(currentDate, genre, language)
    }

    /**
     * Returning false keeps the base guide's top menu hidden in this fragment.
     */
    override fun isTopMenuVisible(): Boolean {
        return false
    }
}
