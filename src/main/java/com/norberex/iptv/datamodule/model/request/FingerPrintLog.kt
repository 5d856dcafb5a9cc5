/*
 * Describes one displayed fingerprint as a request body: its channel, subscriber, stbId, display
 * time, type, value and config.
 */
package com.norberex.iptv.datamodule.model.request

data class FingerPrintLog (
    val channelId: Int,
    val displayTime: Long,
    val displayType: Int,
    val fingerprintConfig: FingerprintConfigLog,
    val fingerprintType: Int,
    val fingerprintValue: String,
    val grid: List<Int>?,
    val stbId: Int,
    val subscriberId: Int,
)
