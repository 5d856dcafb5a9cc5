/*
 * Hosts the notification list. Once the view exists, it creates a MailCotentFragment with itself
 * as the selection listener and places it in notificationFrame through the child fragment manager.
 * The binding and mContext are set in onCreateView, so they can be used only from then on.
 */
package com.project.onnetplayer.ui.mails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.FragmentMailBinding

class MailFragment : Fragment(),MailCotentFragment.ItemSelected {

    private lateinit var binding:FragmentMailBinding
    private var notificationContentFragment: MailCotentFragment? = null
    lateinit var mContext:Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext=requireContext()
        binding= FragmentMailBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment hands itself to the constructor; it implements
        // MailCotentFragment.ItemSelected.
        notificationContentFragment = MailCotentFragment(this)
        notificationContentFragment?.let { loadFragment(it) }

        getNotifications()

    }

    override fun onItemSelected(item: Any, position: Int) {

    }

    //Load Fragment
    private fun loadFragment(result: Fragment) {
        // The list container is shown and the details container hidden before the fragment is
        // swapped in.
        binding.notificationLayout.visibility=View.VISIBLE
        binding.notificationDetailsLayout.visibility=View.GONE
        try {
            childFragmentManager.beginTransaction()
                .replace(R.id.notificationFrame, result)
                .commit()
        } catch (e: Exception) {
            // A failed commit, such as one made after state is saved, is only printed, and the
            // frame keeps its old content.
            e.printStackTrace()
        }
    }

    private fun getNotifications() {
    }

    interface ItemSelected {
        fun onItemSelected(item: Any, position: Int)
    }

}
