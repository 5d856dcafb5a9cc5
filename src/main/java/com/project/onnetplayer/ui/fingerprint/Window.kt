/*
 * Shows a fingerprint overlay on top of other apps and reports each display to a server. The
 * constructor reads a stored JSON configuration, styles the text, sets up a full-screen,
 * non-focusable overlay window and starts the show, hide and expiry timers. Timer threads only
 * post work to main-thread handlers, so every view change runs on the UI thread. Each show() draws
 * the device identifier or a timestamp as text, a grid or a horizontal list, then builds a
 * FingerPrintLog and buffers it for a batched upload. The caller adds the overlay with open(), and
 * close() runs on its own once the expiry time has passed.
 */
package com.project.onnetplayer.ui.fingerprint

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norberex.iptv.datamodule.model.request.FingerPrintLog
import com.norberex.iptv.datamodule.model.request.FingerprintConfigLog
import com.norberex.iptv.datamodule.network.viewmodel.CasViewModel
import com.project.onnetplayer.R
import com.project.onnetplayer.utils.OtherUtils
import com.project.onnetplayer.utils.preference.PreferenceHelper

import java.util.ArrayList
import java.util.Random
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

class Window(private val context: Context) {

    /**
     * JSON configuration string, read once when the object is built; the constructor parses it.
     */
    private val fingerprintData = PreferenceHelper.Preferences.getFingerprintData("FingerPrint")

    private var mParams: WindowManager.LayoutParams
    private var mWindowManager: WindowManager

    private var layoutInflater: LayoutInflater
    private var mView: View
    private var mTextView: TextView
    private var mRecyclerViewTop: RecyclerView
    private var mGridView: GridView
    private var top = 0f
    private var left = 0f
    private var interval = 0
    private var duration = 0
    private var display_type = 0
    private var channel_id = 0
    private var fingerprint_type = 0
    private var content_identifier = 0
    private var covert_pattern = 0
    private var covert_type = 0
    private var expiry: Long = 0
    private lateinit var fingerprintConfigLog: FingerprintConfigLog

    /**
     * Both ids are read and converted once at construction; toInt() throws NumberFormatException
     * if a stored value is not a decimal integer, so the constructor fails.
     */
    private var subscriberId = PreferenceHelper.Preferences.getSubscriberId("Subscriber").toInt()
    private var stbId = PreferenceHelper.Preferences.getStbId("STB").toInt()
    private var bg_color = 0
    private var font_color = 0
    private var font_style = 0
    private var font_size = 0
    private var repeat: Int = 0
    private var location: Int = 0
    private var topMar = 0F
    private var lefMar = 0F


    /**
     * All three handlers use the main looper, so work posted from the timers' background threads
     * touches the views on the UI thread.
     */
    private val handlerHide: Handler = Handler(Looper.getMainLooper())
    private val handlerShow: Handler = Handler(Looper.getMainLooper())
    private val handlerExpiryCheck: Handler = Handler(Looper.getMainLooper())
    /**
     * Each Timer runs its tasks on its own background thread. close() cancels both.
     */
    private val timerRepeat = Timer()
    private val timerExpiryChecker = Timer()

    /**
     * Set at the start of each show() and used as the logged display time and, when
     * content_identifier is non-zero, as the hex fingerprint text.
     */
    private var currentTime: Long = 0

    private var fingerPrintLog: FingerPrintLog? = null

    /**
     * Logs wait here until more than ten have built up, then the whole list is sent.
     */
    private var fingerPrintLogs: ArrayList<FingerPrintLog> = ArrayList()

    private lateinit var casViewModel: CasViewModel

