/*
 * Launches the real MainActivity under Robolectric on a 360×640dp phone and checks the start
 * screen in English. It checks that the learn tab is selected showing 10:10 AM, that the 12h/24h
 * button switches the format on both the learn and quiz tabs, and that a wide screen gets a
 * navigation rail.
 */
package com.m11m.hodiny

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.m11m.hodiny.ui.quiz.QuizViewModel
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsLearnTabWithTitleAndTenPastTen() {
        // In English the app title and the learn title are the same words.
        rule.onAllNodesWithText("Clock Learning").assertCountEquals(2)
        rule.onNodeWithText("Learn").assertIsSelected()
        rule.onNodeWithText("10:10 AM").assertExists()
    }

    @Test
    fun twentyFourHourButtonSwitchesBothTabs() {
        // The button's text shows the current mode, so clicking "12h" switches to 24-hour time and
        // relabels the button "24h".
        rule.onNodeWithText("12h").performClick()
        rule.onNodeWithText("24h").assertExists()
        rule.onNodeWithText("10:10").assertExists()
        rule.onNodeWithText("10:10 AM").assertDoesNotExist()

        rule.onNodeWithText("Quiz").performClick()
        rule.onNodeWithText("Set the Clock").performScrollTo().performClick()
        // The quiz target is random, so it is read from the activity's QuizViewModel and then
        // looked for in both formats.
        val target = ViewModelProvider(rule.activity)[QuizViewModel::class.java].uiState.value.currentQuestion.targetTime
        rule.onNodeWithText(target.format(true)).assertExists()
        rule.onNodeWithText(target.format(false)).assertDoesNotExist()
    }

    /**
     * This method-level Config overrides the class qualifiers for this test only, giving a
     * 700dp-wide, 500dp-high screen.
     */
    @Test
    @Config(qualifiers = "w700dp-h500dp-xhdpi")
    fun wideScreenShowsNavigationRail() {
        // The rail sits at the left edge, where a bottom bar item could not be.
        val quizItem = rule.onNodeWithText("Quiz").getBoundsInRoot()
        // A right edge below 120dp places the item at the left side, and a top below 300dp on a
        // 500dp-high screen rules out a bar along the bottom.
        assertTrue(quizItem.right < 120.dp)
        assertTrue(quizItem.top < 300.dp)
    }
}
