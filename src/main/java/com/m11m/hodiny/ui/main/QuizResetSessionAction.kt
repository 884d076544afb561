/*
 * Calls resetSession on the quiz view model and is exposed to the UI as a no-argument callback.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.quiz.QuizViewModel

internal class QuizResetSessionAction(
    private val viewModel: QuizViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.resetSession()
    }
}
