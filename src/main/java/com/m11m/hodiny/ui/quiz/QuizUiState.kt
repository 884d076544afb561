/*
 * Holds the whole quiz screen state as one data class. It covers the current question, the time
 * the user has set, the chosen option, the score and streak counters, the result of checking the
 * answer, feedback, language, clock format, sign-in state and the demo limit. All properties are
 * vals, so any change means building a new instance, for example with copy.
 */
package com.m11m.hodiny.ui.quiz

import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.ChallengeType
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.QuizDifficulty
import com.m11m.hodiny.model.QuizQuestion
import com.m11m.hodiny.model.SsoAuthState

/**
 * currentQuestion and userSetTime have no defaults, so every construction must supply them. The
 * other fields start at zero, false, null, a fixed enum value or a default SsoAuthState.
 */
data class QuizUiState(
    val difficulty: QuizDifficulty = QuizDifficulty.FULL_HOURS,
    val selectedChallengeType: ChallengeType? = null,
    val currentQuestion: QuizQuestion,
    val userSetTime: ClockTime,
    val selectedOption: ClockTime? = null,
    val score: Int = 0,
    val streak: Int = 0,
    val bestStreak: Int = 0,
    val stars: Int = 0,
    val totalAnswered: Int = 0,
    val totalCorrect: Int = 0,
    val isAnswerChecked: Boolean = false,
    val isCorrect: Boolean? = null,
    val feedbackMessage: String? = null,
    val currentLanguage: AppLanguage = AppLanguage.CZECH,
    val is24Hour: Boolean = false,
    val ssoAuthState: SsoAuthState = SsoAuthState(),
    val isDemoLimitReached: Boolean = false
) {
    /**
     * This is computed from currentLanguage on each read. It is not a constructor property, so
     * equals, hashCode, copy and toString leave it out.
     */
    val isCzechLanguage: Boolean get() = currentLanguage == AppLanguage.CZECH
}
