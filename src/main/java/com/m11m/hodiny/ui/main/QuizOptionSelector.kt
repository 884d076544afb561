/*
 * Passes the ClockTime of a chosen answer option to the quiz view model's selectOption without any
 * change.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.ui.quiz.QuizViewModel

internal class QuizOptionSelector(
    private val viewModel: QuizViewModel
) : (ClockTime) -> Unit {
    override fun invoke(time: ClockTime) {
        viewModel.selectOption(time)
    }
}
