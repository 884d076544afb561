package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.quiz.QuizViewModel

internal class QuizHourHandDragListener(
    private val viewModel: QuizViewModel
) : (Float, Float) -> Unit {
    /**
     * The angles reach the view model exactly as received, with no conversion.
     */
    override fun invoke(deltaDegrees: Float, currentAngleDegrees: Float) {
        viewModel.onHourHandDragged(deltaDegrees, currentAngleDegrees)
    }
}
