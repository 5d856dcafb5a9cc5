/*
 * Builds a SharedPreferences instance backed by EncryptedSharedPreferences, so both keys and
 * values are encrypted on disk using a master key from the Android keystore.
 */
package com.norberex.iptv.datamodule.pref

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object AppPref {

    private const val PREF_NAME = "secret_shared_prefs"

    @Suppress("DEPRECATION")
    fun create(context: Context): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Each call builds the master key and opens the same "secret_shared_prefs" file, so
        // instances from separate calls read and write shared data.
        return EncryptedSharedPreferences.create(
            context,
            PREF_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
