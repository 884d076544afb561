/*
 * Shows a card with the current time as digits and as words, plus two chips that switch the hour
 * format and the language. The caller owns all state: it passes in time, is24Hour and
 * currentLanguage, and it receives taps through the two callbacks, so the card changes only when
 * the caller recomposes it with new values. Both strings are worked out again on every
 * recomposition, and each line of text cross-fades when its own string changes.
 */
package com.m11m.hodiny.ui.clock

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.TimeFormatter

/**
 * Holds no state of its own, so tapping a chip changes nothing on screen until the caller flips
 * is24Hour or currentLanguage and recomposes. If currentLanguage is left out, it falls back to
 * AppLanguage.CZECH.
 */
@Composable
fun DigitalClockDisplay(
    time: ClockTime,
    is24Hour: Boolean,
    currentLanguage: AppLanguage = AppLanguage.CZECH,
    onToggle24Hour: () -> Unit,
    onToggleLanguage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The digital string depends on is24Hour, so switching the format changes formattedTime and
    // starts the fade below even when the time itself has not moved.
    val formattedTime = time.format(is24Hour)
    // The word form depends only on the time and the language, so switching between 12-hour and
    // 24-hour format leaves this line still.
    val textRepresentation = TimeFormatter.getTextRepresentation(time, currentLanguage)

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Surface(
                modifier = Modifier.padding(bottom = 12.dp),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surface,
            ) {
                // AnimatedContent compares targetState by equality, so the fade runs only when the
                // formatted string actually differs. Recomposing with the same string leaves the
                // text in place without animating.
                AnimatedContent(
                    targetState = formattedTime,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "DigitalTimeAnimation",
                ) { targetTime ->
                    Text(
                        text = targetTime,
                        modifier = Modifier.padding(
                            horizontal = 24.dp,
                            vertical = 12.dp,
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displayLarge.copy(
                            fontSize = 42.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.Monospace,
                        ),
                    )
                }
            }

            // This is a separate AnimatedContent, so the word form fades on its own schedule,
            // independent of the digits. Its Text fills the width, so a long phrase wraps centred
            // inside the card.
            AnimatedContent(
                targetState = textRepresentation,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "TextRepresentationAnimation",
            ) { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Medium),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // SpaceBetween pushes the format chip to the left edge and the language chip to the
            // right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // selected mirrors is24Hour, so the chip is highlighted in 24-hour mode. Its label
                // names the mode currently in use, not the mode a tap would switch to.
                FilterChip(
                    selected = is24Hour,
                    onClick = onToggle24Hour,
                    label = {
                        Text(text = if (is24Hour) "24-Hour" else "12-Hour (AM/PM)")
                    },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                        selectedLabelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    ),
                )
                // selected is always false, so this chip behaves as a plain button. Its label
                // shows the current language's flag emoji and native name, and a tap only calls
                // onToggleLanguage.
                FilterChip(
                    selected = false,
                    onClick = onToggleLanguage,
                    label = {
                        Text(text = currentLanguage.flagEmoji + " " + currentLanguage.nativeName)
                    },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                        selectedLabelColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    ),
                )
            }
        }
    }
}
