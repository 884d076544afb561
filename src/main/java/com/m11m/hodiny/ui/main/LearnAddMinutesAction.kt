/*
 * Wraps addMinutes on the learn view model as an (Int) -> Unit callback, forwarding the minute
 * count without checks or conversion.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.learn.LearnClockViewModel

internal class LearnAddMinutesAction(
    private val viewModel: LearnClockViewModel
) : (Int) -> Unit {
    override fun invoke(minutes: Int) {
        viewModel.addMinutes(minutes)
    }
}
