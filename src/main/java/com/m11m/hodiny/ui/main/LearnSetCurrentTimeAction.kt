/*
 * Exposes setCurrentTime on the learn view model as a no-argument callback that the UI can hold
 * and invoke.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.learn.LearnClockViewModel

internal class LearnSetCurrentTimeAction(
    private val viewModel: LearnClockViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setCurrentTime()
    }
}
