/*
 * Models a notification-list response: a status, a description and a list of notification records
 * with header, body, image URL and subscriber details.
 */
package com.norberex.iptv.datamodule.model.response

data class ResGetNotificationInfo(
    val `data`: List<Data> = listOf(),
    val debug: Any = Any(),
    val desc: String = "",
    val exception: Any = Any(),
    val status: String = ""
) : BaseResponse() {
    /**
     * Only readFlag is a var, so a record's read state can be changed in place after it is built.
     */
    data class Data(
        val createdDate: String = "",
        val id: String = "",
        val isDeleteFlag: Int = 0,
        val mobileNumber: String = "",
        val notificationBody: String = "",
        val notificationHeader: String = "",
        val notificationImageUrl: String = "",
        var readFlag: Boolean = false,
        val stbId: Any = Any(),
        val subscriberId: String = "",
        val subscriberName: String = "",
        val updatedDate: String = ""
    )
}
