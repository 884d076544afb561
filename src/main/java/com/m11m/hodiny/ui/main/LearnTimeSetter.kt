/*
 * Passes a chosen ClockTime straight to the learn view model's setTime, acting as a (ClockTime) ->
 * Unit callback.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.model.ClockTime
import com.m11m.hodiny.ui.learn.LearnClockViewModel

internal class LearnTimeSetter(
    private val viewModel: LearnClockViewModel
) : (ClockTime) -> Unit {
    override fun invoke(time: ClockTime) {
        viewModel.setTime(time)
    }
}
