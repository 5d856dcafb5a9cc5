/*
 * Holds one program's times, name, description, category, language and logo link, as a value type
 * whose hash depends on the name alone.
 */
package com.norberex.iptv.datamodule.database.modules.epg

data class Program(
    val endTime: Int,
    val isLive: String,
    val isRepeat: Boolean,
    val programCategory: String,
    val programDesc: String,
    val programId: Long,
    val programLanguage: String,
    val programLogoUrl: String,
    val programName: String,
    val startTime: Int,
) {

    /**
     * Generated equals still compares every field, so equal programs share a hash, while different
     * programs with one name always collide.
     */
    override fun hashCode(): Int {
        var result = 0

        result += programName?.hashCode() ?: 0

        return result
    }
}
