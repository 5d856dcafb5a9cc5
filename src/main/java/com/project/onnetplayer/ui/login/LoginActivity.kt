/*
 * Signs a device in with a phone number and OTP, then finds or registers its set-top box before
 * handing off to the splash screen. Keystrokes come from the on-screen keypad adapter or from
 * hardware keys in onKeyDown, and both go through addText. addText fills the 10-digit mobile field
 * or the five OTP boxes, depending on whether the OTP panel is visible. Each network step is
 * observed with this activity as lifecycle owner, so the chain getOtp → verifyOtp → verifyStb →
 * getStbInfo or createStb → redirection moves forward only when the previous response arrives. Any
 * verifyStb status other than 200 or 404 restarts the activity with the message in the
 * "StringErrorExtras" extra.
 */
package com.project.onnetplayer.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.model.request.login.ReqCreateStb
import com.norberex.iptv.datamodule.model.request.login.ReqLogin
import com.norberex.iptv.datamodule.model.request.login.ReqVerifyOtp
import com.norberex.iptv.datamodule.model.request.login.ReqVerifySTB
import com.norberex.iptv.datamodule.model.request.stb.ReqStbStatus
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.ActivityLoginBinding
import com.project.onnetplayer.ui.splash.SplashActivity
import com.project.onnetplayer.utils.OtherUtils
import com.project.onnetplayer.utils.SpacesItemDecoration
import com.project.onnetplayer.utils.base.BaseActivity
import com.project.onnetplayer.utils.preference.PreferenceHelper

class LoginActivity : BaseActivity(), LoginKeyAdapter.OnKeypadActionListener {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var adapter: LoginKeyAdapter
    /**
     * Digits typed before the OTP stage; addText caps this at 10 characters and mirrors it into
     * tvNumber.
     */
    private var mobileNumber = ""
    /**
     * Rebuilt from the OTP boxes on every keystroke by updateOtpString, and read when verifyOtp is
     * clicked.
     */
    private var otpString = ""
    /**
     * The number captured when getOtp passed its length check; verifyOtp sends this rather than
     * re-reading the field.
     */
    private var number = ""
    private var errorMessage = ""
    /**
     * Labels in adapter order; the 6-column grid in setKeyboard lays them out as two rows, 1–5
     * then DEL and 6–0 then CLR. "DEL" and "CLR" must match the strings addText compares against.
     */
    private val alphabet_keypad = arrayOf("1","2","3","4","5","DEL","6","7","8","9","0","CLR")
    private lateinit var digitTextViews: Array<TextView>
    /**
     * The box the next OTP keystroke writes to; addText only ever sets it to an element of
     * digitTextViews.
     */
    private lateinit var currentDigitTV: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
                binding = ActivityLoginBinding.inflate(layoutInflater)
                val view = binding.root
                setContentView(view)

                // The error line stays hidden unless the activity was started with the extra, as
                // happens when verifyStb restarts it. The message is then prefixed with the device
                // id.
                binding.tvErrorText.visibility = View.GONE
                if (intent.hasExtra("StringErrorExtras")) {
                    errorMessage = intent.getStringExtra("StringErrorExtras").toString()
                    binding.tvErrorText.text = OtherUtils.getDeviceId(this) +" -- "+ errorMessage
                    binding.tvErrorText.visibility = View.VISIBLE
                }
                setKeyboard()
                digitTextViews = arrayOf(
                    binding.enterOtp.tvOtp1, binding.enterOtp.tvOtp2, binding.enterOtp.tvOtp3,
                    binding.enterOtp.tvOtp4, binding.enterOtp.tvOtp5
                )
                currentDigitTV = binding.enterOtp.tvOtp1
                // The button is hidden and the spinner shown before getOtp runs; getOtp restores
                // the button itself if the number is rejected.
                binding.tvSubmit.setOnClickListener {
                    binding.tvSubmit.visibility = View.INVISIBLE
                    binding.pbLogin.visibility = View.VISIBLE
                    getOtp()
                }

