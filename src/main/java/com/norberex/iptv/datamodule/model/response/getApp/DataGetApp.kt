/*
 * Describes one app release record; each field defaults to an empty string or zero, so
 * DataGetApp() builds with no arguments.
 */
package com.norberex.iptv.datamodule.model.response.getApp

data class DataGetApp(
    val apkLocation: String = "",
    val createdDate: Long = 0,
    val environment: String = "",
    val id: Int = 0,
    val releaseNotes: String = "",
    val stbType: String = "",
    val updatedDate: Long = 0,
    val uploadedBy: String = "",
    val versionNumber: String = ""
)
