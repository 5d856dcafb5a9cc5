/*
 * Request body made of fingerprint display records: the class is itself an ArrayList of items, and
 * each item nests its own configuration object.
 */
package com.norberex.iptv.datamodule.model.request

class ReqFingerprintLog : ArrayList<ReqFingerprintLog.ReqFingerprintLogItem>(){
    /**
     * Delegates to ArrayList.removeAt and returns the removed item; an index outside the list
     * throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): ReqFingerprintLogItem {
        return super.removeAt(index)
    }
    data class ReqFingerprintLogItem(
        val channelId: Int = 0,
        val displayTime: Long = 0,
        val displayType: Int = 0,
        val fingerprintConfig: FingerprintConfig = FingerprintConfig(),
        val fingerprintType: Int = 0,
        val fingerprintValue: String = "",
        val grid: List<Int> = listOf(),
        val stbId: Int = 0,
        val subscriberId :Int = 0
    ){
        /**
         * Fields typed Any take values of any type, and their defaults are plain Any instances.
         */
        data class FingerprintConfig(
            val bgColor: Any = Any(),
            val contentIdentifier: Int = 0,
            val covertPattern: Int = 0,
            val covertType: Int = 0,
            val duration: Int = 0,
            val fontColor: Any = Any(),
            val fontSize: Any = Any(),
            val fontStyle: Any = Any(),
            val left: Any = Any(),
            val location: Any = Any(),
            val repeat: Int = 0,
            val top: Any = Any()
        )
    }
}
