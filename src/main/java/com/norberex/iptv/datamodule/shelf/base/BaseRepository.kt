/*
 * Gives repository subclasses Gson helpers that turn JSON strings, or untyped maps, into model
 * objects.
 */
package com.norberex.iptv.datamodule.shelf.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class BaseRepository {
    fun <T> toModelClass(string: String, classOfT: Class<T>): T {
        return Gson().fromJson(string, classOfT)
    }

    /**
     * Reified T lets the TypeToken keep generic arguments such as List<Foo>, which a plain Class
     * can't carry.
     */
    inline fun <reified T> fromJson(json: String): T {
        return Gson().fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * A null map gives null; otherwise the map is serialized to JSON and parsed back as the
     * requested type.
     */
    fun <T> mapToObject(map: Map<String, Any?>?, type: Class<T>): T? {
        return map?.let {
            val json = Gson().toJson(it)
            Gson().fromJson(json, type)
        }
    }


}
