package com.m11m.hodiny

import androidx.compose.runtime.Composable
import com.m11m.hodiny.ui.main.ComposableSingletons
import com.m11m.hodiny.ui.theme.HodinyTheme

/**
 * The app's root: the theme around [com.m11m.hodiny.ui.main.MainScreen], shown through its shared
 * lambda.
 */
@Composable
fun HodinyApp() {
    HodinyTheme(content = ComposableSingletons.MainScreenKt.mainScreenContent)
}
