/*
 * HOST: the start command. Runs the app on TvHost's television and plays the remote from a list of steps,
 * reporting the screen after each. Not a test (surefire runs it only when named):
 *   mvn -B -q test -Dtest=StartHost -Dsteps="DPAD_DOWN DPAD_CENTER PAUSE:3000 BACK" [-Dsteps.file=F] [-Dshots=DIR] [-Ddevice.id=ID]
 * Steps: Android key names without KEYCODE_ (DPAD_*, ENTER, BACK, 0-9, DEL, ...), PAUSE or PAUSE:ms.
 * With -Dsteps.file the file is followed as it grows (so an OTP read from the output can be appended) until a
 * line END, or 300 s without a new step.
 */
package com.project.onnetplayer.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {
    private val shots = File(System.getProperty("shots", "target/tv-screens")).absoluteFile

    @Test
    fun start() {
        println("TV screens go to $shots")
        TvHost.start(System.getProperty("device.id", TvHost.DEVICE_ID), resetBackend = false)
        report(0, "START")
        var n = 0
        for (step in steps()) {
            if (step.uppercase().startsWith("PAUSE")) TvHost.pause(step.substringAfter(':', "1000").toLong()) else TvHost.key(step)
            report(++n, step)
            if (TvHost.activity == null) break
        }
    }

    private fun steps(): Sequence<String> = System.getProperty("steps.file")?.let { name ->
        sequence {
            var done = 0
            var idle = 0
            while (idle < 3000) {
                val words = File(name).takeIf { it.exists() }?.readText()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: emptyList()
                if (words.size > done) {
                    idle = 0
                    for (w in words.drop(done)) { done++; if (w == "END") return@sequence; yield(w) }
                } else { Thread.sleep(100); idle++ }
            }
        }
    } ?: System.getProperty("steps", "").split(Regex("[\\s,]+")).filter { it.isNotEmpty() }.asSequence()

    private fun report(n: Int, step: String) {
        val file = File(shots, "%03d-%s.png".format(n, step.replace(':', '-')))
        TvHost.screenshot(file)
        println("== step $n: $step")
        println("   activity: ${TvHost.activity?.javaClass?.name ?: "(app closed)"}   focus: ${TvHost.focused()}")
        println("   texts: ${TvHost.texts()}")
        TvHost.dialogTexts().takeIf { it.isNotEmpty() }?.let { println("   dialog: $it") }
        TvHost.newToast()?.let { println("   toast: $it") }
        TvHost.external.forEach { println("   left the app for: $it") }
        TvHost.external.clear()
        println("   screen: $file")
    }
}
