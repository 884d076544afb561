/*
 * Adapts the learn view model's addHours to an (Int) -> Unit callback, passing the hour count
 * through unchanged.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.learn.LearnClockViewModel

internal class LearnAddHoursAction(
    private val viewModel: LearnClockViewModel
) : (Int) -> Unit {
    override fun invoke(hours: Int) {
        viewModel.addHours(hours)
    }
}