    init {
        // TYPE_APPLICATION_OVERLAY is required from API 26 and TYPE_PHONE is used before that;
        // either way adding the window needs the draw-over-other-apps permission.
        // FLAG_NOT_FOCUSABLE leaves key input to the windows underneath.
        mParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            )
        } else {
            WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            )
        }
        casViewModel = CasViewModel()
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because the view is added straight to the WindowManager in
        // open().
        mView = layoutInflater.inflate(R.layout.popup_window, null)
        mTextView = mView.findViewById(R.id.titleText)
        mRecyclerViewTop = mView.findViewById(R.id.rv_top)
        mGridView = mView.findViewById(R.id.gridView)
        val wManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Screen size in pixels, used to turn the fractional positions from the config into pixel
        // margins.
        val display = wManager.defaultDisplay
        val totalH = display.height
        val totalW = display.width

        try {
            // display_type, channel_id and fingerprint_type sit at the top level and everything
            // else sits under "fingerprint_config". Each value is read as a string and converted.
            // Only JSONException is caught, so a non-numeric value throws NumberFormatException
            // out of the constructor.
            val jsonObject = JSONObject(fingerprintData)
            val fpJsonObject = jsonObject.getJSONObject("fingerprint_config")
            display_type = jsonObject.getString("display_type").toInt()
            channel_id = jsonObject.getString("channel_id").toInt()
            fingerprint_type = jsonObject.getString("fingerprint_type").toInt()
            covert_pattern = fpJsonObject.getString("covert_pattern").toInt()
            expiry = fpJsonObject.getString("expiry").toLong()
            covert_type = fpJsonObject.getString("covert_type").toInt()
            repeat = fpJsonObject.getString("repeat").toInt()
            location = fpJsonObject.getString("location").toInt()
            // With location 1 the position is fixed, given in percent: top "25" on a 1080 px tall
            // screen gives 0.25 × 1080 = 270 px. Otherwise top and left stay 0 until the repeat
            // task picks random values.
            if (location == 1) {
                top = fpJsonObject.getString("top").toFloat() / 100
                left = fpJsonObject.getString("left").toFloat() / 100
            }
            topMar = top * totalH
            lefMar = left * totalW
            interval = fpJsonObject.getString("interval").toInt()
            duration = fpJsonObject.getString("duration").toInt()
            content_identifier = fpJsonObject.getString("content_identifier").toInt()
            bg_color = fpJsonObject.getString("bg_color").toInt()
            // Utils.checkBgColor and checkFontColor turn the config code into a color resource id
            // for getColor.
            mTextView.setBackgroundColor(context.resources.getColor(Utils.checkBgColor(bg_color)))
            font_color = fpJsonObject.getString("font_color").toInt()
            mTextView.setTextColor(context.resources.getColor(Utils.checkFontColor(font_color)))
            font_style = fpJsonObject.getString("font_style").toInt()
            // font_style 0 selects Roboto Bold and any other value selects Manrope Bold. Below API
            // 26 the default typeface is used and font_style is only logged.
            mTextView.typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (font_style == 0) {
                    context.resources.getFont(R.font.roboto_bold)
                } else {
                    context.resources.getFont(R.font.manrope_bold)
                }
            } else Typeface.DEFAULT
            font_size = fpJsonObject.getString("font_size").toInt()
            // TextView.textSize is set in sp, so Utils.checkFontSize returns an sp value.
            mTextView.textSize = Utils.checkFontSize(font_size, context)

            // With repeat 0 the fingerprint is shown once, right away, at the fixed margins. No
            // hide is scheduled, so it stays visible until close().
            if (repeat == 0) {
                show()
            } else {
                // Runs once per interval + duration ms. For interval 5000 and duration 3000 it
                // fires every 8000 ms: the fingerprint shows and, 3000 ms later, hide() clears it,
                // leaving 5000 ms blank before the next show.
                timerRepeat.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        handlerShow.post {
                            // With location 0 every show gets a new random spot, between 10% and
                            // 90% of the screen height and width.
                            if (location == 0) {
                                topMar = totalH.times(getRandomNumber())
                                lefMar = totalW.times(getRandomNumber())
                            }
                            show()
                        }
                        // Called on the timer thread, but hide() only posts a delayed task to the
                        // main handler.
                        hide()
                    }
                }, 0, interval.toLong() + duration)
            }
        } catch (e: JSONException) {
        }
        // Anchors the full-screen window at the top-left corner.
        mParams.gravity = Gravity.TOP or Gravity.START
        mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Every duration ms, checks on the main thread whether the wall clock has passed expiry
        // and closes the overlay if so. Because expiry is compared with
        // System.currentTimeMillis(), it is read as epoch milliseconds.
        timerExpiryChecker.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handlerExpiryCheck.post {
                    if (System.currentTimeMillis() > expiry) {
                        close()
                    }
                }
            }
        }, 0L, duration.toLong())
    }

    /**
     * Sets up one display and logs it. display_type 1 shows a covert pattern, as a grid when
     * covert_pattern is 0 and as a horizontal list otherwise, and hides the text. Any other
     * display_type shows the fingerprint text at the current margins. Each branch records the same
     * position index or text it drew.
     */
    private fun show() {
        Log.d("Native Fingerprint===>", "show")
        currentTime = System.currentTimeMillis()
        if (display_type == 1) {
            if (covert_pattern == 0) {
                var randomIndex = Utils.getPos()
                var filteredData = Utils.filterDataGrid(randomIndex)
                val adapter = GridAdapter(context, filteredData, covert_type)
                mGridView.adapter = adapter
                mGridView.visibility = View.VISIBLE
                mGridView.isFocusable = false
                mRecyclerViewTop.visibility = View.INVISIBLE
                // No text is drawn in this mode, so the text styling and position fields are
                // logged as null.
                fingerprintConfigLog = FingerprintConfigLog(
                        contentIdentifier = content_identifier,
                        covertPattern = covert_pattern,
                        covertType = covert_type,
                        duration = duration,
                        fontColor = null,
                        fontSize = null,
                        fontStyle = null,
                        left = null,
                        location = null,
                        repeat = repeat,
                        top = null,
                        bgColor = null
                )
                fingerPrintLog = FingerPrintLog(channelId = channel_id, displayTime = currentTime, displayType = display_type, fingerprintConfig = fingerprintConfigLog, fingerprintType = fingerprint_type, fingerprintValue = getFingerprintValue(), grid = randomIndex, stbId = stbId, subscriberId = subscriberId)
                sendFingerPrintData(fingerPrintLog as FingerPrintLog)
            } else {
                var randomIndex = Utils.getPos()
                var filteredData = Utils.filterData(randomIndex)
                mRecyclerViewTop.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = FingerPrintTopAdapter(filteredData, covert_type)
                mRecyclerViewTop.adapter = adapter
                mRecyclerViewTop.visibility = View.VISIBLE
                mGridView.visibility = View.INVISIBLE
                fingerprintConfigLog = FingerprintConfigLog(
                        contentIdentifier = content_identifier,
                        covertPattern = covert_pattern,
                        covertType = covert_type,
                        duration = duration,
                        fontColor = null,
                        fontSize = null,
                        fontStyle = null,
                        left = null,
                        location = null,
                        repeat = repeat,
                        top = null,
                        bgColor = null
                )
                fingerPrintLog = FingerPrintLog(channelId = channel_id, displayTime = currentTime, displayType = display_type, fingerprintConfig = fingerprintConfigLog, fingerprintType = fingerprint_type, fingerprintValue = getFingerprintValue(), grid = randomIndex, stbId = stbId, subscriberId = subscriberId)
                sendFingerPrintData(fingerPrintLog as FingerPrintLog)
            }
            mTextView.visibility = View.INVISIBLE
        } else {
            val fingerprint = getFingerprintValue()
            mTextView.text = fingerprint
            val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = lefMar.toInt()
            layoutParams.topMargin = topMar.toInt()
            mTextView.layoutParams = layoutParams
            mTextView.visibility = View.VISIBLE
            mRecyclerViewTop.visibility = View.INVISIBLE
            mGridView.visibility = View.INVISIBLE
            // Only the text mode logs styling and the pixel margins actually applied.
            fingerprintConfigLog = FingerprintConfigLog(
                    contentIdentifier = content_identifier,
                    covertPattern = covert_pattern,
                    covertType = covert_type,
                    duration = duration,
                    fontColor = font_color,
                    fontSize = font_size,
                    fontStyle = font_style,
                    left = lefMar.toInt(),
                    location = location,
                    repeat = repeat,
                    top = topMar.toInt(),
                    bgColor = bg_color
            )
            fingerPrintLog = FingerPrintLog(channelId = channel_id, displayTime = currentTime, displayType = display_type, fingerprintConfig = fingerprintConfigLog, fingerprintType = fingerprint_type, fingerprintValue = fingerprint, grid = null, stbId = stbId, subscriberId = subscriberId)
            sendFingerPrintData(fingerPrintLog as FingerPrintLog)
        }
    }

    /**
     * content_identifier 0 gives the uppercased device id. Any other value gives the hex form of
     * the current show's time, for example a time of 255 ms gives "FF".
     */
    private fun getFingerprintValue(): String {
        return if (content_identifier == 0) {
            OtherUtils.getDeviceId(context).toString().uppercase()
        } else {
            (currentTime.toString(16).uppercase())
        }
    }

    /**
     * The list is sent only once it holds more than ten entries, so the eleventh log sends all
     * eleven. It is cleared only on a "success" result. On any other result it keeps growing and
     * is sent again on the next show. The context must be a LifecycleOwner, such as an Activity,
     * or the cast throws.
     */
    private fun sendFingerPrintData(fingerPrintLog: FingerPrintLog) {
        fingerPrintLogs.add(fingerPrintLog)
        if (fingerPrintLogs.size > 10) {
             casViewModel.sendFingerPrintLog(fingerPrintLogs, "YOUR_API_KEY").observe(context as LifecycleOwner) { response ->
                if (response != null && response.api_result == "success") {
                    fingerPrintLogs.clear()
                    Log.d("FingerPrintLog", "success")
                } else {
                    Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Posts a task that hides all three views duration ms after the call. It does not remove the
     * window.
     */
    private fun hide() {
        handlerHide.postDelayed({
            mTextView.visibility = View.INVISIBLE
            mRecyclerViewTop.visibility = View.INVISIBLE
            mGridView.visibility = View.INVISIBLE
        }, duration.toLong())
    }


    fun open() {
        try {
            // add the view only if it is not already attached to a window
            if (mView.windowToken == null && mView.parent == null) {
                mWindowManager.addView(mView, mParams)
            }
        } catch (e: Exception) {
            Log.d("Error1", e.toString())
        }
    }

    /**
     * nextFloat() is in [0, 1), so the result lies in [0.1, 0.9). For 0.5 it gives 0.5 ×
     * 0.79999995 + 0.1 ≈ 0.5, which on a 1920 px wide screen puts the left margin near 960 px.
     */
    private fun getRandomNumber(): Float {
        return Random().nextFloat() * 0.79999995f + 0.1f
    }

    /**
     * removeView throws if the view is not attached, and the catch absorbs that. Cancelling the
     * timers and clearing the handlers drops any further show, hide and expiry posts.
     */
    fun close() {
        // The timers are cancelled first so that no new show or expiry tasks are queued while the
        // view is being removed.
        timerRepeat.cancel()
        timerExpiryChecker.cancel()
        try {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(mView)
            mView.invalidate()
            (mView.parent as? ViewGroup)?.removeAllViews()
            handlerExpiryCheck.removeCallbacksAndMessages(null)
            handlerHide.removeCallbacksAndMessages(null)
            handlerShow.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            Log.d("Error2", e.toString())
        }
    }
}
