/*
 * Pairs an integer id with a mutable highlight flag; data-class equality compares both fields.
 */
package com.project.onnetplayer.ui.fingerprint.model

data class GridItem(val id: Int, var isHighlighted: Boolean)
