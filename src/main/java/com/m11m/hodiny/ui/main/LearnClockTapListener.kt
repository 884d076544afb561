/*
 * Turns a tap angle in degrees into an onClockTapped call on the learn view model, passing the
 * value unchanged.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.ui.learn.LearnClockViewModel

internal class LearnClockTapListener(
    private val viewModel: LearnClockViewModel
) : (Float) -> Unit {
    override fun invoke(tapDegrees: Float) {
        viewModel.onClockTapped(tapDegrees)
    }
}
