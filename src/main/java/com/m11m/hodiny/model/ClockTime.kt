/*
 * Holds a 24-hour wall-clock time and converts it to and from 12-hour display, total minutes and
 * clock-hand angles. The init block rejects out-of-range parts, so the factories normalize or map
 * their inputs before constructing.
 */
package com.m11m.hodiny.model

import java.util.Calendar
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

data class ClockTime(val hours: Int = 12, val minutes: Int = 0) {
    init {
        require(hours in 0..23) { "Hours must be between 0 and 23, got $hours" }
        require(minutes in 0..59) { "Minutes must be between 0 and 59, got $minutes" }
    }

    val totalMinutes: Int get() = hours * 60 + minutes

    val hour12: Int
        get() = when {
            hours == 0 -> 12
            hours <= 12 -> hours
            else -> hours - 12
        }

    val isAm: Boolean get() = hours < 12

    val minuteAngle: Float get() = minutes / 60f * 360f

    /**
     * The hour hand moves with the minutes: 3:30 gives (3 + 0.5) / 12 × 360 = 105 degrees, and
     * hours % 12 makes 15:30 the same angle.
     */
    val hourAngle: Float get() = (hours % 12 + minutes / 60f) / 12f * 360f

    fun format24h(): String = String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)

    fun format12h(): String {
        val ampm = if (isAm) "AM" else "PM"
        return String.format(Locale.getDefault(), "%02d:%02d %s", hour12, minutes, ampm)
    }

    fun format(is24Hour: Boolean): String = if (is24Hour) format24h() else format12h()

    companion object {
        val DEFAULT = ClockTime(hours = 10, minutes = 10)

        fun fromTotalMinutes(totalMinutes: Int): ClockTime {
            val normalized = Math.floorMod(totalMinutes, 24 * 60)
            return ClockTime(hours = normalized / 60, minutes = normalized % 60)
        }

        fun from12Hour(hour12: Int, minutes: Int, isAm: Boolean): ClockTime {
            // 12 AM maps to 0 and 12 PM to 12; hour12 = 7 with isAm false gives 19. Minutes are
            // not checked here, so out-of-range minutes fail in init.
            var h24 = if (hour12 == 12) 0 else hour12 % 12
            if (!isAm) h24 += 12
            return ClockTime(h24, minutes)
        }

        fun now(): ClockTime {
            val cal = Calendar.getInstance()
            return ClockTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
        }

        fun minuteFromAngle(angleDegrees: Float): Int {
            val normalized = ((angleDegrees % 360f) + 360f) % 360f
            // Rounds to the nearest minute: 357 degrees gives 59.5, which rounds to 60 and % 60
            // folds to 0.
            return (normalized / 360f * 60f).roundToInt() % 60
        }

        fun hour12FromAngle(angleDegrees: Float): Int {
            val normalized = ((angleDegrees % 360f) + 360f) % 360f
            // Floors instead of rounding, so the hour changes only once the hand passes a mark. 0
            // becomes 12 to match hour12.
            val hour = floor(normalized / 360f * 12f).toInt() % 12
            return if (hour == 0) 12 else hour
        }
    }
}
