/*
 * Immutable set of client, device and account values; every field is a String except the three
 * Ints operatorCode, locationId and groupId.
 */
package com.norberex.iptv.datamodule.model.request.header

data class HeaderData(
    val appVersion: String,
    val authToken: String,
    val clientId: String,
    val operatorCode: Int,
    val locationId: Int,
    val deviceId: String,
    val deviceImei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceType: String,
    val franchiseId: String,
    val api_key: String,
    val location: String,
    val macAddress: String,
    val networkType: String,
    val operatorId: String,
    val osVersion: String,
    val profileId: String,
    val resolution: String,
    val serviceId: String,
    val groupId: Int,
    val subscriberId: String
)
