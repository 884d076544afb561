/*
 * Holds four composable lambdas as object vals, so each is created once and shared by every
 * caller. Each lambda takes the same path: it records source information, asks the composer
 * through shouldExecute whether the changed bits allow a skip, and then either runs its body
 * between a matching traceEventStart and traceEventEnd or jumps to the group end. The bodies show
 * a bold padded label, a layout node built by hand with a title and a centered link, an
 * AboutDialog in Czech with a remembered no-op dismiss, and a PracticeDisclaimerBanner in Czech.
 * PracticeDisclaimerBannerPreview hands that last lambda to HodinyTheme.
 */
@file:OptIn(InternalComposeApi::class) // shouldExecute is for compiler-generated code like this

package com.m11m.hodiny.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.u
import androidx.compose.material3.g0
import androidx.compose.material3.t
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.e
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.m11m.hodiny.model.AppLanguage

/**
 * Compose lambda singletons used by AboutDialog and PracticeDisclaimerBanner.
 */
internal object ComposableSingletons {
    /**
     * Suffix appended by string template to the sourceInformation strings of the AboutDialogKt
     * lambdas; the column content marker writes the same suffix out literally, so changing this
     * value does not reach it.
     */
    private const val TAG: String = "AboutDialog.kt#ngp7tm"

