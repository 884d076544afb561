/*
 * Forwards a minute-hand drag, as a delta and the current angle, to the learn view model in that
 * order; both are Float, so swapped arguments would still compile.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.learn.LearnClockViewModel

internal class LearnMinuteHandDragListener(
    private val viewModel: LearnClockViewModel
) : (Float, Float) -> Unit {
    override fun invoke(deltaDegrees: Float, currentAngleDegrees: Float) {
        viewModel.onMinuteHandDragged(deltaDegrees, currentAngleDegrees)
    }
}
