/*
 * Holds the learning clock's state in one flow and changes the shown time through setters, hand
 * drags, taps, minute or hour steps, random and current time. Every path except the minute-hand
 * drag resets continuousMinutes to the new whole-minute time, so the next drag starts from what is
 * shown. Format, language and sign-in state change without touching the time.
 */
package com.m11m.hodiny.ui.learn

import androidx.lifecycle.ViewModel
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.model.SsoAuthState
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the learning clock screen.
 */
class LearnClockViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(LearnClockUiState())
    val uiState: StateFlow<LearnClockUiState> = _uiState.asStateFlow()

    /**
     * Unwrapped fractional minute position that only minute-hand drags add to, so per-frame deltas
     * smaller than one minute build up here instead of being lost to rounding.
     */
    private var continuousMinutes: Double = _uiState.value.time.totalMinutes.toDouble()

    fun setTime(hours: Int, minutes: Int) {
        val newTime = ClockTime(hours, minutes)
        continuousMinutes = newTime.totalMinutes.toDouble()
        _uiState.update { it.copy(time = newTime) }
    }

    fun setTime(time: ClockTime) {
        setTime(time.hours, time.minutes)
    }

    fun onMinuteHandDragged(deltaDegrees: Float, currentAngleDegrees: Float) {
        // Update continuous minutes — preserves fractional progress across frames.
        continuousMinutes += deltaDegrees / 6.0
        // Maps any value, negatives included, into 0 until 1440: -3.4 becomes 1436.6, which rounds
        // to 1437.
        val wrapped = ((continuousMinutes % 1440.0) + 1440.0) % 1440.0
        // The extra % 1440 catches rounding up at the top, e.g. 1439.6 rounds to 1440 and becomes
        // 0.
        val totalMinutes = wrapped.roundToInt() % 1440
        _uiState.update { it.copy(time = ClockTime.fromTotalMinutes(totalMinutes)) }
    }

    fun onHourHandDragged(deltaDegrees: Float, currentAngleDegrees: Float) {
        // Hour hand always shows 12-hour position; keep AM/PM mode unchanged.
        val currentMinutes = _uiState.value.time.minutes
        // Only the angle picks the hour; the minutes and the AM/PM flag are kept from the current
        // state.
        val hour12 = ClockTime.hour12FromAngle(currentAngleDegrees)
        val newTime = ClockTime.from12Hour(hour12, currentMinutes, _uiState.value.time.isAm)
        continuousMinutes = newTime.totalMinutes.toDouble()
        _uiState.update { it.copy(time = newTime) }
    }

    fun onClockTapped(angleDegrees: Float) {
        val minutes = ClockTime.minuteFromAngle(angleDegrees)
        val newTime = ClockTime(_uiState.value.time.hours, minutes)
        continuousMinutes = newTime.totalMinutes.toDouble()
        _uiState.update { it.copy(time = newTime) }
    }

    fun addMinutes(minutesToAdd: Int) {
        // floorMod keeps the sum in 0..1439 even for negative steps: 1430 (23:50) plus 20 gives
        // 1450, which becomes 10.
        val total = Math.floorMod(_uiState.value.time.totalMinutes + minutesToAdd, 1440)
        val newTime = ClockTime.fromTotalMinutes(total)
        continuousMinutes = newTime.totalMinutes.toDouble()
        _uiState.update { it.copy(time = newTime) }
    }

    fun addHours(hoursToAdd: Int) {
        // Minutes stay as they are; floorMod wraps the hour, so hour 1 minus 3 gives 22.
        val totalHours = Math.floorMod(_uiState.value.time.hours + hoursToAdd, 24)
        val newTime = ClockTime(totalHours, _uiState.value.time.minutes)
        continuousMinutes = newTime.totalMinutes.toDouble()
        _uiState.update { it.copy(time = newTime) }
    }

    fun setRandomTime() {
        val hours = Random.nextInt(0, 24)
        val minutes = Random.nextInt(0, 60)
        setTime(hours, minutes)
    }

    fun setCurrentTime() {
        setTime(ClockTime.now())
    }

    fun toggle24HourFormat() {
        _uiState.update { it.copy(is24Hour = !it.is24Hour) }
    }

    fun setLanguage(language: AppLanguage) {
        _uiState.update { it.copy(currentLanguage = language) }
    }

    fun toggleLanguage() {
        val languages = AppLanguage.entries
        val currentIndex = languages.indexOf(_uiState.value.currentLanguage)
        // Steps through the entries in declaration order and wraps from the last back to the
        // first.
        val nextIndex = (currentIndex + 1) % languages.size
        setLanguage(languages[nextIndex])
    }
    
    fun setSsoAuthState(authState: SsoAuthState) {
        _uiState.update { it.copy(ssoAuthState = authState) }
    }
}
