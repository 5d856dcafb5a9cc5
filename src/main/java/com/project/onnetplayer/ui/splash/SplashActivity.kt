/*
 * Runs the launch checks for the player and then opens either the login or the home screen.
 * onResume checks the OS and local connectivity, a background thread probes the API host, and then
 * updateCall checks the server's app version. takeTo sends a device with no stored STB id to
 * login. Otherwise it polls the device status and saves the device ids, then refreshes EPG,
 * categories and languages in the local database, fetches the landing channel, and redirects home.
 * redirectionScreen, errorCount and handlerDelay are shared by these steps, and redirectionScreen
 * must be set before redirection() runs.
 */
package com.project.onnetplayer.ui.splash

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.model.request.epg.RequestEpg
import com.norberex.iptv.datamodule.model.request.stb.ReqStbStatus
import com.norberex.iptv.datamodule.model.response.categories.ResponseCategories
import com.norberex.iptv.datamodule.model.response.epg.ResponseEpg
import com.norberex.iptv.datamodule.model.response.language.ResponseLanguages
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.BuildConfig
import com.project.onnetplayer.IPTVApplication
import com.project.onnetplayer.R
import com.project.onnetplayer.databinding.ActivitySplashBinding
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.ui.home.HomeUtils
import com.project.onnetplayer.ui.home.TCPConnectionChecker
import com.project.onnetplayer.ui.login.LoginActivity
import com.project.onnetplayer.utils.ConnectivityReceiver
import com.project.onnetplayer.utils.NetworkUtils
import com.project.onnetplayer.utils.OtherUtils
import com.project.onnetplayer.utils.base.BaseActivity
import com.project.onnetplayer.utils.preference.PreferenceHelper.Preferences
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable

/**
 * Implements the connectivity listener so that network changes reported through IPTVApplication
 * can restart or pause the splash flow.
 */
class SplashActivity : BaseActivity(), ConnectivityReceiver.ConnectivityReceiverListener {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Every delayed retry and poll is posted on this main-thread handler, so onStop can cancel all
     * of them with one call.
     */
    private var handlerDelay = Handler(Looper.getMainLooper())
    /**
     * Stays "NONE" until takeTo sets "LOGIN" or "HOME". redirection() does nothing while the value
     * is anything else.
     */
    private var redirectionScreen: String = "NONE"
    private val PERMISSION_REQUEST_CODE = 111
    /**
     * Counts the STB status replies that are neither 200 nor 501. It only grows within one
     * activity instance, and a new instance starts again at zero.
     */
    private var errorCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Retry opens the system settings rather than re-running the checks. The checks run again
        // from onResume when the user comes back.
        binding.btRetry.setOnClickListener {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
        Log.d("DEVICE_ID===>", OtherUtils.getDeviceId(this))
    }


    /**
     * The whole chain starts again each time the activity returns to the foreground, for example
     * after the settings screen closes.
     */
    override fun onResume() {
        super.onResume()
        IPTVApplication.instance.setConnectivityListener(this)
        if (HomeUtils.checkOS(this@SplashActivity)) {
            setHeader()
            internetCheckAndProceed()
            // Stores the IPv4 address of the first connected Wi-Fi or Ethernet network, "Mobile
            // Data" for cellular, or an empty string when nothing is connected.
            Preferences.setStringData("Network Ip", getConnectedNetworkInfo(this).toString())

        } else {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = resources.getString(R.string.os_check)
        }
    }

