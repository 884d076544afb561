/*
 * Tests QuizViewModel directly by calling its public methods and reading uiState.value after each
 * call. The tests cover a wrong read-the-clock answer, answer tolerance and minute-hand snapping
 * at two difficulties, and the demo limit, which depends on sign-in state. Each test builds its
 * own view model, so no quiz state carries over from one test to the next.
 */
package com.m11m.hodiny.ui.quiz

import com.m11m.hodiny.model.ChallengeType
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.QuizDifficulty
import com.m11m.hodiny.model.SsoAuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quiz rules: checking answers, scoring and the demo limit. */
// In the sandbox: kotlin.random reads android.os.Build, which fails outside it and then fails later tests.
@RunWith(RobolectricTestRunner::class)
class QuizViewModelTest {

    @Test
    fun wrongReadAnswerIsMarkedWrong() {
        val vm = QuizViewModel()
        vm.setChallengeType(ChallengeType.READ_THE_CLOCK)
        val target = vm.uiState.value.currentQuestion.targetTime
        // The first option that differs from the target in hour12 or minutes is sure to be wrong.
        // If every option matched the target, first would throw.
        vm.selectOption(vm.uiState.value.currentQuestion.options.first { it.hour12 != target.hour12 || it.minutes != target.minutes })
        vm.checkAnswer()
        val state = vm.uiState.value
        assertEquals(false, state.isCorrect)
        assertEquals(0, state.streak)
    }

    @Test
    fun exactMinutesAllowOneMinuteOffAndOtherDifficultiesSnapTheMinuteHand() {
        val vm = QuizViewModel()
        vm.setChallengeType(ChallengeType.SET_THE_CLOCK)
        vm.setDifficulty(QuizDifficulty.EXACT_MINUTES)
        val target = vm.uiState.value.currentQuestion.targetTime
        // Sets the time one minute later, or one minute earlier at minute 59, so the hour never
        // changes. For example, a 4:59 target is answered with 4:58.
        vm.onUserSetTimeChanged(ClockTime(target.hours, if (target.minutes < 59) target.minutes + 1 else 58))
        vm.checkAnswer()
        assertEquals(true, vm.uiState.value.isCorrect)
        // One correct answer at EXACT_MINUTES is expected to raise the score from 0 to exactly 12.
        assertEquals(12, vm.uiState.value.score)

        vm.generateNextQuestion()
        val next = vm.uiState.value.currentQuestion.targetTime
        // The modulo keeps the minute in range: a 4:59 target is answered with 4:01, which is
        // wrong at any tolerance.
        vm.onUserSetTimeChanged(ClockTime(next.hours, (next.minutes + 2) % 60))
        vm.checkAnswer()
        assertEquals(false, vm.uiState.value.isCorrect)

        // Against a full hour, a minute before it is one minute off; minute 59 of that hour is 59.
        for ((offset, correct) in listOf(-1 to true, 59 to false)) {
            // The do-while always generates at least one new question, and it keeps going until a
            // full-hour target appears.
            do vm.generateNextQuestion() while (vm.uiState.value.currentQuestion.targetTime.minutes != 0)
            // For a 4:00 target, offset −1 gives 3:59 across the hour boundary and offset 59 gives
            // 4:59, so the tolerance must follow real time rather than the minute field alone.
            vm.onUserSetTimeChanged(ClockTime.fromTotalMinutes(vm.uiState.value.currentQuestion.targetTime.totalMinutes + offset))
            vm.checkAnswer()
            assertEquals(correct, vm.uiState.value.isCorrect)
        }

        vm.setDifficulty(QuizDifficulty.QUARTER_HOURS)
        vm.onUserSetTimeChanged(ClockTime(3, 0))
        // At QUARTER_HOURS difficulty, the dragged minute is rounded to the nearest multiple of 15
        // and the hour stays at 3.
        vm.onMinuteHandDragged(48f, 48f) // 8 minutes: the nearest quarter is 3:15
        assertEquals(ClockTime(3, 15), vm.uiState.value.userSetTime)
        vm.onMinuteHandDragged(-6f, 42f) // 7 minutes: back to 3:00
        assertEquals(ClockTime(3, 0), vm.uiState.value.userSetTime)
    }

    @Test
    fun demoLimitStopsTheQuizUntilSignedIn() {
        val vm = QuizViewModel()
        // Nothing is set before checking, so an answer counts toward the limit whether it is right
        // or wrong; five check-and-next rounds reach the limit.
        repeat(5) {
            vm.checkAnswer()
            vm.generateNextQuestion()
        }
        assertTrue(vm.uiState.value.isDemoLimitReached)
        // Once the limit is reached, a further check does not count, so totalAnswered stays at 5.
        vm.checkAnswer()
        assertEquals(5, vm.uiState.value.totalAnswered)

        vm.setSsoAuthState(SsoAuthState(isLoggedIn = true))
        assertFalse(vm.uiState.value.isDemoLimitReached)
        // The default SsoAuthState brings the limit back, because the five counted answers are
        // kept.
        vm.setSsoAuthState(SsoAuthState())
        assertTrue(vm.uiState.value.isDemoLimitReached)
    }
}
