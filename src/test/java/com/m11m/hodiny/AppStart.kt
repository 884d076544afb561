package com.m11m.hodiny

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sso.SsoStandIn
import java.io.File

/**
 * The app's start on its host (the README's start command, not part of the test run): Robolectric
 * launches the real MainActivity, with SsoConfig's addresses pointed at the sign-in stand-in on
 * loopback, writes target/screenshot-start.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "cs-w411dp-h891dp-xxhdpi")
class AppStart {
    /** The sign-in stand-in runs, and SsoConfig points at it, before the activity starts. */
    @get:Rule(order = 0)
    val signInService = object : ExternalResource() {
        private lateinit var standIn: SsoStandIn
        override fun before() {
            standIn = SsoStandIn.start()
            System.setProperty("hodiny.sso.apiBase", standIn.baseUrl)
            System.setProperty("hodiny.sso.authorizeBase", standIn.baseUrl)
            println("Sign-in stand-in on ${standIn.baseUrl}")
        }
        override fun after() = standIn.close()
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitForIdle()
        val png = File("target/screenshot-start.png")
        val root = compose.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { root.draw(Canvas(bitmap)) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        println("Texts on the screen:")
        printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  [$it]") }
        node.children.forEach { printTexts(it) }
    }
}
