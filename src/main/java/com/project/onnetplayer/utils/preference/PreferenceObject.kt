/*
 * Builds the encrypted SharedPreferences file named PREF_NAME, protected by an AES-256-GCM master
 * key. Key names use deterministic AES-256-SIV, so the same name always maps to the same stored
 * entry and lookups work; values use AES-256-GCM.
 */
package com.project.onnetplayer.utils.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

private const val PREF_NAME = "secret_shared_prefs"

object PreferenceObject {

    fun create(context: Context): SharedPreferences {
        val key: MasterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            PREF_NAME,
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
