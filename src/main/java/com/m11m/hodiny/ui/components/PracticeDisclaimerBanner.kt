package com.m11m.hodiny.ui.components

import androidx.compose.foundation.layout.c0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.i0
import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.shape.b
import androidx.compose.material3.g0
import androidx.compose.material3.i
import androidx.compose.material3.k
import androidx.compose.material3.t
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.ui.h
import androidx.compose.ui.unit.d

import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings
import com.m11m.hodiny.ui.theme.HodinyTheme

/**
 * Shows AppStrings.practiceDisclaimer(language) beside an icon in a row. Bit 1 of defaults means
 * the modifier was omitted and the null passed is replaced.
 */
fun PracticeDisclaimerBanner(language: AppLanguage, modifier: h?, parentComposer: g, changed: Int, defaults: Int) {
    var dirty = changed
    val composer = parentComposer.o(-927564834)
    androidx.compose.runtime.h.d(
        composer,
        "C(PracticeDisclaimerBanner)N(language,modifier)36@1406L11,35@1351L95,38@1453L753,32@1228L978:PracticeDisclaimerBanner.kt#ngp7tm"
    )
    // The language is compared only when the caller left bits 1 and 2 empty. The result is 4 if
    // the ordinal differs from last time and 2 if it is the same.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(language.ordinal)) 4 else 2) or changed
    }
    // When the modifier is defaulted, 0x30 marks it as settled so it never forces a rerun by
    // itself. The real default is assigned only inside the run branch.
    val modifierDefault = 2 and defaults
    var currentModifier: h?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x30) == 0) {
        currentModifier = modifier
        // Here 32 means the modifier differs from the last value and 16 means it is unchanged.
        dirty = dirty or if (composer.V(modifier)) 32 else 16
    } else {
        currentModifier = modifier
    }
    // 0x13 covers bits 0, 1 and 4. The result 18 means language unchanged (2) plus modifier
    // unchanged (16) with bit 0 clear, and only that case takes the other branch.
    if (composer.D((dirty and 0x13) != 18, dirty and 1)) {
        if (modifierDefault != 0) {
            currentModifier = h.a_4
        }
        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.h(
            -927564834,
            dirty,
            -1,
            "com.m11m.hodiny.ui.components.PracticeDisclaimerBanner (PracticeDisclaimerBanner.kt:31)"
        )
        // The !! requires a non-null modifier whenever defaults bit 1 is clear; with the bit set,
        // the default assigned above is used.
        k.a(
            k0.e(currentModifier!!, 0.0f, 1, null),
            b.a(d.b(16f)),
            i.a.b(t.a.a(composer, t.b).n(), 0L, 0L, 0L, composer, i.b shl 12, 14),
            null,
            null,
            androidx.compose.runtime.internal.b.d(
                1638958928, true, { _: androidx.compose.foundation.layout.t, composer: g, changed: Int ->
                    androidx.compose.runtime.h.d(composer, "C39@1463L737:PracticeDisclaimerBanner.kt#ngp7tm")
                    // Same rule as the outer check: the body is skipped only when the masked value
                    // equals 16.
                    if (composer.D((changed and 17) != 16, (changed and 1))) {
                        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.h(
                            1638958928,
                            changed,
                            -1,
                            "com.m11m.hodiny.ui.components.PracticeDisclaimerBanner.<anonymous> (PracticeDisclaimerBanner.kt:39)"
                        )
                        val rowModifier = c0.d(
                            k0.e(h.a_4, 0.0f, 1, null),
                            d.b(14f),
                            d.b(10f)
                        )
                        val verticalAlignment = androidx.compose.ui.b.a_4.c()
                        val horizontalArrangement = androidx.compose.foundation.layout.d.a.k(d.b(10f))
                        androidx.compose.runtime.h.f(
                            composer,
                            844473419,
                            "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo"
                        )
                        val rowMeasurementPolicy =
                            f0.a(horizontalArrangement, verticalAlignment, composer, 54)
                        androidx.compose.runtime.h.f(
                            composer,
                            -1159599143,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val currentCompositeKeyHash = e.b(composer, 0).hashCode()
                        val compositionLocalMap = composer.H()
                        val materializedModifier = androidx.compose.ui.g.b(composer, rowModifier)
                        val factory: () -> androidx.compose.ui.node.g = androidx.compose.ui.node.g.h_2.b()
                        androidx.compose.runtime.h.f(
                            composer,
                            -553112988,
                            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp"
                        )
                        if (composer.t() !is androidx.compose.runtime.a) {
                            e.c()
                        }
                        composer.q()
                        if (composer.l()) {
                            composer.v(factory)
                        } else {
                            composer.J()
                        }
                        val updater = androidx.compose.runtime.k0.a(composer)
                        androidx.compose.runtime.k0.c(
                            updater,
                            rowMeasurementPolicy,
                            androidx.compose.ui.node.g.h_2.d()
                        )
                        androidx.compose.runtime.k0.c(updater, compositionLocalMap, androidx.compose.ui.node.g.h_2.f())
                        androidx.compose.runtime.k0.c(updater, currentCompositeKeyHash, androidx.compose.ui.node.g.h_2.c())
                        androidx.compose.runtime.k0.b(updater, androidx.compose.ui.node.g.h_2.a())
                        androidx.compose.runtime.k0.c(updater, materializedModifier, androidx.compose.ui.node.g.h_2.e())
                        // Opens the Row content group. The five h.e calls plus T() after the text
                        // must close everything opened since the Row group, in reverse order.
                        androidx.compose.runtime.h.f(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
                        val rowScope = i0.a
                        androidx.compose.runtime.h.f(
                            composer,
                            -942939887,
                            "C49@1880L11,46@1744L182,53@2047L10,54@2144L11,51@1939L251:PracticeDisclaimerBanner.kt#ngp7tm"
                        )
                        androidx.compose.material3.s.b(
                            androidx.compose.material.icons.rounded.i.a(androidx.compose.material.icons.a.b.a),
                            null,
                            null,
                            t.a.a(composer, t.b).f(),
                            composer,
                            48,
                            4
                        )
                        // Text depends only on language, so a language change alone changes what
                        // is shown.
                        val disclaimerText = AppStrings.practiceDisclaimer(language)
                        // 16777211 leaves only bit 2 clear, so only the weight overrides the theme
                        // style.
                        val textStyle = androidx.compose.ui.text.g.a(t.a.d(composer, t.b).c(), 0L, 0L,
                            androidx.compose.ui.text.font.g.k.c(), null, null, null, null, 0L,
                            null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                            16777211, null
                        )
                        g0.b(
                            disclaimerText,
                            null,
                            t.a.a(composer, t.b).f(),
                            null, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            textStyle,
                            composer, 0, 0, 131066
                        )
                        androidx.compose.runtime.h.e(composer)
                        androidx.compose.runtime.h.e(composer)
                        composer.T()
                        androidx.compose.runtime.h.e(composer)
                        androidx.compose.runtime.h.e(composer)
                        androidx.compose.runtime.h.e(composer)
                        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.g()
                    } else {
                        composer.A()
                    }
                },
                composer,
                54
            ) as (androidx.compose.foundation.layout.t, g, Int) -> Unit,
            composer,
            196608,
            24
        )
        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.g()
    } else {
        composer.A()
    }
    // The restart re-invokes with bit 0 of changed forced on and the same defaults. Defaults bit 1
    // is still set, so the modifier gets reset again on that call.
    val scope = composer.u()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.a { nextComposer, _ ->
            PracticeDisclaimerBanner(language, finalModifier, nextComposer, b0.a(changed or 1), defaults)
        }
    }
}

/**
 * Renders the banner inside HodinyTheme with fixed Czech text.
 */
fun PracticeDisclaimerBannerPreview(parentComposer: g, changed: Int) {
    val composer = parentComposer.o(-1570526260)
    androidx.compose.runtime.h.d(
        composer,
        "C(PracticeDisclaimerBannerPreview)63@2298L82:PracticeDisclaimerBanner.kt#ngp7tm"
    )
    // Any nonzero changed value runs the body; only 0 takes the other branch.
    if (composer.D(changed != 0, 1 and changed)) {
        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.h(
            -1570526260,
            changed,
            -1,
            "com.m11m.hodiny.ui.components.PracticeDisclaimerBannerPreview (PracticeDisclaimerBanner.kt:62)"
        )
        // 384 is 0x180: the content argument is static. Defaults 3 marks both boolean arguments as
        // omitted, so the false values passed here are not used.
        HodinyTheme(
            false,
            false,
            ComposableSingletons.PracticeDisclaimerBannerKt.`lambda$1921551207`,
            composer,
            384,
            3
        )
        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.g()
    } else {
        composer.A()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.a { nextComposer, _ -> PracticeDisclaimerBannerPreview(nextComposer, b0.a(changed or 1)) }
    }
}
