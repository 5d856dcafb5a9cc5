/*
 * Empty Fragment subclass used as a common base for fragments.
 */
package com.project.onnetplayer.utils.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

}
