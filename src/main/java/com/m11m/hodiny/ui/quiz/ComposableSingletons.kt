/*
 * Renders QuizContent with fixed sample data: a half-hours set-the-clock question, a user-set time
 * equal to the question's first clock time, and preset score, streak and stars. Every one of the
 * nine callbacks passed to QuizContent is a no-op.
 */
package com.m11m.hodiny.ui.quiz

import androidx.compose.runtime.Composable
import com.m11m.hodiny.model.ChallengeType
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.QuizDifficulty
import com.m11m.hodiny.model.QuizQuestion

/**
 * Because the lambda is a val of an object, it is created once, when the object is initialized,
 * and then reused.
 */
internal object ComposableSingletons {
    // Fixed sample state with no-op callbacks.
    internal val quizContentPreview: @Composable () -> Unit = {
        val previewState = QuizUiState(
            currentQuestion = QuizQuestion(
                ClockTime(4, 30),
                ClockTime(1, 0),
                listOf(ClockTime(4, 30), ClockTime(5, 30), ClockTime(4, 15), ClockTime(3, 30)),
                ChallengeType.SET_THE_CLOCK,
                QuizDifficulty.HALF_HOURS
            ),
            userSetTime = ClockTime(4, 30),
            score = 30,
            streak = 3,
            stars = 2
        )
        QuizContent(
            previewState,
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            {},
            {}
        )
    }
}
