/*
 * Shows a radio list of every language in AppLanguage.entries order. Which row is selected depends
 * only on currentLanguage from the caller, so the mark moves only when the caller passes a new
 * value. The dialog has no title, and the list scrolls so that all entries stay reachable on short
 * screens.
 */
package com.m11m.hodiny.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings

/**
 * Lists every [AppLanguage] by its label (flag and native name) with the current one selected.
 * Choosing a language reports it and closes the dialog.
 */
@Composable
fun LanguageSelectorDialog(
    currentLanguage: AppLanguage,
    onLanguageSelected: (AppLanguage) -> Unit,
    onDismiss: () -> Unit
) {
    // A tap outside or the close button only dismisses, and no language is reported.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .selectableGroup()
            ) {
                // The whole row is the selectable target with Role.RadioButton, so a tap anywhere
                // on it counts. The choice is reported before onDismiss, and picking the already
                // current language still reports it and closes.
                AppLanguage.entries.forEach { language ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = language == currentLanguage,
                                onClick = {
                                    onLanguageSelected(language)
                                    onDismiss()
                                },
                                role = Role.RadioButton
                            )
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With onClick null the radio button is only an indicator and is not
                        // clickable on its own, so the row's selectable handles the tap.
                        RadioButton(selected = language == currentLanguage, onClick = null)
                        Text(
                            text = language.label,
                            modifier = Modifier.padding(start = 12.dp),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(AppStrings.close(currentLanguage))
            }
        }
    )
}