    /**
     * The device id is appended to every server error message. The button starts a fresh
     * SplashActivity and finishes this one, so errorCount and redirectionScreen start over.
     */
    private fun errorDialog(message: String?) {
        val updateMessage = message + " \n Device Id ==> "+OtherUtils.getDeviceId(this@SplashActivity)
        val builder = AlertDialog.Builder(this@SplashActivity)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.custom_alert_dialog, null)
        builder.setView(dialogView)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)
        dialogTitle.text = resources.getString(R.string.oops)
        val dialogBody = dialogView.findViewById<TextView>(R.id.dialog_body)
        dialogBody.text = updateMessage
        val dialogButton = dialogView.findViewById<Button>(R.id.dialog_button)
        val alertDialog = builder.create()
        dialogButton.setOnClickListener {
            alertDialog.dismiss()
            startActivity(
                Intent(
                    this@SplashActivity, SplashActivity::class.java
                ), addAnimation()
            )
            finish()
        }
        alertDialog.show()
    }

    private fun getStaticAd() {
        accountsViewModel.getStaticAd().observe(this) {
            if (it.statusCode == 200) {
                it.data?.let { it1 ->
                    for (listData in it1) {
                        if (listData.name == "home-banner") {
                            Preferences.setStringData("home-banner", listData.url)
                        } else if (listData.name == "home-overlay") {
                            Preferences.setStringData("home-overlay", listData.url)
                        }
                    }
                    redirection()
                }

            } else {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Last step of the home path. Both branches call redirection(), and redirectionScreen is
     * "HOME" here because this step is reached only through takeTo's HOME branch.
     */
    private fun getLandingChannel() {
        epgViewModel.getLandingChannel().observe(this) {
            if (it.statusCode == 200) {
                val channelId = it.data
                Preferences.setStringData("home-banner", it.data.toString())
                redirection()
            } else {
                // The landing channel is only a preference, so a failure goes on without it.
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                redirection()
            }
        }

    }

    /**
     * Re-runs the full connectivity check after 2 seconds, including the host probe and the
     * version check, not just the failed call.
     */
    private fun startDelay() {
        handlerDelay.postDelayed({
            internetCheckAndProceed()
        }, 2000)
    }

    override fun onStop() {
        super.onStop()
        // Drops the 2 s retry and the 5 s polls, so no network call or screen change fires while
        // the activity is stopped.
        handlerDelay.removeCallbacksAndMessages(null)
    }

    /**
     * A 200 moves on to getStbInfo. A 501 shows the server's message and polls again every 5 s
     * without counting toward errorCount. Any other code counts as an error.
     */
    private fun getStbStatus() {
        val stbStatus = ReqStbStatus(OtherUtils.getDeviceId(this))
        accountsViewModel.getStbStatus(stbStatus).observe(this) {
            if (it.statusCode == 200) {
                binding.tvMessage.visibility = View.INVISIBLE
                getStbInfo()
            } else if (it.statusCode == 501) {
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = it.message
                handlerDelay.postDelayed({
                    getStbStatus()
                }, 5000)
            }
            else {
                // Trace: errorCount 0 becomes 1 and retries, 1 becomes 2 and retries, and at 2 the
                // error dialog is shown. Two retries therefore follow the first failure, and the
                // third failure ends in the dialog.
                if (errorCount < 2) {
                    errorCount = errorCount + 1
                    startDelay()
                } else {
                    redirectionScreen = "LOGIN"
                    errorDialog(it.message)
                }
            }
        }
    }

    /**
     * The local network check is synchronous. The TCP probe runs on a plain thread because it does
     * blocking socket work that must stay off the main thread.
     */
    private fun internetCheckAndProceed() {
        val isInternetAvailable = NetworkUtils.isNetworkAvailable(this)
        if (isInternetAvailable) {
            binding.tvMessage.visibility = View.GONE
            binding.btRetry.visibility = View.GONE
            Thread {
                // Host and port come from the parsed URL. java.net.URL reports -1 as the port when
                // the string has none.
                val tcp = URL(ApiConfig.host("http://10.120.120.30:80"))
                TCPConnectionChecker.checkConnection(tcp.host, tcp.port)
                // updateCall changes views and registers an observer tied to this activity, so it
                // is switched back to the main thread.
                runOnUiThread {
                    updateCall()
                }
            }.start()
        } else {
            Log.d("Connectivity===>", "not having any connection")
            showError(resources.getString(R.string.internet_check))
        }
    }

    private fun showPioneerError() {
        showError(resources.getString(R.string.not_conneted_in_pioneer))
    }

    /**
     * Moves focus to Retry so that key navigation lands on it without extra presses.
     */
    private fun showError(error: String) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.btRetry.visibility = View.VISIBLE
        binding.btRetry.requestFocus()
        binding.tvMessage.text = error
    }

private fun updateCall() {
        accountsViewModel.getApp().observe(this) {
            if (it.statusCode == 200) {
                if (it.data != null) {
                    // The update dialog appears only when the server version is strictly newer
                    // than 1.3.47 and stbType is "soft". Otherwise the flow carries on to
                    // takeTo(). A non-200 response or null data shows the error dialog, whose
                    // button restarts the checks.
                    if (compareVersions(it.data.versionNumber, BuildConfig.VERSION_NAME) == 1) {
                        if ("soft" == it.data.stbType) {
                            updateDialog()
                        } else {
                            takeTo()
                        }
                    } else {
                        takeTo()
                    }
                } else {
                    // A 200 reply with null data is treated the same as a failed call.
                    errorDialog(it.message)
                }
            } else {
                errorDialog(it.message)
            }
        }
}

    /**
     * An empty stored STB id means the device has not been set up, so it goes to login. Otherwise
     * the home path starts with the STB status poll.
     */
    private fun takeTo() {
        binding.btRetry.visibility = View.GONE
        if (Preferences.getStbId("STB") == "") {
            setHeader()
            redirectionScreen = "LOGIN"
            redirection()
        } else {
            redirectionScreen = "HOME"
            setHeader()
            getStbStatus()
        }
    }

    /**
     * Returns -1, 0 or 1 by comparing the dot-separated parts as numbers. For example, "1.3.48"
     * against "1.3.47" differs at the third part and gives 1. "1.3" against "1.3.0" matches on the
     * shared parts, so the longer list wins and the result is -1. A non-numeric part such as
     * "47-beta" makes toInt throw NumberFormatException, and a null versionName throws at the !!
     * operator.
     */
    fun compareVersions(versionName: String?, currentVersionName: String): Int {
        val parts1 = versionName!!.split(Regex("\\.")).toTypedArray()
        val parts2 = currentVersionName.split(Regex("\\.")).toTypedArray()
        for (i in 0 until kotlin.math.min(parts1.size, parts2.size)) {
            val part1 = parts1[i].toInt()
            val part2 = parts2[i].toInt()
            if (part1 != part2) {
                return part1.compareTo(part2)
            }
        }
        return parts1.size.compareTo(parts2.size)
    }

    /**
     * On 200 it saves the STB, subscriber, region and operator values, then rebuilds the request
     * header from the updated preferences before the EPG call.
     */
    private fun getStbInfo() {
        val request = ReqStbStatus(OtherUtils.getDeviceId(this))
        accountsViewModel.getStbInfo(request).observe(this) {
            if (it.statusCode == 200) {
                binding.tvMessage.visibility = View.INVISIBLE
                Preferences.setStbId("STB", it.stbId.toString())
                Preferences.setSubscriberId("Subscriber", it.subscriberId.toString())
                Preferences.setStringData("Region Id", it.regionId.toString())
                Preferences.setStringData("Operator Code", it.operatorId)
                setHeader()
                getEpg()
            } else {
                // Retries every 5 seconds with no limit until a 200 arrives or onStop clears the
                // handler.
                handlerDelay.postDelayed({
                    getStbInfo()
                }, 5000)
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = it.message
            }
        }
    }

    /**
     * The header is rebuilt from NetworkUtils and handed to DataModule. It is called again after
     * each point where the stored device values may have changed.
     */
    private fun setHeader() {
        val header = NetworkUtils.getHeaderData(this)
        DataModule.Preferences.setHeader(header)
    }

    /**
     * finish() follows each start so that Back from the next screen does not return to the splash.
     */
    private fun redirection() {
        if (redirectionScreen == "LOGIN") {
            Log.d("redirectionlogin", "redirectionlogin")
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java
                ), addAnimation()
            )
            finish()
        } else if (redirectionScreen == "HOME") {
            Log.d("redirectionhome", "redirectionhome")
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                ), addAnimation()
            )
            finish()
        }
    }

    /**
     * The request covers today and tomorrow in yyyy-MM-dd form, using the default time zone.
     * GregorianCalendar.add rolls over month and year ends, so tomorrow is always a valid date.
     */
    private fun getEpg() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date())
        val c = GregorianCalendar();
        c.add(Calendar.DATE, 1);
        val day1Date = sdf.format(c.getTime());
        val epg = RequestEpg(currentDate, day1Date)
        epgViewModel.getEpg(epg).observe(this) {
            if (it.statusCode == 200) {
                Log.d("ApiCall===>", "getEpg " + it.statusCode)
                insertEpgDataAfterClearing(it)
            } else {
                Log.d("ApiCall===>", "getEpg " + it.statusCode)
                // If the fetch fails, EPG rows already in the local database are enough to carry
                // on. An empty table ends the flow in the error dialog.
                epgEntityViewModel.getCount { count ->
                    if (count > 0) {
                        Log.d("ApiCall===>", "getEpg " + it.statusCode + "==>data present")
                        getCategories()
                    } else {
                        Log.d("ApiCall===>", "getEpg " + it.statusCode + "==>data not present")
                        errorDialog(it.message)
                    }
                }
            }
        }
    }

    private fun insertEpgDataAfterClearing(responseEPG: ResponseEpg) {
        // A new scope on the main dispatcher is created for each call and is not kept anywhere, so
        // nothing outside it cancels its jobs.
        val coroutineScope = CoroutineScope(Dispatchers.Main)

        // The next fetch is called as soon as the inner job is launched, not after the clear and
        // insert finish. The inner job is a child of coroutineScope, not of lifecycleScope, so
        // the activity finishing does not cancel it between the clear and the insert.
        coroutineScope.launch {
            launch {
                // Clearing comes before inserting inside the same child job, so the table holds
                // only the rows from this response.
                DataModule.Maintenance.clearEpgDatabase()
                DataModule.Maintenance.insertEpgData(responseEPG.data)
            }
            getCategories()
        }
    }


    /**
     * Same clear-then-insert pattern as the EPG step, for the channel list of the categories
     * response. It is followed by the language fetch.
     */
    private fun insertCatDataAfterClearing(responseCategories: ResponseCategories) {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            launch {
                // Clearing first leaves the category table with only the newly received channel
                // list.
                DataModule.Maintenance.clearCatDatabase()
                DataModule.Maintenance.insertCatData(responseCategories.channelList)
            }
            getLanguages()
        }
    }

    /**
     * Same pattern for languages. The landing channel fetch, the last step before the home screen,
     * follows.
     */
    private fun insertLanDataAfterClearing(responseLanguages: ResponseLanguages) {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            launch {
                DataModule.Maintenance.clearLanDatabase()
                DataModule.Maintenance.insertLanData(responseLanguages.channelList)
            }
            getLandingChannel()
        }
    }

    /**
     * On failure the flow continues when cached categories exist, and shows the error dialog when
     * the table is empty.
     */
    private fun getCategories() {
        epgViewModel.getCategories().observe(this) {
            if (it.statusCode == 200) {
                Log.d("ApiCall===>", "getCategories " + it.statusCode)
                insertCatDataAfterClearing(it)
            } else {
                categoryEntityViewModel.getCount { count ->
                    if (count > 0) {
                        Log.d("ApiCall===>", "getCategories " + it.statusCode + "==>data present")
                        getLanguages()
                    } else {
                        Log.d(
                            "ApiCall===>",
                            "getCategories " + it.statusCode + "==>data not present"
                        )
                        errorDialog(it.message)
                    }
                }
            }
        }
    }

    /**
     * The same cache fallback as categories: stored language rows let the flow go on to the
     * landing channel.
     */
    private fun getLanguages() {
        epgViewModel.getLanguages().observe(this) {
            if (it.statusCode == 200) {
                Log.d("ApiCall===>", "getLanguages " + it.statusCode)
                insertLanDataAfterClearing(it)
            } else {
                languageEntityViewModel.getCount { count ->
                    if (count > 0) {
                        Log.d("ApiCall===>", "getLanguages " + it.statusCode + "==>data present")
                        getLandingChannel()
                    } else {
                        Log.d(
                            "ApiCall===>",
                            "getLanguages " + it.statusCode + "==>data not present"
                        )
                        errorDialog(it.message)
                    }
                }
            }
        }
    }

    /**
     * A reconnect finishes this instance and starts the same intent again, so the whole chain runs
     * from a clean state. A disconnect shows the same message and focused Retry button as
     * showError.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            finish()
            startActivity(intent)
        } else {
            binding.tvMessage.visibility = View.VISIBLE
            binding.btRetry.visibility = View.VISIBLE
            binding.btRetry.requestFocus()
            binding.tvMessage.text = resources.getString(R.string.internet_check)
        }
    }

    /**
     * On API 23 and later it scans every network and uses the first one reported as connected.
     * Older versions only look at the active network and pass a null Network on.
     */
    private fun getConnectedNetworkInfo(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networks: Array<Network> = connectivityManager.allNetworks
            for (network in networks) {
                val networkInfo = connectivityManager.getNetworkInfo(network)
                if (networkInfo != null && networkInfo.isConnected) {
                    return getNetworkDetails(context, network)
                }
            }
        } else {
            @Suppress("DEPRECATION")
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            if (activeNetwork != null && activeNetwork.isConnected) {
                return getNetworkDetails(context, null)
            }
        }

        return ""
    }

    private fun getNetworkDetails(context: Context, network: Network?): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // Wi-Fi is checked before Ethernet and cellular, so a network reporting several transports
        // is described by the first match.
        return when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                "${getWifiIPAddress(context)}"
            }

            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> {
                "${getEthernetIPAddress()}"
            }

            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                "Mobile Data"  // No IP address for Mobile Data in this case
            }

            else -> ""
        }
    }

    /**
     * WifiManager reports the address as an int with the first octet in the lowest byte, which
     * formatIpAddress unpacks.
     */
    private fun getWifiIPAddress(context: Context): String {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return formatIpAddress(wifiManager.connectionInfo.ipAddress)
    }

    /**
     * Returns the first non-loopback address that is 4 bytes long, meaning IPv4, on an interface
     * named eth0 or eth1. Without one, or on a SocketException, it returns an empty string.
     */
    private fun getEthernetIPAddress(): String? {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                if (networkInterface.name == "eth0" || networkInterface.name == "eth1") {
                    val inetAddresses = networkInterface.getInetAddresses()
                    while (inetAddresses.hasMoreElements()) {
                        val inetAddress = inetAddresses.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress.address.size == 4) {
                            return inetAddress.hostAddress
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun formatIpAddress(ipAddress: Int): String {
        return String.format(
            "%d.%d.%d.%d",
            (ipAddress and 0xff),
            (ipAddress shr 8 and 0xff),
            (ipAddress shr 16 and 0xff),
            (ipAddress shr 24 and 0xff)
        )
    }

    private fun startDownload(url: String) {
    }

    private fun updateApplication(url: String) {
        if (checkPermission()) {
            val progressDialog = ProgressDialog(this)
            progressDialog.setCancelable(false)
            progressDialog.setMessage("Please wait, while we finish setting up your device...")
            progressDialog.show()
            val coroutineScope = CoroutineScope(Dispatchers.Main)
            coroutineScope.launch {
                InstallAPK(url, this@SplashActivity)
                progressDialog.dismiss()
            }
        } else {
            requestPermission()
        }
    }

    private suspend fun InstallAPK(url: String?, context: Context) {
        withContext(Dispatchers.IO) {
            try {
                if (url == null) return@withContext

                val fileName = url.substring(url.lastIndexOf('/') + 1)
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/"
                val filePath = "$directory$fileName"
                val apkFile = File(filePath)

                val apkUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        context,
                        "com.norberex.systems.iptv.pioneer.provider",
                        apkFile
                    )
                } else {
                    Uri.fromFile(apkFile)
                }

                if (apkFile.exists()) {
                    apkFile.delete()
                }

                var fileOutputStream: FileOutputStream? = null
                var inputStream: InputStream? = null
                var urlConnection: HttpURLConnection? = null

                try {
                    val apkUrl = URL(url)
                    urlConnection = apkUrl.openConnection() as HttpURLConnection
                    urlConnection.connect()

                    inputStream = urlConnection.inputStream
                    fileOutputStream = FileOutputStream(apkFile)
                    val buffer = ByteArray(4096)
                    var bytesRead: Int

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        if (NonCancellable.isCancelled) {
                            inputStream.close()
                            return@withContext // Cancelled
                        }
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }

                } catch (e: Exception) {
                    Log.e("InstallAPK", "Exception $e")
                    return@withContext // No installer for a missing or partial file
                } finally {
                    try {
                        fileOutputStream?.close()
                        inputStream?.close()
                    } catch (e: IOException) {
                        // Ignored: the streams are being discarded anyway
                    }
                    urlConnection?.disconnect()
                }

                val promptInstall = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    .setData(apkUri)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(promptInstall)

            } catch (e: Exception) {
                Log.e("InstallAPK", "Exception $e")
                return@withContext
            }
        }
    }

    /**
     * Reached from updateCall only when the server version is newer and stbType is "soft". The
     * Update button opens the store listing.
     */
    private fun updateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Update Available")
        builder.setMessage("Do you need to update now?")

        builder.setPositiveButton("Update") { _, _ ->
            openPlayStore()
        }

        // The dialog is not cancellable and has only the Update button, so it leads on to
        // takeTo() only on a device without an app store.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }

    private fun openPlayStore() {
        // The market: scheme is handled by an installed app store. If none is present,
        // startActivity throws ActivityNotFoundException.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.norberex.systems.iptv.pioneer")
        )
        // NEW_TASK opens the store in its own task rather than on top of the splash task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app store on the device: the update is skipped and the checks go on.
            takeTo()
        }
    }


    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE)
    }
    companion object {
        var isConnected = false
    }

}
