/*
 * Draws a full-width rounded banner holding an icon and the practice disclaimer text for a given
 * language, plus a preview that shows it in Czech inside HodinyTheme. PracticeDisclaimerBanner
 * first folds the caller's changed bits and defaults bits into dirty, then asks shouldExecute
 * whether anything relevant changed. If so, it passes a content lambda to k.a, and that lambda
 * builds a row node by hand and fills it. Both functions open a restart group at the start and end
 * it at the bottom. When endRestartGroup returns a scope, they register a lambda that calls the
 * same function again with changed or 1 passed through b0.a.
 */
@file:OptIn(InternalComposeApi::class) // shouldExecute is for compiler-generated code like this

package com.m11m.hodiny.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i0
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.g0
import androidx.compose.material3.i
import androidx.compose.material3.k
import androidx.compose.material3.t
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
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
import androidx.compose.ui.unit.Dp

import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings
import com.m11m.hodiny.ui.theme.HodinyTheme

/**
 * changed carries per-argument bits from the caller: bits 1 and 2 for language and bits 4 and 5
 * for modifier, tested with the masks 6 and 0x30. Bit 1 of defaults (value 2) asks for the default
 * modifier.
 */
fun PracticeDisclaimerBanner(language: AppLanguage, modifier: Modifier?, parentComposer: Composer, changed: Int, defaults: Int) {
    var dirty = changed
    val composer = parentComposer.startRestartGroup(-927564834)
    sourceInformation(
        composer,
        "C(PracticeDisclaimerBanner)N(language,modifier)36@1406L11,35@1351L95,38@1453L753,32@1228L978:PracticeDisclaimerBanner.kt#ngp7tm"
    )
    // Only when the caller left both language bits clear is the language compared by its ordinal
    // against the last pass; a change gives 4 and no change gives 2.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(language.ordinal)) 4 else 2) or changed
    }
    // A defaulted modifier gets 0x30 in dirty, so it never makes the body run on its own, and its
    // incoming null stays until the body swaps in Modifier.
    val modifierDefault = 2 and defaults
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x30) == 0) {
        currentModifier = modifier
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    } else {
        currentModifier = modifier
    }
    // 0x13 keeps bits 0, 1 and 4, and the first argument is false only for 18, meaning the
    // language is unchanged (2), the modifier is unchanged or defaulted (16) and bit 0 is clear.
    // For example, 0x12 can skip, while 0x14 (language changed) or 0x13 (bit 0 set) runs the body.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The swap happens only when the body runs; if the body is skipped, the null stays and is
        // what the restart lambda captures, with defaults still 2, so the next call swaps again.
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (isTraceInProgress()) traceEventStart(
            -927564834,
            dirty,
            -1,
            "com.m11m.hodiny.ui.components.PracticeDisclaimerBanner (PracticeDisclaimerBanner.kt:31)"
        )
        k.a(
            currentModifier!!.fillMaxWidth(),
            RoundedCornerShape(Dp(16f)),
            i.a.b(t.a.a(composer, t.b).secondaryContainer.value.toLong(), 0L, 0L, 0L, composer, i.b shl 12, 14),
            null,
            null,
            androidx.compose.runtime.internal.b.d(
                1638958928, true, { _: ColumnScope, composer: Composer, changed: Int ->
                    sourceInformation(composer, "C39@1463L737:PracticeDisclaimerBanner.kt#ngp7tm")
                    // Same 17 mask as the column content lambda in ComposableSingletons: the body
                    // runs unless bit 4 is set and bit 0 is clear.
                    if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
                        if (isTraceInProgress()) traceEventStart(
                            1638958928,
                            changed,
                            -1,
                            "com.m11m.hodiny.ui.components.PracticeDisclaimerBanner.<anonymous> (PracticeDisclaimerBanner.kt:39)"
                        )
                        // The row fills the width with 14 dp horizontal and 10 dp vertical
                        // padding, and its children are centered vertically and spaced 10 dp
                        // apart.
                        val rowModifier = Modifier.fillMaxWidth().padding(Dp(14f), Dp(10f))
                        val verticalAlignment = Alignment.CenterVertically
                        val horizontalArrangement = Arrangement.spacedBy(Dp(10f))
                        sourceInformationMarkerStart(
                            composer,
                            844473419,
                            "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo"
                        )
                        val rowMeasurementPolicy =
                            f0.a(horizontalArrangement, verticalAlignment, composer, 54)
                        sourceInformationMarkerStart(
                            composer,
                            -1159599143,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val currentCompositeKeyHash = e.b(composer, 0).hashCode()
                        val compositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materialize(rowModifier)
                        val factory: () -> androidx.compose.ui.node.g = androidx.compose.ui.node.g.h_2.b()
                        sourceInformationMarkerStart(
                            composer,
                            -553112988,
                            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp"
                        )
                        if (composer.applier !is Applier<*>) {
                            e.c()
                        }
                        // Paired with the endNode after the two innermost marker ends; the branch
                        // below creates the node on first insertion and otherwise steps onto the
                        // existing one.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<androidx.compose.ui.node.g>(composer)
                        updater.set(
                            rowMeasurementPolicy,
                            androidx.compose.ui.node.g.h_2.d()
                        )
                        updater.set(compositionLocalMap, androidx.compose.ui.node.g.h_2.f())
                        updater.set(currentCompositeKeyHash, androidx.compose.ui.node.g.h_2.c())
                        // reconcile runs its block on every pass, unlike the set calls around it,
                        // which call their setter only on insertion or when the value differs from
                        // the one stored last time.
                        updater.reconcile(androidx.compose.ui.node.g.h_2.a())
                        updater.set(materializedModifier, androidx.compose.ui.node.g.h_2.e())
                        // Opens the Row content group. The five sourceInformationMarkerEnd calls plus
                        // endNode() after the text must close everything opened since the Row group, in reverse order.
                        sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
                        val rowScope = i0.a
                        sourceInformationMarkerStart(
                            composer,
                            -942939887,
                            "C49@1880L11,46@1744L182,53@2047L10,54@2144L11,51@1939L251:PracticeDisclaimerBanner.kt#ngp7tm"
                        )
                        // The icon and the text below both take onSecondaryContainer, the
                        // counterpart of the container's secondaryContainer color.
                        androidx.compose.material3.s.b(
                            Icons.Rounded.Info,
                            null,
                            null,
                            t.a.a(composer, t.b).onSecondaryContainer.value.toLong(),
                            composer,
                            48,
                            4
                        )
                        // Looked up on each run of this lambda, from the language captured from
                        // the outer call.
                        val disclaimerText = AppStrings.practiceDisclaimer(language)
                        val textStyle = t.a.d(composer, t.b).bodySmall.copy(fontWeight = FontWeight.Medium)
                        // Unlike the titles in ComposableSingletons, changed is 0 here, where the
                        // text is computed rather than a literal; 131066 clears bits 0 and 2 for
                        // the text and color given.
                        g0.b(
                            disclaimerText,
                            null,
                            t.a.a(composer, t.b).onSecondaryContainer.value.toLong(),
                            null, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            textStyle,
                            composer, 0, 0, 131066
                        )
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerEnd(composer)
                        composer.endNode()
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerEnd(composer)
                        if (isTraceInProgress()) traceEventEnd()
                    } else {
                        composer.skipToGroupEnd()
                    }
                },
                composer,
                54
            ) as (ColumnScope, Composer, Int) -> Unit,
            composer,
            196608,
            24
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        // The skip path still falls through to endRestartGroup, so the restart group stays
        // balanced.
        composer.skipToGroupEnd()
    }
    // When a scope comes back, the lambda registered on it calls the banner again with the same
    // language and defaults, and with changed or 1 passed through b0.a.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Copied into a val so the lambda holds the modifier as it is at this point rather than
        // the var itself.
        val finalModifier = currentModifier
        scope.updateScope { nextComposer, _ ->
            PracticeDisclaimerBanner(language, finalModifier, nextComposer, b0.a(changed or 1), defaults)
        }
    }
}

/**
 * Takes no arguments besides the composer, so changed != 0 is its only test: 0 lets the composer
 * skip, and any nonzero value makes the body run.
 */
fun PracticeDisclaimerBannerPreview(parentComposer: Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(-1570526260)
    sourceInformation(
        composer,
        "C(PracticeDisclaimerBannerPreview)63@2298L82:PracticeDisclaimerBanner.kt#ngp7tm"
    )
    if (composer.shouldExecute(changed != 0, 1 and changed)) {
        if (isTraceInProgress()) traceEventStart(
            -1570526260,
            changed,
            -1,
            "com.m11m.hodiny.ui.components.PracticeDisclaimerBannerPreview (PracticeDisclaimerBanner.kt:62)"
        )
        // Each pass hands HodinyTheme the same lambda instance, since it lives in an object.
        HodinyTheme(
            false,
            false,
            ComposableSingletons.PracticeDisclaimerBannerKt.`lambda$1921551207`,
            composer,
            384,
            3)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ -> PracticeDisclaimerBannerPreview(nextComposer, b0.a(changed or 1)) }
    }
}
