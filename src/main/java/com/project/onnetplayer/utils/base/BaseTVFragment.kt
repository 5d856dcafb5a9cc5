/*
 * Empty leanback RowsSupportFragment subclass, a shared base for TV row screens.
 */
package com.project.onnetplayer.utils.base

import androidx.leanback.app.RowsSupportFragment

open class BaseTVFragment : RowsSupportFragment() {

}
