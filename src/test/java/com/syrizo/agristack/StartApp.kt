package com.syrizo.agristack

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): starts the stand-in backend (stubs/backend) on a free loopback port
 * and points the app's base-URL setting at it, taps the app's icon on a Robolectric phone, follows the screens the
 * app opens, then taps the texts given in -Dtaps="text;text;…" one by one. After each step it
 * prints the texts the screen shows and saves the screen as target/start/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var step = 0

    @Test
    fun start() {
        val server = backend.Server.start(0)
        System.setProperty("agristack.baseUrl", server.baseUrl())
        println("stand-in backend at ${server.baseUrl()}")
        val driver = AppDriver().launch()
        show(driver)
        followApp(driver)
        for (text in System.getProperty("taps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println(">> tap \"$text\"")
            driver.tap(text)
            show(driver)
            followApp(driver)
        }
        server.stop()
    }

    private fun followApp(driver: AppDriver) {
        while (true) {
            driver.settle(3)
            if (!driver.followStartedActivity()) return
            show(driver)
        }
    }

    private fun show(driver: AppDriver) {
        val file = File("target/start/%02d.png".format(step++))
        driver.screenshot(file)
        println("== ${driver.activity.javaClass.simpleName} ($file)")
        driver.visibleTexts().forEach { println("   $it") }
    }
}
