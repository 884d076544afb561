/*
 * Defines seven fixed composable lambdas as properties of one object: six RowScope bodies that
 * each pass a step label to g0.b, and one body that calls LearnClockContent with a fixed state.
 * Each property is built once, when the object initializes, by wrapping a lambda in b.c or
 * composableLambdaInstance under an integer key and casting the result to a plain function type.
 * When called, a body asks composer.shouldExecute whether to run. If it runs, it opens a trace
 * section when tracing is active, makes its calls in order and closes the section; otherwise it
 * calls skipToGroupEnd. Only the last body keeps values between passes: it stores ten no-op
 * callbacks in the composer's remembered slots before handing them to LearnClockContent.
 */
@file:OptIn(InternalComposeApi::class) // shouldExecute is for compiler-generated code like this

package com.m11m.hodiny.ui.learn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.g0
import androidx.compose.material3.s
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.b
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.ClockTime

/**
 * Each property is a val on an object, so every read returns the same lambda instance. A negative
 * key such as -1259101501 shows up in the property name as lambda$_1259101501, with an underscore
 * in place of the sign.
 */
internal object `ComposableSingletons$LearnClockScreenKt` {
    /**
     * The number in the name, the b.c key and the traceEventStart call must stay equal, so change all three
     * together when adding a body.
     */
    internal val `lambda$_1259101501`: (RowScope, Composer, Int) -> Unit = b.c(-1259101501, false) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C407@15742L58,408@15825L39,409@15889L10:LearnClockScreen.kt#l1bsw")
        // shouldExecute gets false as its first argument only when changed has bit 16 set and bit
        // 1 clear. For example, changed = 16 or 48 gives 16 and so false, while changed = 0 or 17
        // gives 0 or 17 and so true. Its second argument is changed's lowest bit alone.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1259101501,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}-1259101501.<anonymous> (LearnClockScreen.kt:407)"
                )
            }
            // Passes Icons.Rounded.Remove with "-1 Hour". The next body differs from this one only
            // in Icons.Rounded.Add and "+1 Hour", so a change meant for both hour bodies must be
            // made in each.
            s.b(
                Icons.Rounded.Remove,
                "-1 Hour",
                null,
                0L,
                composer,
                48,
                12
            )
            // Modifier.width(Dp(4.0f)) is created anew each time the body runs. This call sits
            // between s.b and g0.b, and the three calls receive the same composer in that order.
            l0.a(
                Modifier.width(Dp(4.0f)),
                composer,
                6
            )
            // Only the leading string differs among the g0.b calls in this object. The null, 0L, 0
            // and false slots and the trailing 6, 0 and 262142 are the same in all six bodies, so
            // a label change touches just the string.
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
            // This call runs under the same isTraceInProgress() check as the traceEventStart call
            // above, so the two stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken when shouldExecute returns false. On that pass none of the three calls above
            // runs and no trace section opens, and skipToGroupEnd moves the composer to the end of
            // this lambda's group.
            composer.skipToGroupEnd()
        }
    } as (RowScope, Composer, Int) -> Unit

    internal val `lambda$1590277818`: (RowScope, Composer, Int) -> Unit = b.c(1590277818, false) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C412@16015L55,413@16095L39,414@16159L10:LearnClockScreen.kt#l1bsw")
        // Same test as the minus body: changed = 16 skips it, and changed = 1 runs it.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1590277818,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}1590277818.<anonymous> (LearnClockScreen.kt:412)"
                )
            }
            s.b(
                Icons.Rounded.Add,
                "+1 Hour",
                null,
                0L,
                composer,
                48,
                12
            )
            l0.a(
                Modifier.width(Dp(4.0f)),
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (RowScope, Composer, Int) -> Unit

    /**
     * The four bodies from here on each make a single g0.b call with a step label ("-5m", "-1m",
     * "+1m", "+5m") and no s.b or l0.a call. That is why their sourceInformation strings hold one
     * entry where the hour bodies hold three.
     */
    internal val `lambda$1347069242`: (RowScope, Composer, Int) -> Unit = b.c(1347069242, false) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C432@16802L11:LearnClockScreen.kt#l1bsw")
        // Same mask as the hour bodies. With changed = 48, bit 16 is set and bit 1 is clear, so 48
        // and 17 = 16 and the body is skipped; changed = 49 gives 17 and runs it.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1347069242,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}1347069242.<anonymous> (LearnClockScreen.kt:432)"
                )
            }
            // Among the four single-string bodies, this string is the only g0.b argument that
            // differs from the others.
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (RowScope, Composer, Int) -> Unit

    /**
     * Same shape as the "-5m" body, with "-1m" as its string and -588540047 as its key, which is
     * why the property name carries an underscore.
     */
    internal val `lambda$_588540047`: (RowScope, Composer, Int) -> Unit = b.c(-588540047, false) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C435@16932L11:LearnClockScreen.kt#l1bsw")
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (RowScope, Composer, Int) -> Unit

    /**
     * Same shape with "+1m"; its positive key 1044357682 gives a property name with no underscore.
     */
    internal val `lambda$1044357682`: (RowScope, Composer, Int) -> Unit = b.c(1044357682, false) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C438@17061L11:LearnClockScreen.kt#l1bsw")
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (RowScope, Composer, Int) -> Unit

    /**
     * Last of the single-string bodies, with "+5m" and key -1617711885.
     */
    internal val `lambda$_1617711885`: (RowScope, Composer, Int) -> Unit = b.c(-1617711885, false) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C441@17190L11:LearnClockScreen.kt#l1bsw")
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken when shouldExecute returns false, as in the other bodies; no g0.b call and no
            // trace section happen on that pass.
            composer.skipToGroupEnd()
        }
    } as (RowScope, Composer, Int) -> Unit

    // Preview content: renders LearnClockContent with a fixed state and no-op callbacks
    internal val `lambda$581563389`: Function2<Composer, Int, Unit> = composableLambdaInstance(581563389, false) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C483@18554L11,484@18596L11,485@18634L2,486@18667L2,487@18702L2,488@18735L2,489@18766L2,490@18795L2,491@18829L2,492@18864L2,477@18320L556:LearnClockScreen.kt#l1bsw")
        // Tests mask 3 against 2, where the RowScope bodies use 17 and 16. For example, changed =
        // 2 gives 2 and 3 = 2, so false, while changed = 0, 1 or 3 gives true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    581563389,
                    changed,
                    -1,
                    "com.m11m.hodiny.ui.learn.ComposableSingletons${'$'}LearnClockScreenKt.lambda${'$'}581563389.<anonymous> (LearnClockScreen.kt:477)"
                )
            }
            // Fixed preview state of 10:10 in 12-hour mode with Czech. ssoAuthState and
            // presetTimes keep their defaults, so the four preset times declared in
            // LearnClockUiState apply.
            val learnClockUiState = LearnClockUiState(
                time = ClockTime(10, 10),
                is24Hour = false,
                currentLanguage = AppLanguage.CZECH
            )
            // Every sourceInformationMarkerStart below is closed by sourceInformationMarkerEnd before
            // the next one opens, and an added callback block must keep that pairing.
            sourceInformationMarkerStart(
                composer,
                536676168,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            // rememberedValue reads the next remembered slot of the current group, so the ten
            // blocks below are matched to their slots by order. Adding, removing or moving a block
            // shifts which stored value each later block reads.
            var rememberedMinuteHandDragged = composer.rememberedValue()
            // A no-op lambda is built only when composer.rememberedValue() returns Composer.Empty. Otherwise the
            // earlier value is cast and reused, so each callback keeps one identity between
            // passes.
            if (rememberedMinuteHandDragged == Composer.Empty) {
                rememberedMinuteHandDragged = { _: Float, _: Float -> }
                composer.updateRememberedValue(rememberedMinuteHandDragged)
            }
            // The function-type cast checks only the lambda's arity at runtime, since parameter
            // types are erased. A stored (Float) -> Unit would fail here, but a two-parameter
            // lambda of other types would pass and fail only when called.
            val onMinuteHandDragged = rememberedMinuteHandDragged as (Float, Float) -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536677512,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedHourHandDragged = composer.rememberedValue()
            if (rememberedHourHandDragged == Composer.Empty) {
                // Same two-Float shape as the minute-hand callback, so the two are told apart only
                // by their order.
                rememberedHourHandDragged = { _: Float, _: Float -> }
                composer.updateRememberedValue(rememberedHourHandDragged)
            }
            val onHourHandDragged = rememberedHourHandDragged as (Float, Float) -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536678719,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedClockTapped = composer.rememberedValue()
            if (rememberedClockTapped == Composer.Empty) {
                // One Float parameter here, where the two callbacks before it take two.
                rememberedClockTapped = { _: Float -> }
                composer.updateRememberedValue(rememberedClockTapped)
            }
            val onClockTapped = rememberedClockTapped as (Float) -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536679775,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedRandomTime = composer.rememberedValue()
            if (rememberedRandomTime == Composer.Empty) {
                // No parameters; onCurrentTime, onToggle24Hour and onToggleLanguage are built the
                // same way and share this shape.
                rememberedRandomTime = {}
                composer.updateRememberedValue(rememberedRandomTime)
            }
            val onRandomTime = rememberedRandomTime as () -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536680895,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedCurrentTime = composer.rememberedValue()
            if (rememberedCurrentTime == Composer.Empty) {
                rememberedCurrentTime = {}
                composer.updateRememberedValue(rememberedCurrentTime)
            }
            val onCurrentTime = rememberedCurrentTime as () -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536681951,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedSetTime = composer.rememberedValue()
            if (rememberedSetTime == Composer.Empty) {
                // Ignores the ClockTime it receives, and the state above is a local val, so the
                // state passed on stays at 10:10 whatever time is passed.
                rememberedSetTime = { _: ClockTime -> }
                composer.updateRememberedValue(rememberedSetTime)
            }
            val onSetTime = rememberedSetTime as (ClockTime) -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536682943,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedAddHours = composer.rememberedValue()
            if (rememberedAddHours == Composer.Empty) {
                // Takes an Int and drops it; onAddMinutes below has the same shape.
                rememberedAddHours = { _: Int -> }
                composer.updateRememberedValue(rememberedAddHours)
            }
            val onAddHours = rememberedAddHours as (Int) -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536683871,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedAddMinutes = composer.rememberedValue()
            if (rememberedAddMinutes == Composer.Empty) {
                rememberedAddMinutes = { _: Int -> }
                composer.updateRememberedValue(rememberedAddMinutes)
            }
            val onAddMinutes = rememberedAddMinutes as (Int) -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536684959,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedToggle24Hour = composer.rememberedValue()
            if (rememberedToggle24Hour == Composer.Empty) {
                rememberedToggle24Hour = {}
                composer.updateRememberedValue(rememberedToggle24Hour)
            }
            val onToggle24Hour = rememberedToggle24Hour as () -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                536686079,
                "CC(remember):LearnClockScreen.kt#9igjgp"
            )
            var rememberedToggleLanguage = composer.rememberedValue()
            if (rememberedToggleLanguage == Composer.Empty) {
                rememberedToggleLanguage = {}
                composer.updateRememberedValue(rememberedToggleLanguage)
            }
            val onToggleLanguage = rememberedToggleLanguage as () -> Unit
            sourceInformationMarkerEnd(composer)
            // Arguments are positional, so their order must match LearnClockContent's parameter
            // list. The list is the state, then the ten callbacks in the order the blocks above
            // built them, then two nulls, the composer and three fixed ints.
            LearnClockContent(
                learnClockUiState,
                onMinuteHandDragged,
                onHourHandDragged,
                onClockTapped,
                onRandomTime,
                onCurrentTime,
                onSetTime,
                onAddHours,
                onAddMinutes,
                onToggle24Hour,
                onToggleLanguage,
                null,
                null,
                composer,
                920350128,
                6,
                6144
            )
            // Runs after LearnClockContent returns, so when tracing is active the section spans
            // the state setup, all ten remembered blocks and the content call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On this path no state is built and no remembered slot is read or written, so the
            // stored callbacks are left as they were.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
