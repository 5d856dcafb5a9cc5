/*
 * Settings screen that shows device and subscriber identifiers from PreferenceHelper and a fixed
 * version label. It handles exit, the all-channels checkbox, system settings and an update dialog.
 * onViewCreated fills the labels before attaching the listeners. Exit and the checkbox call into
 * HomeActivity, so the fragment works only when hosted there.
 */
package com.project.onnetplayer.ui.mails

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.FragmentSettingsBinding
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.utils.OtherUtils
import com.project.onnetplayer.utils.preference.PreferenceHelper

class SettingsFragment: Fragment() {

    private lateinit var binding:FragmentSettingsBinding
    private var settingsFragment: SettingsFragment? = null
    /**
     * Assigned in onCreateView and used as the dialog context in updateDialog.
     */
    lateinit var mContext:Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext=requireContext()
        binding= FragmentSettingsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getStbData()

        listeners()
        // Opens the platform settings screen through the standard ACTION_SETTINGS intent.
        binding.tvSystemNotifications.setOnClickListener {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    private fun listeners() {

        // Starts the exit icon in the unfocused white tint; SRC_IN replaces the icon's colours
        // with the tint while keeping its shape.
        binding.imExit.setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.white),
            PorterDuff.Mode.SRC_IN)
        // Gaining focus switches the text and icon to login_text, and losing focus switches them
        // back to white.
        binding.llExit.setOnFocusChangeListener { _, b ->
            if(b){
                binding.tvExit.setTextColor(
                    ContextCompat.getColor(requireActivity(),R.color.login_text))

                binding.imExit.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.login_text),
                    PorterDuff.Mode.SRC_IN)
            }
            else {
                binding.tvExit.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.white))

                binding.imExit.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white),
                    PorterDuff.Mode.SRC_IN)
            }
        }

        // The player is released before the activity finishes.
        binding.llExit.setOnClickListener {
            (requireActivity() as HomeActivity).releasePlayer()
            requireActivity().finish()
        }

        // Checking stores true and asks HomeActivity to show all channels with false; unchecking
        // only stores false.
        binding.cbChanelList.setOnCheckedChangeListener { _, b ->
            if(b) {
                PreferenceHelper.Preferences.setBoolean("Is All Channels", true)
                (activity as HomeActivity).showAllChannels(false)
            }
            else PreferenceHelper.Preferences.setBoolean("Is All Channels", false)
        }
        // This runs after the listener is attached. A stored true therefore changes the box from
        // unchecked and fires the listener once, which writes true again and calls
        // showAllChannels(false).
        binding.cbChanelList.isChecked=PreferenceHelper.Preferences.getBoolean("Is All Channels")
    }

    /**
     * Always reports the app as up to date; the dialog cannot be cancelled, so only Ok closes it.
     */
    private fun updateDialog() {
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        alertDialogBuilder.setTitle("Update")
        alertDialogBuilder.setMessage("The application is up to date.")
        alertDialogBuilder.setPositiveButton("Ok") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        alertDialogBuilder.setCancelable(false)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun getStbData() {
        // The same getStbId call reads both identifiers, keyed by STB and Subscriber.
        binding.STBId.text= PreferenceHelper.Preferences.getStbId("STB")
        binding.SubscriberId.text= PreferenceHelper.Preferences.getStbId("Subscriber")
        binding.tvVersion.text = "Version : 1.3.47"
        binding.tvRegionIdData.text=PreferenceHelper.Preferences.getStringData("Region Id")
        binding.deviceId.text=OtherUtils.getDeviceId(requireActivity())

        binding.tvUpdateApp.setOnClickListener {
            updateDialog()
        }
    }


}
