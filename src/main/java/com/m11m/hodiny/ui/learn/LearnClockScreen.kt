/*
 * Lays out the learn tab without state of its own: every value comes from LearnClockUiState and
 * every change goes out through a callback, so the caller must supply a new state for the clock,
 * digits or presets to change. The analog clock passes on drags and taps, the step buttons pass
 * hour and minute deltas, and the preset chips pass a whole ClockTime. A sign-in card appears only
 * in demo mode. The column scrolls so that everything stays reachable on a short screen.
 */
package com.m11m.hodiny.ui.learn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Casino
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.m11m.hodiny.model.AppStrings
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.ui.clock.AnalogClock
import com.m11m.hodiny.ui.clock.DigitalClockDisplay

/**
 * Learn tab: a draggable analog clock, the time as digits and words, and buttons that adjust it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LearnClockContent(
    uiState: LearnClockUiState,
    onMinuteHandDragged: (Float, Float) -> Unit,
    onHourHandDragged: (Float, Float) -> Unit,
    onClockTapped: (Float) -> Unit,
    onRandomTime: () -> Unit,
    onCurrentTime: () -> Unit,
    onSetTime: (ClockTime) -> Unit,
    onAddHours: (Int) -> Unit,
    onAddMinutes: (Int) -> Unit,
    onToggle24Hour: () -> Unit,
    onToggleLanguage: () -> Unit,
    onLoginClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    val language = uiState.currentLanguage
    // The step buttons' contents (icon and label) are the compiled lambdas of this file.
    val steps = `ComposableSingletons$LearnClockScreenKt`

    // Scroll comes before padding in the chain, so the 16 dp padding sits inside the scrolled
    // content and moves with it instead of staying fixed at the edges.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = AppStrings.learnTitle(language),
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )

        // The width is capped at 320 dp and fills up to that cap, so the clock grows with narrow
        // screens but stops at 320 dp on wide ones. The test tag names it for UI tests.
        AnalogClock(
            time = uiState.time,
            onMinuteHandDrag = onMinuteHandDragged,
            onHourHandDrag = onHourHandDragged,
            onClockTap = onClockTapped,
            modifier = Modifier.widthIn(max = 320.dp).fillMaxWidth().testTag("learnClock")
        )

        // Reads the same uiState.time as the analog clock above, so both always show whatever time
        // the caller last supplied.
        DigitalClockDisplay(
            time = uiState.time,
            is24Hour = uiState.is24Hour,
            currentLanguage = language,
            onToggle24Hour = onToggle24Hour,
            onToggleLanguage = onToggleLanguage
        )

        Card(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(AppStrings.adjustTime(language), style = MaterialTheme.typography.titleMedium)
                // Hour steps are −1 and +1. Because StepButton gives each button weight 1f, the
                // buttons share equally whatever row width remains after the label.
                StepRow(AppStrings.hours(language)) {
                    StepButton({ onAddHours(-1) }, steps.`lambda$_1259101501`)
                    StepButton({ onAddHours(1) }, steps.`lambda$1590277818`)
                }
                StepRow(AppStrings.minutes(language)) {
                    // Minute steps are −5, −1, +1 and +5 in that order, and any wrap past the hour
                    // is left to onAddMinutes.
                    StepButton({ onAddMinutes(-5) }, steps.`lambda$1347069242`)
                    StepButton({ onAddMinutes(-1) }, steps.`lambda$_588540047`)
                    StepButton({ onAddMinutes(1) }, steps.`lambda$1044357682`)
                    StepButton({ onAddMinutes(5) }, steps.`lambda$_1617711885`)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both action buttons take weight 1f, so they split the row evenly whatever
                    // the length of their labels.
                    Button(onClick = onRandomTime, modifier = Modifier.weight(1f)) {
                        Icon(Icons.Rounded.Casino, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.size(6.dp))
                        Text(AppStrings.random(language))
                    }
                    OutlinedButton(onClick = onCurrentTime, modifier = Modifier.weight(1f)) {
                        Icon(Icons.Rounded.Schedule, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.size(6.dp))
                        Text(AppStrings.now(language))
                    }
                }
            }
        }

        Text(AppStrings.quickPresets(language), style = MaterialTheme.typography.titleMedium)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
            // Makes one chip per preset in the state's order. Each label follows is24Hour, and a
            // tap passes that preset unchanged to onSetTime.
            uiState.presetTimes.forEach { preset ->
                SuggestionChip(
                    onClick = { onSetTime(preset) },
                    label = { Text(preset.format(uiState.is24Hour)) }
                )
            }
        }

        // Shown only when the sign-in state reports demo mode. onLoginClick is an empty lambda
        // whenever the caller does not pass one.
        if (uiState.ssoAuthState.isDemoMode) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(AppStrings.demoBannerText(language), style = MaterialTheme.typography.bodyMedium)
                    Button(onClick = onLoginClick) { Text(AppStrings.signInSso(language)) }
                }
            }
        }
    }
}

/** A label followed by equally wide step buttons. */
@Composable
private fun StepRow(label: String, buttons: @Composable RowScope.() -> Unit) {
    // The 64 dp minimum label width makes shorter labels such as hours and minutes start their
    // buttons at the same offset.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(label, modifier = Modifier.widthIn(min = 64.dp), style = MaterialTheme.typography.labelLarge)
        buttons()
    }
}

/** A step button whose content is one of the compiled (RowScope, Composer, Int) lambdas. */
@Composable
private fun RowScope.StepButton(onClick: () -> Unit, content: (RowScope, Composer, Int) -> Unit) {
    // weight(1f) needs the RowScope receiver, which is why StepButton is an extension on it. The
    // tight 4 dp horizontal padding leaves room for four buttons in one row.
    FilledTonalButton(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp)
    ) {
        // Calls the content with this button's RowScope, the current composer and 0, matching its
        // (RowScope, Composer, Int) shape.
        content(this, currentComposer, 0)
    }
}
