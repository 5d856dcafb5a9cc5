/*
 * Leanback card base that inflates the layout a subclass names into the card itself and leaves
 * filling it to bind.
 */
package com.project.onnetplayer.utils.leanback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.leanback.widget.BaseCardView

abstract class BindCardView<T> : BaseCardView {

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout()
    }

    /**
     * Every constructor calls this, so getLayoutResource runs before subclass fields are
     * initialized and must not read them; the inflated layout becomes this card's children.
     */
    private fun initLayout() {
        isFocusable = true
        isFocusableInTouchMode = true
        LayoutInflater.from(context).inflate(getLayoutResource(), this)
        background = null
    }

    @LayoutRes
    protected abstract fun getLayoutResource(): Int

    abstract fun bind(data: T?)
}
