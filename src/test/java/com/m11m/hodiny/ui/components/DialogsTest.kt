/*
 * Drives MainActivity under Robolectric at a fixed 360×640dp screen and checks behaviour through
 * the Compose semantics tree. One test opens the about dialog, finds its texts, copies the embed
 * snippet to the system clipboard and closes the dialog. The other test picks German, checks that
 * the choice is written to shared preferences and is still applied after the activity is
 * recreated, then taps the learn card's chip to switch to English. UI texts are looked up through
 * AppStrings for the language in use, so the tests follow the app's own translations.
 */
package com.m11m.hodiny.ui.components

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import com.m11m.hodiny.MainActivity
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fixed size and density keep the layout the same on every run, including which dialog buttons
 * need scrolling before they can be clicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DialogsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Robolectric's default locale is en-US, so the app starts in English.
    private val en = AppLanguage.ENGLISH

    @Test
    fun aboutDialogShowsSitePartnerDisclaimerAndCopiesEmbedCode() {
        rule.onNodeWithContentDescription(AppStrings.aboutApp(en)).performClick()
        // Requiring a dialog ancestor stops a matching text on the main screen behind the dialog
        // from satisfying the assertions.
        val inDialog = hasAnyAncestor(isDialog())
        rule.onNode(hasText("app-home.example") and inDialog).assertExists()
        rule.onNode(hasText("Example Partner Network") and inDialog).assertExists()
        rule.onNode(hasText(AppStrings.practiceDisclaimer(en)) and inDialog).assertExists()

        // Scrolling first brings the button into view in case it lies below the visible part of
        // the dialog.
        rule.onNodeWithText(AppStrings.copyEmbedCode(en)).performScrollTo().performClick()
        val clip = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertNotNull(clip)
        // Only the first clip item is read. The snippet is the assertion message, so a failure
        // shows what was actually copied.
        val snippet = clip!!.getItemAt(0).text.toString()
        assertTrue(snippet, snippet.contains("<iframe") && snippet.contains("app-home.example"))
        rule.onNodeWithText(AppStrings.embedCodeCopied(en)).assertExists()

        rule.onNodeWithText(AppStrings.close(en)).performClick()
        // Closing must remove every dialog node, not just hide its content.
        rule.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    fun chosenLanguageIsSavedSurvivesRestartAndChipCyclesOn() {
        val de = AppLanguage.GERMAN
        // The language picker is opened from the chip that shows the current language's flag
        // emoji.
        rule.onNodeWithText(en.flagEmoji).performClick()
        rule.onNodeWithText(de.label).performClick()
        rule.onNode(isDialog()).assertDoesNotExist()
        // The tab label can match more than one node, and onNodeWithText would fail on several
        // matches, so only the first match is checked.
        rule.onAllNodesWithText(AppStrings.learnTab(de)).onFirst().assertExists()
        val prefs = rule.activity.getSharedPreferences("hodiny_prefs", Context.MODE_PRIVATE)
        // The choice is stored as the language code under "lang" in the "hodiny_prefs" file.
        assertEquals("de", prefs.getString("lang", null))

        rule.activityRule.scenario.recreate()
        // After recreation, the literal German label must appear, so the language has to come back
        // from the saved preference rather than from the en-US default.
        rule.onAllNodesWithText("Lernen").onFirst().assertExists()

        // The learn card's language chip shows flag and native name; a tap moves to the next language.
        rule.onNodeWithText("${de.flagEmoji} ${de.nativeName}")
            .performSemanticsAction(SemanticsActions.OnClick)
        // From German, the chip is expected to move on to English.
        rule.onNodeWithText("${en.flagEmoji} ${en.nativeName}").assertExists()
        rule.onAllNodesWithText(AppStrings.learnTab(en)).onFirst().assertExists()
    }
}
