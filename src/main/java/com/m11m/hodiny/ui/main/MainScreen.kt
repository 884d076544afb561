/*
 * Builds the app's single top-level screen. It restores the language, forwards the SSO session to
 * both view models and shows either an account-pause page or the main Scaffold. Language and
 * 12/24-hour format are shown from the learn view model's state, but every change is applied to
 * both view models so the two modes stay in step. The language is saved to shared preferences only
 * when the user picks or toggles it, and a saved code outranks both the system locale and the SSO
 * profile locale. The screen switches between a bottom navigation bar and a navigation rail by
 * available width, and hosts the Learn or Quiz content for the selected tab.
 */
package com.m11m.hodiny.ui.main

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Login
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings
import com.m11m.hodiny.model.SsoConfig
import com.m11m.hodiny.model.SsoUser
import com.m11m.hodiny.sso.SsoManager
import com.m11m.hodiny.ui.auth.SsoAuthDialog
import com.m11m.hodiny.ui.components.AboutDialog
import com.m11m.hodiny.ui.components.LanguageSelectorDialog
import com.m11m.hodiny.ui.learn.LearnClockContent
import com.m11m.hodiny.ui.learn.LearnClockViewModel
import com.m11m.hodiny.ui.quiz.QuizContent
import com.m11m.hodiny.ui.quiz.QuizViewModel
import com.m11m.hodiny.ui.theme.HodinyTheme
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Main screen with bottom navigation (or a navigation rail on wide screens) for Learn and Quiz modes
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    learnViewModel: LearnClockViewModel = viewModel(),
    quizViewModel: QuizViewModel = viewModel()
) {
    // All of these flags are held with remember, not rememberSaveable, so they fall back to their
    // initial values (LEARN tab, every dialog closed) whenever the composition is recreated.
    var selectedTab by remember { mutableStateOf(NavigationTab.LEARN) }
    var showLanguageDialog by remember { mutableStateOf(false) }
    var showSsoDialog by remember { mutableStateOf(false) }
    var showAboutDialog by remember { mutableStateOf(false) }
    var showUserMenu by remember { mutableStateOf(false) }
    // The context is used for shared preferences, for starting the SSO login, for opening the
    // account page and for building avatar image requests.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // collectAsStateWithLifecycle with no initial value needs a StateFlow, so ssoState always has
    // a current value and stops updating while the lifecycle is below STARTED.
    val ssoState by SsoManager.state.collectAsStateWithLifecycle()

    val learnState by learnViewModel.uiState.collectAsStateWithLifecycle()
    val quizState by quizViewModel.uiState.collectAsStateWithLifecycle()

    // Only the learn state is read for language and hour format; the quiz view model receives the
    // same changes through applyLanguage and the paired toggle calls.
    val currentLanguage = learnState.currentLanguage
    val is24Hour = learnState.is24Hour

    // Load settings + auto-detect language from system locale on first launch
    val prefs = remember { context.getSharedPreferences("hodiny_prefs", android.content.Context.MODE_PRIVATE) }
    // Keyed on Unit, so this runs once each time MainScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Priority: saved preference > system locale > Czech default
        val savedCode = prefs.getString("lang", null)
        // A saved code that fromCode does not recognise gives AppLanguage.DEFAULT; the system
        // locale, then CZECH, are tried only when no code was saved.
        val lang = savedCode?.let { AppLanguage.fromCode(it) }
            ?: AppLanguage.fromLocale(Locale.getDefault().language)
            ?: AppLanguage.CZECH
        // This does not write the preference, so a language found from the system locale or the
        // Czech default can still be replaced by the SSO profile locale in the next effect.
        applyLanguage(learnViewModel, quizViewModel, lang)
    }

    // Apply the SSO profile's language unless a language was saved explicitly
    LaunchedEffect(ssoState.user?.locale) {
        // Keyed on the user's locale, so it runs again when a user logs in or the profile locale
        // changes, and not on other SSO state changes.
        val ssoLang = AppLanguage.fromLocale(ssoState.user?.locale)
        // The preference is read fresh each time. Once the user has chosen or toggled a language,
        // a later SSO locale never overrides it.
        if (ssoLang != null && prefs.getString("lang", null) == null) {
            applyLanguage(learnViewModel, quizViewModel, ssoLang)
        }
    }

    // Pass SSO state to viewmodels and close the login dialog once logged in
    LaunchedEffect(ssoState) {
        // The whole SSO state is forwarded on every change, including loading and error updates,
        // so both view models see the same session.
        learnViewModel.setSsoAuthState(ssoState)
        quizViewModel.setSsoAuthState(ssoState)
        // The dialog is closed only after login has finished; while loading is still true it stays
        // open to show progress.
        if (ssoState.isLoggedIn && !ssoState.loading) {
            showSsoDialog = false
        }
    }

    // Show dialog if an SSO error occurs
    LaunchedEffect(ssoState.error) {
        // Keyed on the error value, so the same error twice in a row does not reopen the dialog.
        // The dialog's onDismiss clears the error back to null, which lets the next error fire
        // this effect again.
        if (ssoState.error != null) {
            showSsoDialog = true
        }
    }

    // Language selector dialog
    if (showLanguageDialog) {
        // Selecting a language saves its code before applying it. This is what stops the SSO
        // locale effect from overriding the choice later.
        LanguageSelectorDialog(
            currentLanguage = currentLanguage,
            onLanguageSelected = { lang ->
                prefs.edit().putString("lang", lang.code).apply()
                applyLanguage(learnViewModel, quizViewModel, lang)
            },
            onDismiss = { showLanguageDialog = false }
        )
    }

    // About dialog
    if (showAboutDialog) {
        AboutDialog(
            currentLanguage = currentLanguage,
            onDismiss = { showAboutDialog = false }
        )
    }

    // SSO dialog
    if (showSsoDialog) {
        // Dismissing clears the SSO error as well as closing the dialog. Otherwise a stale error
        // would stay in the state and block the error effect from reopening the dialog for a
        // repeat of that error.
        SsoAuthDialog(
            currentLanguage = currentLanguage,
            onDismiss = {
                showSsoDialog = false
                SsoManager.clearError()
            },
            onLogin = {
                SsoManager.login(context)
            },
            isLoading = ssoState.loading,
            error = ssoState.error
        )
    }

    // Account-pause gate: if SSO returned a 'blocked' field, show a pause screen
    ssoState.user?.blocked?.let { reason ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The pause page shows the reason text from the SSO user's blocked field unchanged.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text("⏸", style = MaterialTheme.typography.displayMedium)
                Text(
                    "Pauza",
                    style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    reason,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        // The early return skips the Scaffold and navigation entirely. The dialogs composed above
        // still appear over the pause page if their flags are set.
        return
    }

    // maxWidth comes from the incoming constraints. For example, a 411dp-wide phone gets the
    // bottom bar and an 840dp-wide tablet gets the rail, with 600dp as the cut-off.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Wide layouts use a navigation rail instead of the bottom bar
        val isWideScreen = maxWidth >= 600.dp

        // In the wide layout bottomBar is left empty and the rail is placed inside the content Row
        // instead, so the Scaffold's inner padding covers only the top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                // Top bar with app title and actions
                CenterAlignedTopAppBar(
                    title = {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The clock icon has no content description because the title text
                            // next to it already names the app.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Icon(
                                    imageVector = Icons.Rounded.Schedule,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.primary
                                )
                                Text(
                                    text = AppStrings.appTitle(currentLanguage),
                                    style = MaterialTheme.typography.titleMedium.copy(
                                        fontWeight = FontWeight.Bold,
                                        letterSpacing = 0.5.sp
                                    )
                                )
                            }
                            // A small rounded chip with a translucent secondary-container
                            // background sits under the title.
                            Surface(
                                modifier = Modifier.padding(top = 2.dp),
                                shape = RoundedCornerShape(12.dp),
                                color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.7f),
                                content = ComposableSingletons.MainScreenKt.siteChipLabel
                            )
                        }
                    },
                    actions = {
                        // 12/24 hour format toggle
                        TextButton(
                            onClick = { learnViewModel.toggle24HourFormat(); quizViewModel.toggle24HourFormat() }
                        ) {
                            // The label shows the current format, not the one a tap switches to:
                            // it reads "24h" while is24Hour is true.
                            Text(
                                text = if (is24Hour) "24h" else "12h",
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                        // Language selector
                        IconButton(
                            onClick = { showLanguageDialog = true }
                        ) {
                            // The current language's flag emoji serves as the button face and has
                            // no separate content description.
                            Text(
                                text = currentLanguage.flagEmoji,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        // About button
                        IconButton(
                            onClick = { showAboutDialog = true }
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.Info,
                                contentDescription = AppStrings.aboutApp(
                                    currentLanguage
                                ),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                        // User Profile / Login
                        Box {
                            // The profile chip and its menu share this Box, so the DropdownMenu is
                            // anchored to the chip.
                            if (ssoState.isLoggedIn) {
                                Surface(
                                    onClick = { showUserMenu = true },
                                    shape = RoundedCornerShape(14.dp),
                                    color = MaterialTheme.colorScheme.primaryContainer
                                ) {
                                    Row(
                                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The avatar is drawn only when a user object exists; the
                                        // name text falls back to "User" on its own.
                                        ssoState.user?.let { UserAvatar(it) }
                                        Text(
                                            text = ssoState.user?.name ?: "User",
                                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                                            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
                                        )
                                    }
                                }
                                // Expansion is driven by showUserMenu. Each action item that
                                // leaves the menu sets the flag back to false itself, while the
                                // first item has no click action and leaves the menu open.
                                DropdownMenu(
                                    expanded = showUserMenu,
                                    onDismissRequest = { showUserMenu = false }
                                ) {
                                    // This item only shows the logged-in name; its onClick does
                                    // nothing, and an absent user gives an empty name.
                                    DropdownMenuItem(
                                        text = { Text(AppStrings.loggedInAs(currentLanguage, ssoState.user?.name ?: "")) },
                                        onClick = { }
                                    )
                                    // The edit item's label is a fixed composable rather than a
                                    // localized AppStrings call like the other items.
                                    DropdownMenuItem(
                                        text = ComposableSingletons.MainScreenKt.editAccountLabel,
                                        onClick = {
                                            showUserMenu = false
                                            runCatching {
                                                // Falls back to the fixed profile page when no SSO
                                                // user is loaded.
                                                val editUrl = ssoState.user?.editUrl ?: DEFAULT_PROFILE_URL
                                                // runCatching absorbs any exception from parsing or
                                                // starting the activity, such as when no app can
                                                // handle the URL, so a failed launch just does
                                                // nothing.
                                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(editUrl)))
                                            }
                                        }
                                    )
                                    DropdownMenuItem(
                                        text = { Text(AppStrings.signOut(currentLanguage)) },
                                        onClick = {
                                            coroutineScope.launch {
                                                // The logout runs in the composition's coroutine
                                                // scope and is cancelled if MainScreen leaves
                                                // composition. The menu closes at once without
                                                // waiting for it.
                                                SsoManager.logout()
                                            }
                                            showUserMenu = false
                                        }
                                    )
                                }
                            } else {
                                // When not logged in, this button only opens the SSO dialog; the
                                // login itself starts from the dialog's onLogin.
                                IconButton(
                                    onClick = { showSsoDialog = true }
                                ) {
                                    Icon(
                                        imageVector = Icons.Rounded.Login,
                                        contentDescription = AppStrings.signInSso(currentLanguage),
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                }
                            }
                        }
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    )
                )
            },
            bottomBar = {
                if (!isWideScreen) {
                    // The bar is composed only in narrow layouts. The same selectedTab drives both
                    // the bar and the rail, so the chosen tab survives a width change.
                    NavigationBar(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer
                    ) {
                        // Items appear in the declaration order of NavigationTab's entries.
                        NavigationTab.entries.forEach { tab ->
                            NavigationBarItem(
                                selected = selectedTab == tab,
                                onClick = { selectedTab = tab },
                                icon = {
                                    if (tab == NavigationTab.QUIZ && quizState.streak > 0) {
                                        // The badge shows the raw streak count, for example "3"
                                        // after three in a row, and disappears when the streak is
                                        // zero.
                                        BadgedBox(
                                            badge = {
                                                Badge {
                                                    Text(quizState.streak.toString())
                                                }
                                            }
                                        ) {
                                            Icon(
                                                imageVector = tab.icon,
                                                contentDescription = tab.label(currentLanguage)
                                            )
                                        }
                                    } else {
                                        Icon(
                                            imageVector = tab.icon,
                                            contentDescription = tab.label(currentLanguage)
                                        )
                                    }
                                },
                                label = {
                                    Text(
                                        text = tab.label(currentLanguage),
                                        style = MaterialTheme.typography.labelSmall.copy(
                                            fontWeight = if (selectedTab == tab) FontWeight.Bold else FontWeight.Normal
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        ) { innerPadding ->
            Row(modifier = Modifier.fillMaxSize().padding(innerPadding)) {

                // In wide layouts the rail sits left of the content Box, which takes the remaining
                // width through weight(1f).
                if (isWideScreen) {
                    NavigationRail(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer
                    ) {
                        // The spacer adds a fixed gap above the first rail item.
                        Spacer(modifier = Modifier.height(12.dp))
                        NavigationTab.entries.forEach { tab ->
                            NavigationRailItem(
                                selected = selectedTab == tab,
                                onClick = { selectedTab = tab },
                                icon = {
                                    if (tab == NavigationTab.QUIZ && quizState.streak > 0) {
                                        BadgedBox(
                                            badge = {
                                                Badge {
                                                    Text(quizState.streak.toString())
                                                }
                                            }
                                        ) {
                                            Icon(
                                                imageVector = tab.icon,
                                                contentDescription = tab.label(currentLanguage)
                                            )
                                        }
                                    } else {
                                        Icon(
                                            imageVector = tab.icon,
                                            contentDescription = tab.label(currentLanguage)
                                        )
                                    }
                                },
                                label = {
                                    Text(
                                        text = tab.label(currentLanguage),
                                        style = MaterialTheme.typography.labelSmall.copy(
                                            fontWeight = if (selectedTab == tab) FontWeight.Bold else FontWeight.Normal
                                        )
                                    )
                                }
                            )
                        }
                    }
                }

                // Content based on selected tab
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    // Only the selected tab's content is composed. Switching tabs drops the other
                    // tab's UI, while its state lives on in its view model.
                    when (selectedTab) {
                        // The listener and action objects are constructed again on each
                        // recomposition. Each one wraps the learn view model passed in.
                        NavigationTab.LEARN -> LearnClockContent(
                            learnState,
                            LearnMinuteHandDragListener(learnViewModel),
                            LearnHourHandDragListener(learnViewModel),
                            LearnClockTapListener(learnViewModel),
                            LearnRandomTimeAction(learnViewModel),
                            LearnSetCurrentTimeAction(learnViewModel),
                            LearnTimeSetter(learnViewModel),
                            LearnAddHoursAction(learnViewModel),
                            LearnAddMinutesAction(learnViewModel),
                            { learnViewModel.toggle24HourFormat(); quizViewModel.toggle24HourFormat() },
                            {
                                // Both view models toggle separately. The code saved afterwards is
                                // read from the learn view model's state alone.
                                learnViewModel.toggleLanguage(); quizViewModel.toggleLanguage()
                                // Saved like a choice in the language dialog, so a recreated screen keeps it.
                                prefs.edit().putString("lang", learnViewModel.uiState.value.currentLanguage.code).apply()
                            },
                            { showSsoDialog = true },
                            Modifier.fillMaxSize()
                        )
                        // The quiz receives its own listener objects wrapping quizViewModel.
                        // Unlike the learn tab, it is given no hour-format or language callbacks.
                        NavigationTab.QUIZ -> QuizContent(
                            quizState,
                            QuizChallengeTypeSelector(quizViewModel),
                            QuizDifficultySelector(quizViewModel),
                            QuizMinuteHandDragListener(quizViewModel),
                            QuizHourHandDragListener(quizViewModel),
                            QuizClockTapListener(quizViewModel),
                            QuizOptionSelector(quizViewModel),
                            QuizCheckAnswerAction(quizViewModel),
                            QuizNextQuestionAction(quizViewModel),
                            QuizResetSessionAction(quizViewModel),
                            { showSsoDialog = true },
                            Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}

/**
 * This is used only by the edit-account item, and only when no SSO user is loaded.
 */
private const val DEFAULT_PROFILE_URL = "https://sso.example/ucet"

/**
 * Returns true when [url] points to the SSO server itself, so that its bearer token may be sent along.
 */
private fun isSsoUrl(url: String?): Boolean {
    // A null URL or a parse failure gives false. A relative URL without a host also gives false at
    // the next step.
    val uri = url?.let { runCatching { Uri.parse(it) }.getOrNull() } ?: return false
    val ssoUri = Uri.parse(SsoConfig.API_BASE)
    val host = uri.host ?: return false
    // Only scheme and host are compared, ignoring case. A URL with the same scheme and host as
    // API_BASE counts as an SSO URL even if its port or path differ, and any other host never
    // receives the token.
    return uri.scheme.equals(ssoUri.scheme, ignoreCase = true) &&
        host.equals(ssoUri.host, ignoreCase = true)
}

/**
 * The learn view model is updated first. MainScreen reads its state for language display and
 * saving, and the quiz view model is kept in step.
 */
private fun applyLanguage(
    learnViewModel: LearnClockViewModel,
    quizViewModel: QuizViewModel,
    lang: AppLanguage
) {
    learnViewModel.setLanguage(lang)
    quizViewModel.setLanguage(lang)
}

/**
 * The preview renders inside the app theme with fixed composable content.
 */
@Preview(showBackground = true)
@Composable
fun MainScreenPreview() {
    HodinyTheme(content = ComposableSingletons.MainScreenKt.mainScreenContent)
}

/**
 * Shows the user's photo when there is one and it loads; otherwise it shows the avatar emoji or
 * the first letter of the name inside the same 32dp primary-coloured circle.
 */
@Composable
private fun UserAvatar(user: SsoUser) {
    val context = LocalContext.current
    // Keyed on photoUrl, so a failed load is forgotten and retried once the user has a different
    // photo URL.
    var imageError by remember(user.photoUrl) { mutableStateOf(false) }
    val avatarModifier = Modifier
        .size(32.dp)
        .clip(CircleShape)
        .background(MaterialTheme.colorScheme.primary)

    // Once a load fails, this branch is skipped and the letter fallback stays until the photo URL
    // changes.
    if (user.photoUrl != null && !imageError) {
        // The request is remembered per photo URL. The token is read only when the request is
        // built, so a later token change does not reach this request until the URL changes.
        val request = remember(user.photoUrl) {
            ImageRequest.Builder(context)
                .data(user.photoUrl)
                .apply {
                    // The bearer header is added only for URLs on the SSO host and only when a
                    // token exists; other images load without it.
                    if (isSsoUrl(user.photoUrl)) {
                        SsoManager.token()?.let {
                            addHeader("Authorization", "Bearer $it")
                        }
                    }
                }
                .diskCacheKey(user.photoUrl)
                .memoryCacheKey(user.photoUrl)
                .build()
        }

        // The image is cropped to fill the circle, and onError switches to the fallback on the
        // next recomposition.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = avatarModifier,
            onError = { imageError = true },
            contentScale = ContentScale.Crop
        )
    } else {
        Box(
            modifier = avatarModifier,
            contentAlignment = Alignment.Center
        ) {
            // Without an emoji, a name "eva" shows "E". An empty name gives empty text inside the
            // coloured circle.
            Text(
                text = user.avatarEmoji ?: user.name.take(1).uppercase(),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}
