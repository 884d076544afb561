package com.m11m.hodiny.ui.learn

import androidx.compose.foundation.layout.h0
import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.layout.l0
import androidx.compose.material.icons.a
import androidx.compose.material.icons.rounded.o
import androidx.compose.material3.g0
import androidx.compose.material3.s
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.internal.b
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.ClockTime

/**
 * Each val is created once, when this object is first used, so every pass gets the same lambda
 * instance. None of them read outside state.
 */
internal object `ComposableSingletons$LearnClockScreenKt` {
    /**
     * The number in the name, the b.c key and the h.h call must stay equal, so change all three
     * together when adding a body.
     */
    internal val `lambda$_1259101501`: (h0, g, Int) -> Unit = b.c(-1259101501, false) { _: h0, composer: g, changed: Int ->
        h.d(composer, "C407@15742L58,408@15825L39,409@15889L10:LearnClockScreen.kt#l1bsw")
        // Mask 17 tests bits 1 and 16. changed = 16 gives false and takes the else branch, while 0
        // or 17 gives true.
        if (composer.D((changed and 17) != 16, changed and 1)) {
            if (h.c()) {
                h.h(
                    -1259101501,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}-1259101501.<anonymous> (LearnClockScreen.kt:407)"
                )
            }
            // Both hour bodies show the same "1h" text, so only the icon and the "-1 Hour" string
            // set this one apart from "+1 Hour".
            s.b(
                o.a(a.b.a),
                "-1 Hour",
                null,
                0L,
                composer,
                48,
                12
            )
            // This 4.0f gap matches the "+1 Hour" body, which keeps both hour bodies laid out
            // alike.
            l0.a(
                k0.j(androidx.compose.ui.h.a, androidx.compose.ui.unit.d.b(4.0f)),
                composer,
                6
            )
            g0.b(
                "1h",
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                262142
            )
            // This call runs under the same h.c() check as the h.h call above, so the two stay
            // paired.
            if (h.c()) {
                h.g()
            }
        } else {
            composer.A()
        }
    } as (h0, g, Int) -> Unit

    /**
     * This mirrors the previous body with the other icon and "+1 Hour". Keep its layout arguments
     * identical to that body.
     */
    internal val `lambda$1590277818`: (h0, g, Int) -> Unit = b.c(1590277818, false) { _: h0, composer: g, changed: Int ->
        h.d(composer, "C412@16015L55,413@16095L39,414@16159L10:LearnClockScreen.kt#l1bsw")
        if (composer.D((changed and 17) != 16, changed and 1)) {
            if (h.c()) {
                h.h(
                    1590277818,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}1590277818.<anonymous> (LearnClockScreen.kt:412)"
                )
            }
            s.b(
                androidx.compose.material.icons.rounded.b.a(a.b.a),
                "+1 Hour",
                null,
                0L,
                composer,
                48,
                12
            )
            l0.a(
                k0.j(androidx.compose.ui.h.a, androidx.compose.ui.unit.d.b(4.0f)),
                composer,
                6
            )
            g0.b(
                "1h",
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                262142
            )
            if (h.c()) {
                h.g()
            }
        } else {
            composer.A()
        }
    } as (h0, g, Int) -> Unit

    /**
     * The four minute-step bodies hold text only, with no icon and no gap, unlike the two hour
     * bodies.
     */
    internal val `lambda$1347069242`: (h0, g, Int) -> Unit = b.c(1347069242, false) { _: h0, composer: g, changed: Int ->
        h.d(composer, "C432@16802L11:LearnClockScreen.kt#l1bsw")
        if (composer.D((changed and 17) != 16, changed and 1)) {
            if (h.c()) {
                h.h(
                    1347069242,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}1347069242.<anonymous> (LearnClockScreen.kt:432)"
                )
            }
            g0.b(
                "-5m",
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                262142
            )
            if (h.c()) {
                h.g()
            }
        } else {
            composer.A()
        }
    } as (h0, g, Int) -> Unit

    internal val `lambda$_588540047`: (h0, g, Int) -> Unit = b.c(-588540047, false) { _: h0, composer: g, changed: Int ->
        h.d(composer, "C435@16932L11:LearnClockScreen.kt#l1bsw")
        if (composer.D((changed and 17) != 16, changed and 1)) {
            if (h.c()) {
                h.h(
                    -588540047,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}-588540047.<anonymous> (LearnClockScreen.kt:435)"
                )
            }
            g0.b(
                "-1m",
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                262142
            )
            if (h.c()) {
                h.g()
            }
        } else {
            composer.A()
        }
    } as (h0, g, Int) -> Unit

    internal val `lambda$1044357682`: (h0, g, Int) -> Unit = b.c(1044357682, false) { _: h0, composer: g, changed: Int ->
        h.d(composer, "C438@17061L11:LearnClockScreen.kt#l1bsw")
        if (composer.D((changed and 17) != 16, changed and 1)) {
            if (h.c()) {
                h.h(
                    1044357682,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}1044357682.<anonymous> (LearnClockScreen.kt:438)"
                )
            }
            g0.b(
                "+1m",
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                262142
            )
            if (h.c()) {
                h.g()
            }
        } else {
            composer.A()
        }
    } as (h0, g, Int) -> Unit

    internal val `lambda$_1617711885`: (h0, g, Int) -> Unit = b.c(-1617711885, false) { _: h0, composer: g, changed: Int ->
        h.d(composer, "C441@17190L11:LearnClockScreen.kt#l1bsw")
        if (composer.D((changed and 17) != 16, changed and 1)) {
            if (h.c()) {
                h.h(
                    -1617711885,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}-1617711885.<anonymous> (LearnClockScreen.kt:441)"
                )
            }
            g0.b(
                "+5m",
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                262142
            )
            if (h.c()) {
                h.g()
            }
        } else {
            composer.A()
        }
    } as (h0, g, Int) -> Unit

    // Preview content: renders LearnClockContent with a fixed state and no-op callbacks
    internal val `lambda$581563389`: Function2<g, Int, Unit> = b.c(581563389, false) { composer: g, changed: Int ->
        h.d(composer, "C483@18554L11,484@18596L11,485@18634L2,486@18667L2,487@18702L2,488@18735L2,489@18766L2,490@18795L2,491@18829L2,492@18864L2,477@18320L556:LearnClockScreen.kt#l1bsw")
        // Here the mask is 3, not 17, because this body takes no h0 parameter. changed = 2 takes
        // the else branch, while 0 or 3 goes on.
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (h.c()) {
                h.h(
                    581563389,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}581563389.<anonymous> (LearnClockScreen.kt:477)"
                )
            }
            // These values equal the LearnClockUiState defaults, so this shows what a freshly
            // built state would.
            val learnClockUiState = LearnClockUiState(
                time = ClockTime(10, 10),
                is24Hour = false,
                currentLanguage = AppLanguage.CZECH
            )
            // Every h.f below is closed by h.e before the next one opens, and an added callback
            // block must keep that pairing.
            h.f(
                composer,
                536676168,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedHourDrag = composer.f()
            // A no-op lambda is built only when composer.f() returns g.a.a(). Otherwise the
            // earlier value is cast and reused, so each callback keeps one identity between
            // passes.
            if (rememberedHourDrag == g.a.a()) {
                rememberedHourDrag = { _: Float, _: Float -> }
                composer.M(rememberedHourDrag)
            }
            // This cast holds because the stored value here only ever comes from the branch above,
            // with this exact shape.
            val onHourDrag = rememberedHourDrag as (Float, Float) -> Unit
            h.e(composer)
            h.f(
                composer,
                536677512,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedMinuteDrag = composer.f()
            if (rememberedMinuteDrag == g.a.a()) {
                rememberedMinuteDrag = { _: Float, _: Float -> }
                composer.M(rememberedMinuteDrag)
            }
            val onMinuteDrag = rememberedMinuteDrag as (Float, Float) -> Unit
            h.e(composer)
            h.f(
                composer,
                536678719,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedAutoSnapChange = composer.f()
            if (rememberedAutoSnapChange == g.a.a()) {
                // This callback takes one Float, where the two drag callbacks above take two.
                rememberedAutoSnapChange = { _: Float -> }
                composer.M(rememberedAutoSnapChange)
            }
            val onAutoSnapChange = rememberedAutoSnapChange as (Float) -> Unit
            h.e(composer)
            h.f(
                composer,
                536679775,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedVibrate = composer.f()
            if (rememberedVibrate == g.a.a()) {
                rememberedVibrate = {}
                composer.M(rememberedVibrate)
            }
            val onVibrate = rememberedVibrate as () -> Unit
            h.e(composer)
            h.f(
                composer,
                536680895,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedShowPresets = composer.f()
            if (rememberedShowPresets == g.a.a()) {
                rememberedShowPresets = {}
                composer.M(rememberedShowPresets)
            }
            val onShowPresets = rememberedShowPresets as () -> Unit
            h.e(composer)
            h.f(
                composer,
                536681951,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedLoadPreset = composer.f()
            if (rememberedLoadPreset == g.a.a()) {
                // The ClockTime argument is ignored, so choosing a preset here leaves the time at
                // 10:10.
                rememberedLoadPreset = { _: ClockTime -> }
                composer.M(rememberedLoadPreset)
            }
            val onLoadPreset = rememberedLoadPreset as (ClockTime) -> Unit
            h.e(composer)
            h.f(
                composer,
                536682943,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedChangeHour = composer.f()
            if (rememberedChangeHour == g.a.a()) {
                rememberedChangeHour = { _: Int -> }
                composer.M(rememberedChangeHour)
            }
            val onChangeHour = rememberedChangeHour as (Int) -> Unit
            h.e(composer)
            h.f(
                composer,
                536683871,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedChangeMinute = composer.f()
            if (rememberedChangeMinute == g.a.a()) {
                rememberedChangeMinute = { _: Int -> }
                composer.M(rememberedChangeMinute)
            }
            val onChangeMinute = rememberedChangeMinute as (Int) -> Unit
            h.e(composer)
            h.f(
                composer,
                536684959,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedToggleSimulation = composer.f()
            if (rememberedToggleSimulation == g.a.a()) {
                rememberedToggleSimulation = {}
                composer.M(rememberedToggleSimulation)
            }
            val onToggleSimulation = rememberedToggleSimulation as () -> Unit
            h.e(composer)
            h.f(
                composer,
                536686079,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedToggleAutoAdvance = composer.f()
            if (rememberedToggleAutoAdvance == g.a.a()) {
                rememberedToggleAutoAdvance = {}
                composer.M(rememberedToggleAutoAdvance)
            }
            val onToggleAutoAdvance = rememberedToggleAutoAdvance as () -> Unit
            h.e(composer)
            // Arguments are positional and must follow the LearnClockContent parameter order.
            // Every callback is a no-op, so taps and drags change nothing.
            LearnClockContent(
                learnClockUiState,
                onHourDrag,
                onMinuteDrag,
                onAutoSnapChange,
                onVibrate,
                onShowPresets,
                onLoadPreset,
                onChangeHour,
                onChangeMinute,
                onToggleSimulation,
                onToggleAutoAdvance,
                null,
                null,
                composer,
                920350128,
                6,
                6144
            )
            if (h.c()) {
                h.g()
            }
        } else {
            composer.A()
        }
    } as Function2<g, Int, Unit>
}
