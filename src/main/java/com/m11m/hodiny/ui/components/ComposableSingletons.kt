package com.m11m.hodiny.ui.components

import androidx.compose.foundation.layout.c0
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.layout.u
import androidx.compose.material3.g0
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.k0

import com.m11m.hodiny.model.AppLanguage

/**
 * Compose lambda singletons used by AboutDialog and PracticeDisclaimerBanner.
 */
internal object ComposableSingletons {
    /**
     * Appended to the source-information string of every AboutDialogKt lambda below, so all three
     * report the same file key.
     */
    private const val TAG: String = "AboutDialog.kt#ngp7tm"

    internal object AboutDialogKt {
        /**
         * Single text line whose style keeps only the font weight override on top of the theme
         * style.
         */
        internal val `lambda$_872234394`: (g, Int) -> Unit = androidx.compose.runtime.internal.b.c(
            -872234394,
            false,
            { composer: g, sourceInformation: Int ->
                androidx.compose.runtime.h.d(
                    composer,
                    "C104@4462L10,105@4567L11,102@4360L351:$TAG"
                )
                // The body runs unless the low two bits are exactly 2 (0b10); values 0, 1 and 3
                // all run it, and only 2 takes the other branch.
                if (composer.D((sourceInformation and 3) != 2, (sourceInformation and 1))) {
                    // This trace start pairs with the h.g() call at the end under the same h.c()
                    // check; keep both conditions identical.
                    if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.h(
                        -872234394,
                        sourceInformation,
                        -1,
                        "com.m11m.hodiny.ui.components.ComposableSingletons\$AboutDialogKt.lambda\$-872234394.<anonymous> (AboutDialog.kt:102)"
                    )
                    // The mask 16777211 is 0xFFFFFB, with every bit set except bit 2. Only the
                    // third argument after the base style (the weight) is used; all others fall
                    // back to defaults.
                    val textStyle = androidx.compose.ui.text.g.a(androidx.compose.material3.t.a.d(
                        composer,
                        androidx.compose.material3.t.b
                    ).j(), 0L, 0L, androidx.compose.ui.text.font.g.k.b(), null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777211, null
                    )
                    val textColor = androidx.compose.material3.t.a.a(composer, androidx.compose.material3.t.b).f()
                    // 131064 is 0x1FFF8, so bits 0 to 2 are clear. Only the text, modifier and
                    // color are taken from here, and every later argument uses its default.
                    g0.b(
                        "app-home.example",
                        c0.d(
                            androidx.compose.ui.h.a_4,
                            androidx.compose.ui.unit.d.b(10f),
                            androidx.compose.ui.unit.d.b(4f)
                        ),
                        textColor,
                        null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        textStyle,
                        composer, 54, 0, 131064
                    )
                    if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.g()
                } else {
                    composer.A()
                }
            },
        ) as (g, Int) -> Unit

