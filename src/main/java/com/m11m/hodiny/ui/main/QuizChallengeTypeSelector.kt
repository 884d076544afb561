/*
 * Forwards a challenge type choice to the quiz view model as a callback, and a null choice is
 * passed through as is.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.model.ChallengeType
import com.m11m.hodiny.ui.quiz.QuizViewModel

internal class QuizChallengeTypeSelector(
    private val viewModel: QuizViewModel
) : (ChallengeType?) -> Unit {
    override fun invoke(type: ChallengeType?) {
        viewModel.setChallengeType(type)
    }
}
