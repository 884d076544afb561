package com.m11m.hodiny

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        SsoStandIn.start().use { standIn ->
            System.setProperty("hodiny.sso.apiBase", standIn.baseUrl)
            System.setProperty("hodiny.sso.authorizeBase", standIn.baseUrl)
            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                compose.waitForIdle()
                val png = File("target/screenshot-start.png")
                png.outputStream().use { out ->
                    compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                println("Screenshot: ${png.absolutePath}")
                println("Texts on the screen:")
                printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
            }
        }
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  [$it]") }
        node.children.forEach { printTexts(it) }
    }
}
