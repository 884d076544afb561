/*
 * Keeps three composable lambdas as properties of a nested object, so each lambda is built once
 * and the same instance is returned on every read.
 */
package com.m11m.hodiny.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * ComposableSingletons provides stable lambda instances to reduce recomposition.
 */
internal object ComposableSingletons {
    /**
     * Singleton for MainScreen internal composables.
     */
    object MainScreenKt {
        /**
         * Fixed site label, drawn semibold in the labelLarge style with small horizontal and
         * vertical padding.
         */
        internal val siteChipLabel: @Composable () -> Unit = {
            Text(
                text = "clock.example",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        internal val editAccountLabel: @Composable () -> Unit = {
            Text(text = "Můj účet v Bezpečné síti")
        }

        /**
         * Wraps MainScreen with no arguments so it can be passed where a content lambda is
         * expected.
         */
        internal val mainScreenContent: @Composable () -> Unit = {
            MainScreen()
        }
    }
}
