/*
 * Builds the About dialog as one scrolling column. It holds a site chip and a partner card taken
 * from shared lambdas, the iframe snippet with a button that copies it to the clipboard, and the
 * practice disclaimer. The only state is the copied flag, which is remembered while the dialog
 * stays in composition, so after the dialog leaves composition the confirmation shows only after
 * another copy.
 */
package com.m11m.hodiny.ui.components

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings

/** The app's site, as named by the site chip. */
private const val APP_SITE_URL = "https://app-home.example/"

/**
 * Frames the site at full width, 600 tall and with no border. The same text is both displayed and
 * copied, so a change here changes both.
 */
private const val EMBED_SNIPPET =
    """<iframe src="$APP_SITE_URL" width="100%" height="600" style="border:0;"></iframe>"""

/**
 * About dialog: site chip, web embedding (iframe code with copy button), partner card and the
 * practice disclaimer.
 */
@Composable
fun AboutDialog(
    currentLanguage: AppLanguage,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here because the click handler below runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    // Nothing in this file sets copied back to false, so once a copy happens the confirmation line
    // stays for as long as the dialog is composed.
    var copied by remember { mutableStateOf(false) }
    // Every composable lambda in this file must capture something: for a capture-free one the
    // Compose compiler emits its own ComposableSingletons$AboutDialogKt, a JVM class name that the
    // lowered ComposableSingletons.AboutDialogKt already takes. Hence these locals.
    val siteChip = ComposableSingletons.AboutDialogKt.`lambda$_872234394`
    val partnerCard = ComposableSingletons.AboutDialogKt.`lambda$_1880295889`

    // Only a confirm button is given, and the close button, a tap outside and back all call
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = { Text(AppStrings.aboutApp(currentLanguage)) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Site chip
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.secondaryContainer
                ) {
                    // Called with the current composer and 0, the argument form these shared
                    // lambdas take.
                    siteChip(currentComposer, 0)
                }

                Text(
                    text = AppStrings.webEmbeddingTitle(currentLanguage),
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = AppStrings.webEmbeddingDesc(currentLanguage),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Monospace text on a rounded surfaceVariant background sets the code apart from
                // the prose above it, and fillMaxWidth lets long lines wrap within the dialog
                // width.
                Text(
                    text = EMBED_SNIPPET,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                        .padding(10.dp),
                    style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
                )
                // Puts the snippet on the clipboard as plain text labelled iframe, then sets
                // copied so the note below appears on the next recomposition.
                FilledTonalButton(
                    onClick = {
                        context.getSystemService(ClipboardManager::class.java)
                            ?.setPrimaryClip(ClipData.newPlainText("iframe", EMBED_SNIPPET))
                        copied = true
                    },
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    Text(AppStrings.copyEmbedCode(currentLanguage))
                }
                if (copied) {
                    Text(
                        text = AppStrings.embedCodeCopied(currentLanguage),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // Partner card
                Card(modifier = Modifier.fillMaxWidth()) {
                    // Passes the Card's own ColumnScope as the receiver, so the card content lays
                    // out inside the card's column.
                    partnerCard(this, currentComposer, 0)
                }

                // Defaults 2: the modifier is omitted.
                PracticeDisclaimerBanner(currentLanguage, null, currentComposer, 0, 2)
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(AppStrings.close(currentLanguage))
            }
        }
    )
}
