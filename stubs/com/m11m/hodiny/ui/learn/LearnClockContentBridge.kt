// Bridge for the lowered call `LearnClockContent(state, f1..f10, null, null, composer, 920350128, 6, 6144)`
// in ComposableSingletons.kt: runs the app's real @Composable LearnClockContent in the given composer.
package com.m11m.hodiny.ui.learn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.m11m.hodiny.model.ClockTime

/**
 * The lowered call passes null for [onLoginClick] and [modifier] with their $default bits set, so the
 * real defaults are used. `Nothing?` keeps this overload's JVM signature apart from the real composable's.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun LearnClockContent(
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
    onLoginClick: Nothing?,
    modifier: Nothing?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val call: @Composable () -> Unit = {
        LearnClockContent(
            uiState, onMinuteHandDragged, onHourHandDragged, onClockTapped, onRandomTime, onCurrentTime,
            onSetTime, onAddHours, onAddMinutes, onToggle24Hour, onToggleLanguage,
        )
    }
    (call as (Composer, Int) -> Unit)(composer, 0)
}
