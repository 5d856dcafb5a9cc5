/*
 * Request data holding a single osd_id as a Long, defaulting to zero.
 */
package com.norberex.iptv.datamodule.model.request

data class ReqReadOsd(

    val osd_id: Long = 0

)
