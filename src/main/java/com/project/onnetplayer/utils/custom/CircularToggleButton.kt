/*
 * Draws a filled circle whose colour reflects a boolean; setting toggleState stores the value and
 * requests a redraw, and onDraw picks the colour again on every pass.
 */
package com.project.onnetplayer.utils.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.project.onnetplayer.R

/**
 * A round on/off marker: filled yellow when toggleState is on, grey when off.
 */
class CircularToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * One Paint is reused for every draw; only its colour changes.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var toggleState = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        paint.color = ContextCompat.getColor(context, if (toggleState) R.color.yellow else R.color.grey)
        // The radius is half the shorter side, so the circle fits: a 40×30 view gets radius 15,
        // centred at (20, 15).
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
