/*
 * Tests the quiz tab through the real MainActivity, with every test opening the Quiz tab first. It
 * covers setting the clock by dragging the hour hand, answering a reading question wrongly,
 * changing the difficulty and challenge type and resetting, and the five-round demo limit while
 * signed out. viewModel and state are getters, so every read sees the activity's QuizViewModel and
 * its latest state. Answers are given through the UI by clicking option texts in 12-hour format
 * and then "Check Answer".
 */
package com.m11m.hodiny

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.QuizDifficulty
import com.m11m.hodiny.model.TimeFormatter
import com.m11m.hodiny.ui.quiz.QuizUiState
import com.m11m.hodiny.ui.quiz.QuizViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QuizScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = ViewModelProvider(rule.activity)[QuizViewModel::class.java]
    private val state: QuizUiState get() = viewModel.uiState.value

    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** Chooses the right or a wrong one of the four options, then checks. */
    private fun answerReading(right: Boolean) {
        val question = state.currentQuestion
        // A wrong answer is the first option that differs from the target, so the question needs
        // at least one distractor among its options.
        val option = if (right) question.targetTime else question.options.first { it != question.targetTime }
        // The options are labelled in 12-hour format, which is the default here, so format(false)
        // matches the chip text.
        click(option.format(false))
        click("Check Answer")
    }

    @Before
    fun openQuiz() {
        rule.onNodeWithText("Quiz").performClick()
    }

    @Test
    fun settingTheClockRightRaisesScoreStreakAndStars() {
        // Choosing the set-the-clock mode makes a new question, so the question is read only after
        // this click.
        click("Set the Clock")
        val question = state.currentQuestion
        // Full hours: drag the hour hand from its hour to the middle of the target hour.
        val from = state.userSetTime.hour12 % 12 * 30f
        // The +15° aims at the middle of the target hour, away from the edges. For target 2: 60 +
        // 15 = 75, which is below 300, so to becomes 435, a 135° clockwise drag.
        var to = question.targetTime.hour12 % 12 * 30f + 15f
        if (to < from) to += 360f
        // The fraction 0.3 grabs the clock nearer the centre than the 0.6 used for the minute hand
        // in LearnScreenTest.
        rule.onNodeWithTag("quizClock").performScrollTo().dragAlongArc(rule, from, to, 0.3f)
        assertEquals(question.targetTime.hour12, state.userSetTime.hour12)

        click("Check Answer")
        // The score row is expected to read 12 after one right answer at the default difficulty,
        // with a streak of 1 and one star.
        rule.onNodeWithText("🏆 12").assertExists()
        rule.onNodeWithText("🔥 1").assertExists()
        rule.onNodeWithText("⭐ 1").assertExists()
        click("Next Question")
        // assertNotSame checks identity, so even a new question with equal values would pass.
        assertNotSame(question, state.currentQuestion)
        rule.onNodeWithText("Check Answer").assertExists()
    }

    @Test
    fun readingTheClockWrongNamesTheRightTimeInWords() {
        click("Read the Clock")
        val target = state.currentQuestion.targetTime
        answerReading(right = false)
        // The feedback for a wrong answer must contain the target time in English words, which is
        // why substring matching is used.
        rule.onNodeWithText(TimeFormatter.getTextRepresentation(target, AppLanguage.ENGLISH), substring = true)
            .assertExists()
        // A wrong answer resets the streak to 0.
        rule.onNodeWithText("🔥 0").assertExists()
    }

    @Test
    fun difficultyAndChallengeTypeChangeTheQuestionAndResetZeroesTheScore() {
        val first = state.currentQuestion
        click("Half Hours")
        // Picking a difficulty regenerates the question at that difficulty straight away.
        assertEquals(QuizDifficulty.HALF_HOURS, state.currentQuestion.difficulty)
        assertNotSame(first, state.currentQuestion)
        val second = state.currentQuestion
        click("Read the Clock")
        assertNotSame(second, state.currentQuestion)

        answerReading(right = true)
        rule.onNodeWithText("🏆 12").assertExists()
        click("Reset")
        rule.onNodeWithText("🏆 0").assertExists()
        // Reset also zeroes the answer count that the demo limit uses.
        assertEquals(0, state.totalAnswered)
    }

    @Test
    fun withoutSignInTheLimitCardShowsAfterFiveAnswers() {
        // The badge text states the five-round demo length.
        rule.onNodeWithText("Demo Mode (5 rounds)").assertExists()
        click("Read the Clock")
        repeat(5) { round ->
            answerReading(right = true)
            // After the fifth answer Next is hidden by the limit, so it is clicked only after
            // rounds 0 to 3.
            if (round < 4) click("Next Question")
        }
        rule.onNodeWithText("Demo Limit Reached (5/5)").assertExists()
        rule.onNodeWithText("Next Question").assertDoesNotExist()
        // isAnswerChecked is true after the last answer, so Check is absent, and the limit hides
        // Next.
        rule.onNodeWithText("Check Answer").assertDoesNotExist()

        // The view model is called directly, bypassing the hidden buttons, to confirm that it
        // refuses to count a sixth answer on its own.
        rule.runOnUiThread { viewModel.generateNextQuestion(); viewModel.checkAnswer() }
        assertEquals(5, state.totalAnswered)
        rule.onNodeWithText("Demo Limit Reached (5/5)").assertExists()
    }
}
