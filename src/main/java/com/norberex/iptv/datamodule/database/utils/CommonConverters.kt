/*
 * Lets Room store lists and a nested fingerprint config as JSON text columns. Each from* method
 * turns a value into a JSON string on write, and the matching to* method parses it back on read,
 * so both methods of a pair must use the same type. The list writers catch serialization
 * exceptions, log them and store "[]" instead.
 */
package com.norberex.iptv.datamodule.database.utils

import android.util.Log
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norberex.iptv.datamodule.database.modules.epg.AudioInfo
import com.norberex.iptv.datamodule.database.modules.epg.Program
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmEntity

object CommonConverters {

    /**
     * Only the fingerprint config pair uses this shared instance; the list converters build a new
     * Gson on every call.
     */
    private val gson = Gson()


    @TypeConverter
    fun fromFingerprintConfig(fingerprintConfig: EcmEntity.FingerprintConfig): String {
        return gson.toJson(fingerprintConfig)
    }

    @TypeConverter
    fun toFingerprintConfig(json: String): EcmEntity.FingerprintConfig {
        return gson.fromJson(json, EcmEntity.FingerprintConfig::class.java)
    }

    @TypeConverter
    fun fromAudioInfoList(value: List<AudioInfo>): String {
        return try {
            // The anonymous TypeToken subclass keeps the element type AudioInfo at runtime despite
            // erasure.
            Gson().toJson(value, object : TypeToken<List<AudioInfo>>() {}.type)
        } catch (ex: Exception) {
            Log.d("Database===>", "AudioInfo list wasn't properly inserted to database")
            "[]"
        }
    }

    @TypeConverter
    fun toAudioInfoList(value: String): List<AudioInfo> {
        // Without the TypeToken, Gson would build generic map elements instead of AudioInfo
        // objects.
        return Gson().fromJson(value, object : TypeToken<List<AudioInfo>>() {}.type)
    }

    @TypeConverter
    fun fromProgramList(value: List<Program>?): String {
        return try {
            // A null list is written as the JSON literal null, not as "[]".
            Gson().toJson(value, object : TypeToken<List<Program>>() {}.type)
        } catch (ex: Exception) {
            Log.d("Database===>", "Program list wasn't properly inserted to database")
            "[]"
        }
    }

    @TypeConverter
    fun toProgramList(value: String?): List<Program>? {
        // A null column gives back a null list, so nullability survives a round trip.
        return Gson().fromJson(value, object : TypeToken<List<Program>>() {}.type)
    }

    @TypeConverter
    fun fromChannelIds(value: List<Int>?): String {
        return try {
            Gson().toJson(value, object : TypeToken<List<Int>>() {}.type)
        } catch (ex: Exception) {
            Log.d("Database===>", "Program list wasn't properly inserted to database")
            "[]"
        }
    }

    @TypeConverter
    fun toChannelIds(value: String?): List<Int>? {
        return Gson().fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }

    @TypeConverter
    fun fromChannelId(value: List<String>?): String {
        return try {
            Gson().toJson(value, object : TypeToken<List<String>>() {}.type)
        } catch (ex: Exception) {
            Log.d("Database===>", "Program list wasn't properly inserted to database")
            "[]"
        }
    }

    @TypeConverter
    fun toChannelId(value: String?): List<String>? {
        return Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
    }

}