        /**
         * Builds a column holding a title line and a link line. The Column, Layout and node groups
         * are opened inline below.
         */
        internal val `lambda$_1880295889`: (t, g, Int) -> Unit =
            androidx.compose.runtime.internal.b.c(
                -1880295889, false
            ) { _: t, composer: g, sourceInformation: Int ->
                androidx.compose.runtime.h.d(composer, "C211@9700L866:$TAG")
                // 17 is 0b10001, covering bit 0 and bit 4. The body is skipped only when bit 4 is
                // set and bit 0 is clear, which gives 16.
                if (composer.D((sourceInformation and 17) != 16, (sourceInformation and 1))) {
                    if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.h(
                        -1880295889,
                        sourceInformation,
                        -1,
                        "com.m11m.hodiny.ui.components.ComposableSingletons\$AboutDialogKt.lambda\$-1880295889.<anonymous> (AboutDialog.kt:211)"
                    )
                    val columnModifier = c0.c(androidx.compose.ui.h.a_4, androidx.compose.ui.unit.d.b(14f))
                    val verticalArrangement =
                        androidx.compose.foundation.layout.d.a.k(androidx.compose.ui.unit.d.b(6f))
                    val horizontalAlignment = androidx.compose.ui.b.a_4.b()
                    // First of five groups opened here. Each must be closed in reverse order by
                    // the five h.e calls after the texts.
                    androidx.compose.runtime.h.f(
                        composer,
                        1341605231,
                        "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
                    )
                    val colMeasurementPolicy =
                        r.a(verticalArrangement, horizontalAlignment, composer, 54)
                    androidx.compose.runtime.h.f(
                        composer,
                        -1159599143,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val currentCompositeKeyHash = e.b(composer, 0).hashCode()
                    val compositionLocalMap = composer.H()
                    val modifier = androidx.compose.ui.g.b(composer, columnModifier)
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
                    // A node is created from the factory on one branch and reused on the other.
                    // Both paths must reach the updater calls that follow.
                    if (composer.l()) {
                        composer.v(factory)
                    } else {
                        composer.J()
                    }
                    val updater = k0.a(composer)
                    k0.c(
                        updater,
                        colMeasurementPolicy,
                        androidx.compose.ui.node.g.h_2.d()
                    )
                    k0.c(
                        updater,
                        compositionLocalMap,
                        androidx.compose.ui.node.g.h_2.f()
                    )
                    k0.c(
                        updater,
                        currentCompositeKeyHash,
                        androidx.compose.ui.node.g.h_2.c()
                    )
                    // The modifier is set after the policy, locals and key hash. Keep this order
                    // when adding properties.
                    k0.b(updater, androidx.compose.ui.node.g.h_2.a())
                    k0.c(
                        updater,
                        modifier,
                        androidx.compose.ui.node.g.h_2.e()
                    )
                    androidx.compose.runtime.h.f(
                        composer,
                        2093002350,
                        "C89@4557L9:Column.kt#2w3rfo"
                    )
                    val columnScope: t = u.a
                    androidx.compose.runtime.h.f(
                        composer,
                        -917615929,
                        "C218@10076L10,219@10184L11,216@9965L266,223@10368L10,224@10441L11,221@10256L288:AboutDialog.kt#ngp7tm"
                    )
                    val titleStyle = androidx.compose.ui.text.g.a(androidx.compose.material3.t.a.d(
                        composer,
                        androidx.compose.material3.t.b
                    ).i(), 0L, 0L, androidx.compose.ui.text.font.g.k.b(), null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777211, null
                    )
                    // 131066 is 0x1FFFA, with bits 0 and 2 clear. Text and color are passed, and
                    // the null modifier falls back to its default.
                    g0.b(
                        "Example Partner Network",
                        null,
                        androidx.compose.material3.t.a.a(composer, androidx.compose.material3.t.b).g(),
                        null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        titleStyle,
                        composer, 6, 0, 131066
                    )
                    val linkStyle = androidx.compose.material3.t.a.d(composer, androidx.compose.material3.t.b).b()
                    // 130042 is 0x1FBFA, with bits 0, 2 and 10 clear. Text, color and the eleventh
                    // argument (the style built with c.a) are passed.
                    g0.b(
                        "https://partner-site.example",
                        null,
                        androidx.compose.material3.t.a.a(composer, androidx.compose.material3.t.b).k(),
                        null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.c.a(androidx.compose.ui.text.style.c.b.a()),
                        0L, 0, false, 0, 0, null,
                        linkStyle,
                        composer, 6, 0, 130042
                    )
                    // These five closes, with T() between them, balance the five groups opened
                    // since the Column group. Adding or removing one on either side breaks the
                    // nesting.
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
            } as (t, g, Int) -> Unit

        internal val `lambda$_1272137393`: (g, Int) -> Unit =
            androidx.compose.runtime.internal.b.c(
                -1272137393,
                false,
                { composer: g, sourceInformation: Int ->
                    androidx.compose.runtime.h.d(composer, "C250@11146L2,248@11060L98:$TAG")
                    if (composer.D((sourceInformation and 3) != 2, (sourceInformation and 1))) {
                        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.h(
                            -1272137393,
                            sourceInformation,
                            -1,
                            "com.m11m.hodiny.ui.components.ComposableSingletons\$AboutDialogKt.lambda\$-1272137393.<anonymous> (AboutDialog.kt:248)"
                        )
                        // Language is fixed to CZECH and dismissal does nothing, so this lambda
                        // renders the dialog without any outside state.
                        val language = AppLanguage.CZECH
                        androidx.compose.runtime.h.f(composer, 1541647761, "CC(remember):AboutDialog.kt#9igjgp")
                        // Remembered no-op dismiss callback
                        var onDismiss = composer.f()
                        // The lambda is stored only on the first pass, when the slot holds the
                        // empty sentinel. Later passes reuse the same instance, so the argument
                        // stays stable.
                        if (onDismiss == g.a_4.a()) {
                            onDismiss = {}
                            composer.M(onDismiss)
                        }
                        val onDismissRequest = onDismiss as () -> Unit
                        androidx.compose.runtime.h.e(composer)
                        // 54 is 0b110110, which marks both passed arguments as static. Defaults 4
                        // (bit 2) marks the third argument as omitted, so the null passed for it
                        // is not used.
                        AboutDialog(language, onDismissRequest, null, composer, 54, 4)
                        if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.g()
                    } else {
                        composer.A()
                    }
                },
            ) as (g, Int) -> Unit
    }

    internal object PracticeDisclaimerBannerKt {
        internal val `lambda$1921551207`: (g, Int) -> Unit =
            androidx.compose.runtime.internal.b.c(
                1921551207, false
            ) { composer: g, sourceInformation: Int ->
                androidx.compose.runtime.h.d(
                    composer,
                    "C64@2320L54:PracticeDisclaimerBanner.kt#ngp7tm"
                )
                if (composer.D((sourceInformation and 3) != 2, (sourceInformation and 1))) {
                    if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.h(
                        1921551207,
                        sourceInformation,
                        -1,
                        "com.m11m.hodiny.ui.components.ComposableSingletons\$PracticeDisclaimerBannerKt.lambda\$1921551207.<anonymous> (PracticeDisclaimerBanner.kt:64)"
                    )
                    // Changed 6 sets bits 1 and 2 for the language argument. Defaults 2 marks the
                    // modifier as omitted.
                    PracticeDisclaimerBanner(AppLanguage.CZECH, null, composer, 6, 2)
                    if (androidx.compose.runtime.h.c()) androidx.compose.runtime.h.g()
                } else {
                    composer.A()
                }
            } as (g, Int) -> Unit
    }
}
