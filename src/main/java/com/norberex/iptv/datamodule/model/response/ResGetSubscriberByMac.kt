/*
 * Models a subscriber record as immutable nested data: the subscriber holds set-top box details
 * and subscription details, which hold bouquets, which hold channels. Every property has a
 * default, so each level can be built with no arguments, and dates stay as plain strings with no
 * parsing.
 */
package com.norberex.iptv.datamodule.model.response

data class ResGetSubscriberByMac(
    val createdDate: String = "",
    val endDate: String = "",
    val firstName: String = "",
    val id: Int = 0,
    val lastName: String = "",
    val startDate: String = "",
    val status: Int = 0,
    val stbInfo: StbInfo= StbInfo(),
    val subscriptionInfo: SubscriptionInfo = SubscriptionInfo(),
    val updatedDate: String = ""
){
    /**
     * All three flags default to false, and both MAC fields default to empty strings.
     */
    data class StbInfo(
        val activationStatus: Boolean=false,
        val assignedFlag: Boolean = false,
        val blacklistStatus: Boolean = false,
        val createdDate: String = "",
        val ethernetMac: String = "",
        val id: Int = 0,
        val updatedDate: String = "",
        val wifiMac: String = ""
    )

    /**
     * The elements of addOns are typed Any, so they carry no checked structure; both lists default
     * to empty.
     */
    data class SubscriptionInfo(
        val addOns: List<Any> = listOf(),
        val bouquets: List<Bouquet> = listOf()
    ) {
        data class Bouquet(
            val bouquetType: Int = 0,
            val broadcasterId: Any = Any(),
            val channels: List<Channel> = listOf(),
            val description: String = "",
            val id: Int = 0,
            val name: String = "",
            val price: Double = 0.0,
            val status: Int = 0
        ) {
            /**
             * Fields typed Any default to a fresh Any instance, which compares by identity, so two
             * default-built Channels are never equal.
             */
            data class Channel(
                val channelId: Int = 0,
                val createdDate: String = "",
                val description: Any = Any(),
                val id: Int = 0,
                val language: String = "",
                val logo: Any = Any(),
                val name: String = "",
                val number: Int = 0,
                val precisoId: Any = Any(),
                val price: Double = 0.0,
                val protocol: String = "",
                val quality: Int = 0,
                val status: Int = 0,
                val type: Int = 0,
                val updatedDate: String = "",
                val url: String = ""
            )
        }
    }
}
