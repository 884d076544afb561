/*
 * Lists the two navigation tabs, each with a rounded Material icon and a label looked up for the
 * current language.
 */
package com.m11m.hodiny.ui.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Quiz
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings

enum class NavigationTab(val icon: ImageVector) {
    LEARN(Icons.Rounded.Schedule),
    QUIZ(Icons.Rounded.Quiz);

    /**
     * The when covers every constant, so adding a tab without a matching string branch fails to
     * compile.
     */
    fun label(language: AppLanguage): String = when (this) {
        LEARN -> AppStrings.learnTab(language)
        QUIZ -> AppStrings.quizTab(language)
    }
}
