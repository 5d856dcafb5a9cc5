/*
 * Gson helpers that turn JSON text or string-keyed maps into typed objects, building a new Gson on
 * every call.
 */
package com.project.onnetplayer.utils.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class BaseRepository {
    fun <T> toModelClass(string: String, classOfT: Class<T>): T = Gson().fromJson(string, classOfT)

    inline fun <reified T> fromJson(json: String): T {
        val gson = Gson()
        // The anonymous TypeToken keeps the reified generic type, so parameterized targets such as
        // lists survive erasure.
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }

    fun <T> mapToObject(map: Map<String, Any?>?, type: Class<T>): T? {
        if (map == null) return null
        val gson = Gson()
        val jsonString = gson.toJson(map)
        return gson.fromJson(jsonString, type)
    }
}