                binding.verifyOtp.setOnClickListener {
                    // Hidden so it can't be tapped again until a response handler makes it
                    // visible.
                    binding.verifyOtp.visibility = View.INVISIBLE
                    verifyOtp(otpString)
                }
        // Focus swaps between white and login_text, which is the only visual cue for which button
        // a remote has selected.
        binding.tvSubmit.setOnFocusChangeListener { view, b ->
            if (b){
                binding.tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else{
                binding.tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.login_text))
            }
        }
        binding.verifyOtp.setOnFocusChangeListener { view, b ->
            if (b){
                binding.verifyOtp.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else{
                binding.verifyOtp.setTextColor(ContextCompat.getColor(this, R.color.login_text))
            }
        }
    }

    private fun setKeyboard() {
        adapter = LoginKeyAdapter(this, alphabet_keypad, this)
        // Six spans put the twelve keys in exactly two rows.
        val layoutManager = GridLayoutManager(this, 6)
        binding.rvKeyboard.setHasFixedSize(true)
        binding.rvKeyboard.layoutManager = layoutManager
        val itemAnimator = binding.rvKeyboard.itemAnimator!!
        binding.rvKeyboard.addItemDecoration(SpacesItemDecoration(2))
        // Change animations are turned off and the change duration set to 0, so rebinding a key
        // doesn't flash. The !! relies on the RecyclerView keeping its default animator.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.rvKeyboard.itemAnimator!!.changeDuration = 0
        binding.rvKeyboard.adapter = adapter
    }

    private fun getOtp(){
        binding.tvErrorText.visibility = View.GONE
        // Only exactly 10 characters proceed; addText never lets the field grow past 10.
        if (binding.tvNumber.length() == 10){
            // Both controls are hidden while the request is in flight.
            binding.pbLogin.visibility = View.INVISIBLE
            binding.tvSubmit.visibility = View.GONE
            number = binding.tvNumber.text.toString()
            val phone = ReqLogin(number)
            accountsViewModel.getOtp(phone).observe(this) { response ->

                binding.tvSubmit.visibility = View.VISIBLE
                binding.pbLogin.visibility = View.INVISIBLE
                if (response.statusCode == 200) {
                    binding.tvSubmit.visibility = View.GONE
                    binding.enterOtp.root.visibility = View.VISIBLE
                    binding.llMobileNumber.visibility = View.GONE
                    binding.verifyOtp.visibility = View.VISIBLE
                    binding.tvMobileText.text = "Enter OTP send to " + binding.tvNumber.text
                } else {
                    Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        else{
            binding.tvSubmit.visibility = View.VISIBLE
            binding.pbLogin.visibility = View.INVISIBLE
            Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_LONG).show()
        }
    }

    private fun verifyOtp(otp: String){
        val verifyOtp = ReqVerifyOtp(number, otp)
        accountsViewModel.verifyOtp(verifyOtp).observe(this) { response ->
            when (response.statusCode) {
                200 -> {
                    // Re-asserts the OTP-stage layout that getOtp already set.
                    binding.enterOtp.root.visibility = View.VISIBLE
                    binding.llMobileNumber.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                    binding.verifyOtp.visibility = View.VISIBLE
                   if (response.data!=null){
                        PreferenceHelper.Preferences.setSubscriberId("Subscriber", response.data!!.subscriberId.toString())
                        DataModule.Preferences.setAuthorisation("Bearer " + response.data!!.authToken)
                        verifyStb(Integer.parseInt(response.data!!.subscriberId))
                    }

                }
                else -> {
                    binding.verifyOtp.visibility = View.VISIBLE
                    Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun verifyStb(subId: Int){
        val verifyStb = ReqVerifySTB(OtherUtils.getDeviceId(this), subId)
        accountsViewModel.verifyStb(verifyStb).observe(this) { response ->
            when (response.statusCode) {
                200 -> {
                    getStbInfo()
                }
                404 -> {
                    createStb(subId)
                }
                else -> {
                    // Restart this screen with the error shown
                    Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                    // finish comes first, and the restart reuses this activity's own intent, so
                    // the new instance reads the message in onCreate.
                    finish()
                    intent.putExtra("StringErrorExtras", response.message )
                    startActivity(intent)
                }
            }
        }
    }

    private fun getStbInfo() {

        val getStbStatus = ReqStbStatus(OtherUtils.getDeviceId(this))
        accountsViewModel.getStbInfo(getStbStatus).observe(this) { getStbStatusResponse ->
            if (getStbStatusResponse.statusCode == 200) {
                // Every id and the region and operator are written to preferences before
                // redirection, so the next screen finds them saved.
                PreferenceHelper.Preferences.setStbId("STB", getStbStatusResponse.stbId.toString())
                PreferenceHelper.Preferences.setSubscriberId("Subscriber", getStbStatusResponse.subscriberId.toString())
                PreferenceHelper.Preferences.setStringData("Region Id", getStbStatusResponse.regionId.toString())
                PreferenceHelper.Preferences.setStringData("Operator Code", getStbStatusResponse.operatorId)
                redirection()
            } else {
                Toast.makeText(this, getStbStatusResponse.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun createStb(subId: Int) {
        val createStb = ReqCreateStb(
            OtherUtils.getDeviceId(this),
            subId
        )
        accountsViewModel.createSTB(createStb).observe(this) { response ->
            binding.verifyOtp.visibility = View.VISIBLE
            if (response.statusCode == 200) {
                // A 200 with null data neither redirects nor shows a message.
                if (response.data!=null){
                    PreferenceHelper.Preferences.setStbId("STB", response.data.stbid.toString())
                    redirection()
                }
            } else {
                Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
            }
        }
    }


    override fun addText(value: String) {
        // Keys fill the OTP boxes when they are shown, otherwise the mobile number
        if (binding.enterOtp.root.visibility == View.VISIBLE) {
            if (value == "DEL") {
                // DEL on an empty box first steps back one box, then clears it. For example, with
                // "1","2" entered and the cursor on the empty third box, the cursor moves to the
                // second box and the result is "1". If the current box holds a digit, as the last
                // box does once filled, DEL only clears it.
                if (currentDigitTV.text == null || currentDigitTV.length() == 0) {
                    val currentIndex = digitTextViews.indexOf(currentDigitTV)
                    if (currentIndex > 0) {
                        currentDigitTV = digitTextViews[currentIndex - 1]
                    }
                }
                currentDigitTV.text = ""
            } else if (value == "CLR") {
                for (i in digitTextViews.indices) {
                    digitTextViews[i].text = ""
                }
                // CLR empties all five boxes and returns the cursor to the first.
                currentDigitTV = digitTextViews[0]
            } else {
                // The cursor stops at the last box, so further digits overwrite the fifth one.
                currentDigitTV.text = value
                val currentIndex = digitTextViews.indexOf(currentDigitTV)
                if (currentIndex < digitTextViews.size - 1) {
                    currentDigitTV = digitTextViews[currentIndex + 1]
                }
            }
            updateOtpString()
        } else {
            if(value == "DEL"){
                // backspaceMethod returns null only for null input, and mobileNumber is never
                // null, so the !! holds.
                mobileNumber = backspaceMethod(mobileNumber)!!
            }else if (value == "CLR"){
                mobileNumber = ""
            } else if (mobileNumber.length < 10)
                mobileNumber += value
            binding.tvNumber.text = mobileNumber
            // Filling all 10 digits moves focus to submit, so a remote user can confirm straight
            // away.
            if (binding.tvNumber.text.length == 10)
                binding.tvSubmit.requestFocus()
        }
    }

    private fun redirection(){
        // finish runs after the start so Back can't return to the login screen.
        startActivity(Intent(this, SplashActivity::class.java), addAnimation())
        finish()
    }

    private fun updateOtpString() {
        val otpBuilder = StringBuilder()
        // Only non-empty boxes are joined. For example, boxes "4","7","","","" give "47".
        for (textView:TextView in digitTextViews) {
            val text = textView.getText().toString()
            if (text.length > 0) {
                otpBuilder.append(text)
            }
        }
        otpString = otpBuilder.toString()
        // Focus moves to verify only once all five boxes hold a digit.
        if (otpString.length == 5)
            binding.verifyOtp.requestFocus()
    }

    private fun backspaceMethod(string: String?): String? {
        var str = string
        // Removes the last character; "98765" becomes "9876", and an empty string is returned
        // unchanged.
        if (str != null && str.length > 0) str = str.substring(0, str.length - 1)
        return str
    }

    /**
     * Digit and DEL keys from a remote or hardware keyboard go through addText, like the on-screen
     * keypad, and are consumed. Every other key, Back among them, gets the activity's default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_0 -> {
                addText("0")
                return true
            }

            KeyEvent.KEYCODE_1 -> {
                addText("1")
                return true
            }

            KeyEvent.KEYCODE_2 -> {
                addText("2")
                return true
            }

            KeyEvent.KEYCODE_3 -> {
                addText("3")
                return true
            }

            KeyEvent.KEYCODE_4 -> {
                addText("4")
                return true
            }

            KeyEvent.KEYCODE_5 -> {
                addText("5")
                return true
            }

            KeyEvent.KEYCODE_6 -> {
                addText("6")
                return true
            }

            KeyEvent.KEYCODE_7 -> {
                addText("7")
                return true
            }

            KeyEvent.KEYCODE_8 -> {
                addText("8")
                return true
            }

            KeyEvent.KEYCODE_9 -> {
                addText("9")
                return true
            }

            KeyEvent.KEYCODE_DEL -> {
                addText("DEL")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
