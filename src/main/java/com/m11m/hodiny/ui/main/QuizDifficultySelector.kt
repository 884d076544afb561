/*
 * Forwards the selected QuizDifficulty to the quiz view model's setDifficulty, acting as a
 * (QuizDifficulty) -> Unit callback.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.model.QuizDifficulty
import com.m11m.hodiny.ui.quiz.QuizViewModel

internal class QuizDifficultySelector(
    private val viewModel: QuizViewModel
) : (QuizDifficulty) -> Unit {
    override fun invoke(difficulty: QuizDifficulty) {
        viewModel.setDifficulty(difficulty)
    }
}
