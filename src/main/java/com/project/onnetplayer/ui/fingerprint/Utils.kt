/*
 * Supplies dummy data and display lookups for the fingerprint screen. getPos picks ten distinct
 * indices. filterData or filterDataGrid then builds a new list of 25 items with random numbers and
 * marks the entries at those indices as highlighted. The select-based helpers turn a setting from
 * 0 to 4 into a text-size dimension or a colour resource id, and fall back to a default for any
 * other value.
 */
package com.project.onnetplayer.ui.fingerprint

import android.content.Context

import com.project.onnetplayer.R
import com.project.onnetplayer.ui.fingerprint.model.GridItem
import com.project.onnetplayer.ui.fingerprint.model.TopItem

import java.util.ArrayList

import kotlin.random.Random

object Utils {

    /**
     * getDimension returns the size in pixels; any select outside 0..4 falls back to textSize_0.
     */
    fun checkFontSize(select: Int, context: Context): Float {
        var size: Float
        when (select) {
            0 -> size = context.resources.getDimension(R.dimen.textSize_0)
            1 -> size = context.resources.getDimension(R.dimen.textSize_1)
            2 -> size = context.resources.getDimension(R.dimen.textSize_2)
            3 -> size = context.resources.getDimension(R.dimen.textSize_3)
            4 -> size = context.resources.getDimension(R.dimen.textSize_4)
            else -> size = context.resources.getDimension(R.dimen.textSize_0)
        }
        return size
    }

    private fun getTopData(): TopItem = TopItem(getRandomNumber(1, 50), false)

    private fun getGridData(): GridItem = GridItem(getRandomNumber(1, 50), false)

    // get Random number
    private fun getRandomNumber(start: Int, end: Int): Int {
        // If start exceeds end, require throws IllegalArgumentException. Both bounds are
        // inclusive, so (1, 50) gives 1 to 50.
        require(!(start > end)) { "Illegal Argument" }
        return (start..end).random()
    }

    // get Dummy Data
    private fun getFakeTopList(): ArrayList<TopItem> {
        val list = ArrayList<TopItem>()
        // The range 0..24 is inclusive, so the list holds 25 items at indices 0 to 24.
        for (i in 0..24) list.add(getTopData())
        return list
    }

    private fun getFakeGridList(): ArrayList<GridItem> {
        val list = ArrayList<GridItem>()
        for (i in 0..24) list.add(getGridData())
        return list
    }

    // get 10 Random positions
    fun getPos(): ArrayList<Int>{
        val llist = ArrayList<Int>()
        var i = 0
        while (i < 10) {
            // nextInt(24) returns 0 to 23, so candidates run from 1 to 24 and index 0 is never
            // picked. A duplicate is retried without advancing i, so the loop ends with exactly
            // ten distinct values.
            val radNumber = Random.nextInt(24) + 1
            if (!llist.contains(radNumber)) {
                llist.add(radNumber)
                i++
            }
        }
        return llist
    }

    // Filter data
    fun filterData(pos: ArrayList<Int>): ArrayList<TopItem> {
        val filterList = getFakeTopList()
        // Each position must be in 0..24 or the index lookup throws; a duplicate position just
        // sets the flag again.
        for (number in pos) filterList[number].isHighlighted = true
        return filterList
    }

    // Filter data
    fun filterDataGrid(pos: ArrayList<Int>): ArrayList<GridItem> {
        val filterList = getFakeGridList()
        for (number in pos) filterList[number].isHighlighted = true
        return filterList
    }

    // check background color
    fun checkBgColor(select: Int): Int {
        var color: Int
        when (select) {
            0 -> color = R.color.fingerprint_black
            1 -> color = R.color.fingerprint_white
            2 -> color = R.color.fingerprint_red
            3 -> color = R.color.fingerprint_green
            4 -> color = R.color.fingerprint_blue
            else -> color = R.color.fingerprint_transparent
        }
        return color
    }

    //check font color with respect to background
    fun checkFontColor(select: Int): Int {
        var color: Int
        when (select) {
            // Setting 0 pairs a white font with checkBgColor's black background and 1 pairs a
            // black font with white; other values fall back to the transparent colour.
            0 -> color = R.color.font_white
            1 -> color = R.color.font_black
            2 -> color = R.color.font_red
            3 -> color = R.color.font_green
            4 -> color = R.color.font_blue
            else -> color = R.color.fingerprint_transparent
        }
        return color
    }
}