    internal object AboutDialogKt {
        /**
         * Draws one text in bold labelLarge and the onSecondaryContainer color, padded 10 dp
         * horizontally and 4 dp vertically.
         */
        internal val `lambda$_872234394`: (Composer, Int) -> Unit = composableLambdaInstance(
            -872234394,
            false,
            { composer: Composer, changed: Int ->
                sourceInformation(
                    composer,
                    "C104@4462L10,105@4567L11,102@4360L351:$TAG"
                )
                // The first argument is false only when the low two bits of changed equal 2, so
                // changed = 2 lets the composer skip, while 3 or 0 makes it true; bit 0 is passed
                // on as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
                    // This trace start pairs with the traceEventEnd() call at the end under the same
                    // isTraceInProgress() check; keep both conditions identical.
                    if (isTraceInProgress()) traceEventStart(
                        -872234394,
                        changed,
                        -1,
                        "com.m11m.hodiny.ui.components.ComposableSingletons\$AboutDialogKt.lambda\$-872234394.<anonymous> (AboutDialog.kt:102)"
                    )
                    val textStyle = t.a.d(composer, t.b).labelLarge.copy(fontWeight = FontWeight.Bold)
                    // Color.value is an unsigned 64-bit packing, and toLong keeps the same bits
                    // for the Long parameter it is passed in.
                    val textColor = t.a.a(composer, t.b).onSecondaryContainer.value.toLong()
                    // By the bit reading in the note at the centered link below, 131064 (0x1FFF8)
                    // clears bits 0, 1 and 2, one each for the text, the padding modifier and the
                    // color given here; the later calls pass a null modifier and use 131066.
                    g0.b(
                        "app-home.example",
                        Modifier.padding(Dp(10f), Dp(4f)),
                        textColor,
                        null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        textStyle,
                        composer, 54, 0, 131064
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit

        /**
         * Ignores its ColumnScope argument and builds a layout node by hand, filling it with a
         * bold headlineSmall title and a centered link in the primary color.
         */
        internal val `lambda$_1880295889`: (ColumnScope, Composer, Int) -> Unit =
            androidx.compose.runtime.internal.b.c(
                -1880295889, false
            ) { _: ColumnScope, composer: Composer, changed: Int ->
                sourceInformation(composer, "C211@9700L866:$TAG")
                // 17 keeps bits 0 and 4, and only a value like 16 (bit 4 set, bit 0 clear) gives
                // false, while 0 or 17 makes the body run. The ColumnScope slot bits 1 to 3 are
                // not tested.
                if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
                    if (isTraceInProgress()) traceEventStart(
                        -1880295889,
                        changed,
                        -1,
                        "com.m11m.hodiny.ui.components.ComposableSingletons\$AboutDialogKt.lambda\$-1880295889.<anonymous> (AboutDialog.kt:211)"
                    )
                    val columnModifier = Modifier.padding(Dp(14f))
                    val verticalArrangement =
                        Arrangement.spacedBy(Dp(6f))
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // First of five groups opened here. Each must be closed in reverse order by
                    // the five sourceInformationMarkerEnd calls after the texts.
                    sourceInformationMarkerStart(
                        composer,
                        1341605231,
                        "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
                    )
                    // 54 is 0x36, which sets bits 1 and 2 plus bits 4 and 5 and so fills the first
                    // two three-bit argument slots whose masks 6 and 0x30 PracticeDisclaimerBanner
                    // tests.
                    val colMeasurementPolicy =
                        r.a(verticalArrangement, horizontalAlignment, composer, 54)
                    sourceInformationMarkerStart(
                        composer,
                        -1159599143,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The hash, the composition local map and the materialized padding modifier
                    // are read from the composer at this position and written onto the node by the
                    // updater calls below.
                    val currentCompositeKeyHash = e.b(composer, 0).hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(columnModifier)
                    val factory: () -> androidx.compose.ui.node.g = androidx.compose.ui.node.g.h_2.b()
                    sourceInformationMarkerStart(
                        composer,
                        -553112988,
                        "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp"
                    )
                    if (composer.applier !is Applier<*>) {
                        e.c()
                    }
                    composer.startReusableNode()
                    // inserting is true when this content is composed at this position for the
                    // first time, so a new node is made; otherwise useNode steps onto the node
                    // already there.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<androidx.compose.ui.node.g>(composer)
                    updater.set(
                        colMeasurementPolicy,
                        androidx.compose.ui.node.g.h_2.d()
                    )
                    updater.set(
                        compositionLocalMap,
                        androidx.compose.ui.node.g.h_2.f()
                    )
                    updater.set(
                        currentCompositeKeyHash,
                        androidx.compose.ui.node.g.h_2.c()
                    )
                    updater.reconcile(androidx.compose.ui.node.g.h_2.a())
                    updater.set(
                        modifier,
                        androidx.compose.ui.node.g.h_2.e()
                    )
                    sourceInformationMarkerStart(
                        composer,
                        2093002350,
                        "C89@4557L9:Column.kt#2w3rfo"
                    )
                    val columnScope: ColumnScope = u.a
                    sourceInformationMarkerStart(
                        composer,
                        -917615929,
                        "C218@10076L10,219@10184L11,216@9965L266,223@10368L10,224@10441L11,221@10256L288:AboutDialog.kt#ngp7tm"
                    )
                    val titleStyle = t.a.d(composer, t.b).headlineSmall.copy(fontWeight = FontWeight.Bold)
                    g0.b(
                        "Example Partner Network",
                        null,
                        t.a.a(composer, t.b).onSurface.value.toLong(),
                        null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        titleStyle,
                        composer, 6, 0, 131066
                    )
                    val linkStyle = t.a.d(composer, t.b).bodyMedium
                    // 130042 is 0x1FBFA, with bits 0, 2 and 10 clear. Text, color and the eleventh
                    // argument (the text alignment) are passed.
                    g0.b(
                        "https://partner-site.example",
                        null,
                        t.a.a(composer, t.b).primary.value.toLong(),
                        null, 0L, null, null, null, 0L, null,
                        TextAlign.Center,
                        0L, 0, false, 0, 0, null,
                        linkStyle,
                        composer, 6, 0, 130042
                    )
                    // These five closes, with endNode() between them, balance the five groups opened
                    // since the Column group. Adding or removing one on either side breaks the
                    // nesting.
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    // endNode closes the node from startReusableNode. It therefore sits after the
                    // two content groups begun after that call and before the end of the
                    // ReusableComposeNode group begun before it.
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            } as (ColumnScope, Composer, Int) -> Unit

        /**
         * Shows AboutDialog with the language fixed to Czech and a remembered dismiss callback
         * that does nothing.
         */
        internal val `lambda$_1272137393`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                -1272137393,
                false,
                { composer: Composer, changed: Int ->
                    sourceInformation(composer, "C250@11146L2,248@11060L98:$TAG")
                    if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
                        if (isTraceInProgress()) traceEventStart(
                            -1272137393,
                            changed,
                            -1,
                            "com.m11m.hodiny.ui.components.ComposableSingletons\$AboutDialogKt.lambda\$-1272137393.<anonymous> (AboutDialog.kt:248)"
                        )
                        val language = AppLanguage.CZECH
                        sourceInformationMarkerStart(composer, 1541647761, "CC(remember):AboutDialog.kt#9igjgp")
                        // Remembered no-op dismiss callback
                        var onDismiss = composer.rememberedValue()
                        // Composer.Empty marks a slot with nothing stored yet, so the lambda is
                        // made and saved only on the first pass; later passes get back the same
                        // instance, which keeps the argument to AboutDialog stable across
                        // recompositions.
                        if (onDismiss == Composer.Empty) {
                            onDismiss = {}
                            composer.updateRememberedValue(onDismiss)
                        }
                        // rememberedValue returns Any?, so an unchecked cast is needed; the only
                        // value this code writes to the slot is the lambda above.
                        val onDismissRequest = onDismiss as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        // 54 uses the same two-slot pattern as the column call. defaults 4 sets
                        // bit 2, the next bit after the bit 1 that marks the second parameter in
                        // PracticeDisclaimerBanner, and it lines up with the null passed third
                        // here.
                        AboutDialog(language, onDismissRequest, null, composer, 54, 4)
                        if (isTraceInProgress()) traceEventEnd()
                    } else {
                        composer.skipToGroupEnd()
                    }
                },
            ) as (Composer, Int) -> Unit
    }

    internal object PracticeDisclaimerBannerKt {
        internal val `lambda$1921551207`: (Composer, Int) -> Unit =
            composableLambdaInstance(
                1921551207, false
            ) { composer: Composer, changed: Int ->
                sourceInformation(
                    composer,
                    "C64@2320L54:PracticeDisclaimerBanner.kt#ngp7tm"
                )
                if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
                    if (isTraceInProgress()) traceEventStart(
                        1921551207,
                        changed,
                        -1,
                        "com.m11m.hodiny.ui.components.ComposableSingletons\$PracticeDisclaimerBannerKt.lambda\$1921551207.<anonymous> (PracticeDisclaimerBanner.kt:64)"
                    )
                    // With changed 6 and defaults 2, the banner's dirty becomes 0x36, and 0x36 and
                    // 0x13 = 18, so skipping is left to the composer; the null modifier is swapped
                    // for Modifier whenever the body runs.
                    PracticeDisclaimerBanner(AppLanguage.CZECH, null, composer, 6, 2)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            } as (Composer, Int) -> Unit
    }
}
