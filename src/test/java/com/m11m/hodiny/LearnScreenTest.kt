/*
 * Drives the learn tab through the real MainActivity in English. It drags and taps the clock face,
 * presses the hour, minute, preset and Now buttons, checks that the language chip survives
 * activity recreation, and presses Random. learnViewModel and time are getters, so each read asks
 * ViewModelProvider again and always sees the activity's current instance and its latest state,
 * also after a recreate.
 */
package com.m11m.hodiny

import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.ui.learn.LearnClockViewModel
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LearnScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val learnViewModel: LearnClockViewModel
        get() = ViewModelProvider(rule.activity)[LearnClockViewModel::class.java]

    private val time: ClockTime
        get() = learnViewModel.uiState.value.time

    /**
     * The text nodes may lie below the visible area of a 640dp-high screen, so each one is
     * scrolled into view before it is clicked.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun draggingTheMinuteHandAndTappingTheFaceChangeTheDigits() {
        // dragAlongArc and onFace take angles clockwise from 12. The fraction 0.6 puts the touch
        // points a bit past halfway out from the centre.
        val clock = rule.onNodeWithTag("learnClock").performScrollTo()
        // At 10:10 the minute hand points at 60°; drag it round to 150°.
        clock.dragAlongArc(rule, 60f, 150f, 0.6f)
        rule.onNodeWithText("10:10 AM").assertDoesNotExist()
        // The face has 6° per minute, so the 90° drag moves the minute from 10 to about 25. The
        // range 20..30 leaves room for touch slop and rounding.
        assertTrue(time.minutes in 20..30)

        // A tap at 3 o'clock sets the minute to 15 and keeps the hour.
        clock.performTouchInput { click(onFace(90f, 0.6f)) }
        // A tap at 90° is 15 minutes at 6° each, while the hour stays as the drag left it.
        assertEquals(15, time.minutes)
        rule.onNodeWithText(time.format(false)).assertExists()
    }

    @Test
    fun hourMinuteNowAndPresetButtonsChangeTheTime() {
        rule.onNodeWithContentDescription("+1 Hour").performScrollTo().performClick()
        rule.onNodeWithText("11:10 AM").assertExists()
        click("-5m")
        rule.onNodeWithText("11:05 AM").assertExists()
        // The preset chip is labelled with the time it sets, so clicking its text must give
        // exactly 3:15.
        click("03:15 AM")
        assertEquals(ClockTime(3, 15), time)
        click("Now")
        // A tolerance of one minute covers the wall clock ticking over between the click and the
        // read.
        assertTrue(abs(time.totalMinutes - ClockTime.now().totalMinutes) <= 1)
    }

    @Test
    fun languageChosenWithTheChipSurvivesRecreation() {
        val before = learnViewModel.uiState.value.currentLanguage
        // The chip's text is the current language's flag and native name joined by a space, so
        // clicking it is expected to pick another language.
        click(before.flagEmoji + " " + before.nativeName)
        val chosen = learnViewModel.uiState.value.currentLanguage
        assertNotEquals(before, chosen)
        // recreate() destroys and rebuilds the activity, so the chosen language must come back
        // from state that outlives the activity.
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
        assertEquals(chosen, learnViewModel.uiState.value.currentLanguage)
    }

    @Test
    fun randomButtonChangesTheTime() {
        // 10:10 is the start time, and one draw in 1440 repeats it. A second click makes a repeat
        // vanishingly unlikely.
        click("Random")
        // One draw in 1440 gives 10:10 again.
        if (time == ClockTime(10, 10)) click("Random")
        assertNotEquals(ClockTime(10, 10), time)
        rule.onNodeWithText("10:10 AM").assertDoesNotExist()
    }
}
