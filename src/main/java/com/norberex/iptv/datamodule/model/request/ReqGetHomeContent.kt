/*
 * Request data carrying paging and sorting settings, all defaulting to zero or empty.
 */
package com.norberex.iptv.datamodule.model.request

data class ReqGetHomeContent (

    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val sortBy: String = "",
    val sortOrder: Int = 0

)
