package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.quiz.QuizViewModel

internal class QuizHourHandDragListener(
    private val viewModel: QuizViewModel
) : (Float, Float) -> Unit {
    /**
     * Coordinates reach the view model exactly as received, with no conversion.
     */
    override fun invoke(x: Float, y: Float) {
        viewModel.onHourHandDragged(x, y)
    }
}
