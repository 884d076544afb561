/*
 * Immutable state handed to LearnClockContent, with defaults for every field and a Czech-language
 * check derived on each read.
 */
package com.m11m.hodiny.ui.learn

import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.SsoAuthState

data class LearnClockUiState(
    val time: ClockTime = ClockTime.DEFAULT,
    val is24Hour: Boolean = false,
    val currentLanguage: AppLanguage = AppLanguage.CZECH,
    val ssoAuthState: SsoAuthState = SsoAuthState(),
    val presetTimes: List<ClockTime> = listOf(
        ClockTime(12, 0),
        ClockTime(3, 15),
        ClockTime(6, 30),
        ClockTime(9, 45),
    ),
) {
    /**
     * Declared in the body without a backing field, so equals, copy and toString ignore it.
     */
    val isCzechLanguage: Boolean get() = currentLanguage == AppLanguage.CZECH
}
