/*
 * Callback contract for reporting a newly chosen language as a string.
 */
package com.project.onnetplayer.ui.adapter

interface LanguageChangeListener {
    fun onLanguageChanged(language: String)
}
