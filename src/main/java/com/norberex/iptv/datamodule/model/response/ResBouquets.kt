/*
 * Models a response as a list of bouquets, each holding its own channel list; every field has a
 * default, so any value can be left out.
 */
package com.norberex.iptv.datamodule.model.response

/**
 * Extending ArrayList makes the response itself the list of items, with no wrapper field.
 */
class ResBouquets : ArrayList<ResBouquets.ResBouquetsItem>(){
    data class ResBouquetsItem(
        val bouquet_id: Int = 0,
        val bouquet_name: String = "",
        val channels: List<Channel> = listOf(),
        val created_date: String = "",
        val modified_date: String = "",
        val status: Int = 0,
        ) {
        /**
         * Fields typed Any default to a bare Any() instance rather than null.
         */
        data class Channel(
            val channelId: Int = 0,
            val createdDate: String = "",
            val description: Any = Any(),
            val genre: String = "",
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
