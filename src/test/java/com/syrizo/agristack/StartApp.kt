package com.syrizo.agristack

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): starts the stand-in backend (stubs/backend) on a free loopback port
 * and points the app's base-URL setting at it, taps the app's icon on a Robolectric phone, follows the screens the
 * app opens, then takes the steps given in -Dtaps="step;step;…" one by one: a text is tapped,
 * and idName=text types the text into the view with that id. After each step it prints the texts
 * the screen shows and saves the screen as target/start/NN.png.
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
        for (step in System.getProperty("taps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val typed = step.split('=', limit = 2)
            if (typed.size == 2) {
                println(">> type \"${typed[1]}\" into ${typed[0]}")
                val id = driver.app.resources.getIdentifier(typed[0], "id", driver.app.packageName)
                driver.type(id, typed[1])
                continue
            }
            println(">> tap \"$step\"")
            driver.tap(step)
            show(driver)
            followApp(driver)
        }
        server.stop()
    }

    /** Lets the app work until it rests (5 quiet seconds, no dialog up), showing each screen it opens. */
    private fun followApp(driver: AppDriver) {
        var quiet = 0
        repeat(120) {
            if (quiet >= 5) return
            driver.settle(1)
            when {
                driver.followStartedActivity() -> { show(driver); quiet = 0 }
                driver.dialog() != null -> quiet = 0
                else -> quiet++
            }
        }
    }

    private fun show(driver: AppDriver) {
        val file = File("target/start/%02d.png".format(step++))
        driver.screenshot(file)
        println("== ${driver.activity.javaClass.simpleName} ($file)")
        driver.visibleTexts().forEach { println("   $it") }
    }
}
