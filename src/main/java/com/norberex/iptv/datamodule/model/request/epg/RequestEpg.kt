package com.norberex.iptv.datamodule.model.request.epg

/**
 * The EPG window, both dates as yyyy-MM-dd.
 */
data class RequestEpg(
    val startDate: String,
    val endDate: String
)
