/*
 * Typed getters and setters over the process-wide encrypted SharedPreferences that
 * PreferenceInitializer stores. Each read goes through securedPreferences to that shared instance.
 * A missing string key reads back as an empty string and a missing boolean as false. Writes go
 * through an editor and apply, so they reach memory at once and disk in the background. clearPref
 * wipes every key, the login and media base URLs included.
 */
package com.project.onnetplayer.utils.preference

import android.annotation.SuppressLint
import android.content.SharedPreferences

class PreferenceHelper {

    object Preferences {

        /**
         * Re-reads the lateinit field on every access, so any use before the initializer has run
         * throws UninitializedPropertyAccessException.
         */
        val securedPreferences: SharedPreferences
            get() = PreferenceInitializer.Invoke.sharedPreferences

        @set:SuppressLint("CommitPrefEdits")
        var baseUrlLogin: String
            get() = securedPreferences.getString("BASE-URL-LOGIN-API", "") ?: ""
            set(baseURL) {
                // Inside the scope-function apply the editor is the receiver, so the inner apply()
                // is Editor.apply, which saves asynchronously and reports no failure.
                securedPreferences.edit().apply {
                    putString("BASE-URL-LOGIN-API", baseURL)
                    apply()
                }
            }

        @set:SuppressLint("CommitPrefEdits")
        var baseUrlMedia: String
            get() = securedPreferences.getString("BASE-URL-MEDIA-API", "") ?: ""
            set(baseURL) {
                securedPreferences.edit().apply {
                    putString("BASE-URL-MEDIA-API", baseURL)
                    apply()
                }
            }

        /**
         * Like every string getter here, folds a null or absent value into an empty string, so an
         * unset key and one stored as empty read the same.
         */
        fun getStringData(key: String): String = securedPreferences.getString(key, "") ?: ""

        @SuppressLint("CommitPrefEdits")
        fun setStringData(key: String, value: String) {
            securedPreferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        @SuppressLint("CommitPrefEdits")
        fun clearPref() {
            securedPreferences.edit().clear().apply()
        }

        /**
         * The get/set pairs from here on take the key from the caller and do the same as
         * getStringData and setStringData; only the name differs.
         */
        fun getEpg(key: String): String = securedPreferences.getString(key, "") ?: ""

        @SuppressLint("CommitPrefEdits")
        fun setEpg(key: String, value: String) {
            securedPreferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        fun getSubscriberId(key: String): String = securedPreferences.getString(key, "") ?: ""

        @SuppressLint("CommitPrefEdits")
        fun setSubscriberId(key: String, value: String) {
            securedPreferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        fun getStbId(key: String): String = securedPreferences.getString(key, "") ?: ""

        @SuppressLint("CommitPrefEdits")
        fun setStbId(key: String, value: String) {
            securedPreferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        fun getFingerprintData(key: String): String = securedPreferences.getString(key, "") ?: ""

        @SuppressLint("CommitPrefEdits")
        fun setFingerprintData(key: String, value: String) {
            securedPreferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        fun getChannelId(key: String): String = securedPreferences.getString(key, "") ?: ""

        @SuppressLint("CommitPrefEdits")
        fun setChannelId(key: String, value: String) {
            securedPreferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        fun getBoolean(key: String): Boolean = securedPreferences.getBoolean(key, false)

        @SuppressLint("CommitPrefEdits")
        fun setBoolean(key: String, value: Boolean) {
            securedPreferences.edit().apply {
                putBoolean(key, value)
                apply()
            }
        }
    }
}
