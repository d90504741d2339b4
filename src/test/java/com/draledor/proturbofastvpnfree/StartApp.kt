package com.draledor.proturbofastvpnfree

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app from its launcher for ten seconds of its own time, then
 * prints the screen that shows and writes its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Ten seconds of the app's own clock, which is past the five seconds the splash needs before
     * its start button shows.
     */
    @Test
    fun start() {
        val host = AppHost()
        host.launch()
        host.run(10_000)
        println("Screen: " + host.current.javaClass.name)
        host.texts().forEach { println("  " + it) }
        host.screenshot(File("target/start.png"))
        println("Screenshot: target/start.png")
    }
}
