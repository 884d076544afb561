/*
 * Forwards a clock tap angle in degrees unchanged to the quiz view model's onClockTapped.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.quiz.QuizViewModel

internal class QuizClockTapListener(
    private val viewModel: QuizViewModel
) : (Float) -> Unit {
    override fun invoke(tapDegrees: Float) {
        viewModel.onClockTapped(tapDegrees)
    }
}
