/*
 * Immutable event value carrying one updated string payload.
 */
package com.project.onnetplayer.ui.home.mqtt

data class DataUpdateEvent(val updatedData: String)
