/*
 * Immutable option that pairs a shown title with its value and default flag.
 */
package com.project.onnetplayer.utils.epgUtil

data class FilterOption  constructor(
    val displayTitle: String,
    val value: String,
    val isDefaultValue: Boolean
)
