package com.m11m.hodiny

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performTouchInput
import kotlin.math.cos
import kotlin.math.sin

/** A point on the clock at [angle] degrees clockwise from 12, [fraction] of the half-width out. */
internal fun TouchInjectionScope.onFace(angle: Float, fraction: Float): Offset {
    val r = width / 2f * fraction
    val rad = Math.toRadians(angle.toDouble())
    return Offset(centerX + r * sin(rad).toFloat(), centerY - r * cos(rad).toFloat())
}

/**
 * Presses at [from] degrees and drags along a circle to [to], letting the screen recompose after
 * every step as it would on a device, then lifts.
 */
internal fun SemanticsNodeInteraction.dragAlongArc(rule: ComposeTestRule, from: Float, to: Float, fraction: Float, steps: Int = 24) {
    performTouchInput { down(onFace(from, fraction)) }
    for (i in 1..steps) {
        performTouchInput { moveTo(onFace(from + (to - from) * i / steps, fraction)) }
        rule.waitForIdle()
    }
    performTouchInput { up() }
}
