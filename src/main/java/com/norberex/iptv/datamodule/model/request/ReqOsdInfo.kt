/*
 * Request data holding a single stb_id value, which defaults to zero.
 */
package com.norberex.iptv.datamodule.model.request

data class ReqOsdInfo(

    val stb_id: Int = 0

)
