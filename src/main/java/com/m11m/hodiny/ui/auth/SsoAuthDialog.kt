/*
 * Renders a sign-in dialog whose whole state comes from the caller, so isLoading and error only
 * change on screen when the caller recomposes it with new values. A tap outside, back and the
 * close button all reach onDismiss. Only the confirm button calls onLogin, and it does so only
 * while isLoading is false.
 */
package com.m11m.hodiny.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings

/**
 * Sign-in dialog: notice, the error when there is one, a spinner while the sign-in runs, and the
 * button that opens the sign-in page (disabled while loading).
 */
@Composable
fun SsoAuthDialog(
    currentLanguage: AppLanguage,
    onDismiss: () -> Unit,
    onLogin: () -> Unit,
    isLoading: Boolean,
    error: String?
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(AppStrings.ssoDialogTitle(currentLanguage)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    text = AppStrings.ssoWebNotice(currentLanguage),
                    style = MaterialTheme.typography.bodyMedium
                )
                // A null error adds no row at all, but any non-null string, even an empty one,
                // adds a text row plus its 12 dp spacing.
                if (error != null) {
                    Text(
                        text = error,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The spinner sits below the notice and the error, centred in the column. While it
                // shows, the confirm button below is disabled, so onLogin cannot fire again until
                // loading ends.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
        },
        confirmButton = {
            Button(onClick = onLogin, enabled = !isLoading) {
                Text(AppStrings.ssoOpenBrowserButton(currentLanguage))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(AppStrings.close(currentLanguage))
            }
        }
    )
}
