/*
 * QuizContent draws the quiz tab from one QuizUiState snapshot and hands every user action back
 * through its callbacks, so it holds no state of its own apart from the scroll position. From top
 * to bottom it shows the demo badge and the demo limit card, the challenge type and difficulty
 * chips, and the score row. Next comes the question area, which draws either an interactive clock
 * under the target digits or a read-only clock with answer chips. Last come the feedback, the
 * Check or Next button and Reset. isAnswerChecked decides whether Check or Next appears, and
 * isDemoLimitReached disables Check and Reset and hides Next. difficultyLabel turns each
 * QuizDifficulty into its localized chip text.
 */
package com.m11m.hodiny.ui.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings
import com.m11m.hodiny.model.ChallengeType
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.QuizDifficulty
import com.m11m.hodiny.ui.clock.AnalogClock

/**
 * Quiz tab: settings, score, the current question (set or read the clock), checking and the demo
 * limit.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuizContent(
    uiState: QuizUiState,
    onChallengeTypeSelected: (ChallengeType?) -> Unit,
    onDifficultySelected: (QuizDifficulty) -> Unit,
    onMinuteHandDragged: (Float, Float) -> Unit,
    onHourHandDragged: (Float, Float) -> Unit,
    onClockTapped: (Float) -> Unit,
    onOptionSelected: (ClockTime) -> Unit,
    onCheckAnswer: () -> Unit,
    onNextQuestion: () -> Unit,
    onResetSession: () -> Unit,
    onLoginClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Every AppStrings lookup below uses this value, so a language change in the state relabels
    // the whole tab on the next recomposition.
    val language = uiState.currentLanguage
    // The question's challengeType chooses the clock branch below, and its targetTime is either
    // printed as digits or drawn on the clock.
    val question = uiState.currentQuestion
    // Both clock branches share this modifier. It caps the clock at 300dp wide and fills narrower
    // screens, and the "quizClock" tag is how QuizScreenTest finds the clock to drag its hands.
    val clockModifier = Modifier.widthIn(max = 300.dp).fillMaxWidth().testTag("quizClock")

    // verticalScroll comes before padding, so the padding scrolls with the content. On a small
    // screen the buttons can sit below the fold, which is why the tests scroll to a node before
    // clicking it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The badge depends only on isDemoMode. It is shown together with the limit card, not
        // instead of it.
        if (uiState.ssoAuthState.isDemoMode) {
            Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.tertiaryContainer) {
                Text(
                    AppStrings.demoBadge(language),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // The card depends only on isDemoLimitReached, not on isDemoMode. It stays on screen for
        // as long as the flag is set.
        if (uiState.isDemoLimitReached) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
            ) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        AppStrings.demoLimitTitle(language),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                    Text(AppStrings.demoLimitDescription(language), style = MaterialTheme.typography.bodyMedium)
                    // onLoginClick defaults to an empty lambda, so this button does nothing unless
                    // the caller passes a handler.
                    Button(onClick = onLoginClick) { Text(AppStrings.signInSso(language)) }
                }
            }
        }

        // A null type stands for all challenge types, so the first chip is selected when
        // selectedChallengeType is null. A chip never toggles itself: it shows as selected only
        // when the state equals its type after the view model has handled the click.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
            listOf(
                null to AppStrings.modeAll(language),
                ChallengeType.SET_THE_CLOCK to AppStrings.modeSetClock(language),
                ChallengeType.READ_THE_CLOCK to AppStrings.modeReadClock(language)
            ).forEach { (type, label) ->
                FilterChip(
                    selected = uiState.selectedChallengeType == type,
                    onClick = { onChallengeTypeSelected(type) },
                    label = { Text(label) }
                )
            }
        }

        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
            // There is one chip per enum entry, in declaration order. A new QuizDifficulty entry
            // therefore adds a chip, and it also needs a branch in difficultyLabel, whose when is
            // exhaustive.
            QuizDifficulty.entries.forEach { difficulty ->
                FilterChip(
                    selected = uiState.difficulty == difficulty,
                    onClick = { onDifficultySelected(difficulty) },
                    label = { Text(difficultyLabel(difficulty, language)) }
                )
            }
        }

        // Score, streak, best streak and stars
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The numbers are built into the text itself, so tests find them by exact strings such
            // as "🏆 12" or "🔥 0".
            listOf("🏆 ${uiState.score}", "🔥 ${uiState.streak}", "🏅 ${uiState.bestStreak}", "⭐ ${uiState.stars}")
                .forEach { Text(it, style = MaterialTheme.typography.titleMedium) }
        }

        // Separate call sites, so the interactive and the read-only clock never share state.
        when (question.challengeType) {
            // In this mode the clock shows the user's own userSetTime while the target appears
            // only as digits. format(is24Hour) follows the 12h/24h switch.
            ChallengeType.SET_THE_CLOCK -> {
                Text(AppStrings.promptSetClock(language), style = MaterialTheme.typography.titleMedium)
                Text(
                    question.targetTime.format(uiState.is24Hour),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace
                    ),
                    color = MaterialTheme.colorScheme.primary
                )
                // The drag and tap callbacks are passed on unchanged, so all conversion from
                // gestures into userSetTime happens in the view model.
                AnalogClock(
                    time = uiState.userSetTime,
                    onMinuteHandDrag = onMinuteHandDragged,
                    onHourHandDrag = onHourHandDragged,
                    onClockTap = onClockTapped,
                    modifier = clockModifier
                )
            }
            ChallengeType.READ_THE_CLOCK -> {
                Text(AppStrings.promptReadClock(language), style = MaterialTheme.typography.titleMedium)
                // The target time is drawn with no-op callbacks, so gestures on this clock never
                // change any state.
                AnalogClock(
                    time = question.targetTime,
                    onMinuteHandDrag = { _, _ -> },
                    onHourHandDrag = { _, _ -> },
                    onClockTap = {},
                    modifier = clockModifier
                )
                // The options are laid out two per row, so four options give two rows. With an odd
                // count the last row holds one chip, and weight(1f) stretches it to the full
                // width.
                question.options.chunked(2).forEach { pair ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A chip is marked selected by equality with selectedOption. While nothing
                        // is chosen (null), no chip is marked.
                        pair.forEach { option ->
                            val selected = option == uiState.selectedOption
                            // leadingIcon is null for unselected chips, so the check mark appears
                            // only on the chosen option.
                            FilterChip(
                                selected = selected,
                                onClick = { onOptionSelected(option) },
                                label = { Text(option.format(uiState.is24Hour)) },
                                modifier = Modifier.weight(1f),
                                leadingIcon = if (selected) {
                                    { Icon(Icons.Rounded.Check, contentDescription = null, Modifier.size(18.dp)) }
                                } else null
                            )
                        }
                    }
                }
            }
        }

        // Before checking, only Check is shown. After checking, the feedback and Next are shown,
        // unless the demo limit hides Next.
        if (uiState.isAnswerChecked) {
            // The card appears only when a message exists. Its colour tests isCorrect == true, so
            // both false and null give the error colour.
            uiState.feedbackMessage?.let { message ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = if (uiState.isCorrect == true) MaterialTheme.colorScheme.primaryContainer
                        else MaterialTheme.colorScheme.errorContainer
                    )
                ) {
                    Text(message, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
                }
            }
            // After the last demo answer there is no next question, only the limit card above.
            if (!uiState.isDemoLimitReached) {
                Button(onClick = onNextQuestion) { Text(AppStrings.nextQuestion(language)) }
            }
        } else {
            // Check is enabled in set-the-clock mode, because the hands always hold an answer. In
            // read-the-clock mode it needs a chosen option. For example, reading with
            // selectedOption null gives a disabled button. Either mode is disabled once the limit
            // is reached.
            Button(
                onClick = onCheckAnswer,
                enabled = !uiState.isDemoLimitReached &&
                    (question.challengeType == ChallengeType.SET_THE_CLOCK || uiState.selectedOption != null)
            ) {
                Text(AppStrings.checkAnswer(language))
            }
        }

        // A reset would restart the demo count, so it is not offered once the limit is reached.
        OutlinedButton(onClick = onResetSession, enabled = !uiState.isDemoLimitReached) {
            // The icon is decorative (contentDescription null), so the Text below carries the
            // button's label for accessibility and for tests.
            Icon(Icons.Rounded.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.size(6.dp))
            Text(AppStrings.reset(language))
        }
    }
}

/**
 * The when is exhaustive over QuizDifficulty, so each enum entry maps to exactly one AppStrings
 * label, and a new entry will not compile until it has a branch here.
 */
private fun difficultyLabel(difficulty: QuizDifficulty, language: AppLanguage): String = when (difficulty) {
    QuizDifficulty.FULL_HOURS -> AppStrings.difficultyFullHours(language)
    QuizDifficulty.HALF_HOURS -> AppStrings.difficultyHalfHours(language)
    QuizDifficulty.QUARTER_HOURS -> AppStrings.difficultyQuarterHours(language)
    QuizDifficulty.FIVE_MINUTES -> AppStrings.difficultyFiveMinutes(language)
    QuizDifficulty.EXACT_MINUTES -> AppStrings.difficultyExactMinutes(language)
}
