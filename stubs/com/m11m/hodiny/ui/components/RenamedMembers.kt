// Adapter from the minifier's names to the real Compose API: the renamed members that the lowered code
// of this package (PracticeDisclaimerBanner.kt, ComposableSingletons.kt) calls on real library types,
// handing on to the library. Kotlin finds an extension only where it is imported or in the caller's
// package, and the lowered files import no such names, so these live here.
package com.m11m.hodiny.ui.components

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Composer
internal fun Composer.A() = skipToGroupEnd()
@OptIn(InternalComposeApi::class) // shouldExecute is for compiler-generated code like this
internal fun Composer.D(parametersChanged: Boolean, flags: Int): Boolean = shouldExecute(parametersChanged, flags)
internal fun Composer.H(): CompositionLocalMap = currentCompositionLocalMap
internal fun Composer.J() = useNode()
internal fun Composer.M(value: Any?) = updateRememberedValue(value)
internal fun Composer.T() = endNode()
internal fun Composer.V(value: Any?): Boolean = changed(value)
internal fun Composer.f(): Any? = rememberedValue()
internal fun Composer.h(value: Int): Boolean = changed(value)
internal fun Composer.l(): Boolean = inserting
internal fun Composer.o(key: Int): Composer = startRestartGroup(key)
internal fun Composer.q() = startReusableNode()
internal fun Composer.t(): Applier<*> = applier
internal fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
internal fun <T> Composer.v(factory: () -> T) = createNode(factory)

// Composer.Companion
internal val Composer.Companion.a_4: Composer.Companion get() = this
internal fun Composer.Companion.a(): Any = Empty

// ScopeUpdateScope
internal fun ScopeUpdateScope.a(block: (Composer, Int) -> Unit) = updateScope(block)

// Modifier.Companion
internal val Modifier.Companion.a_4: Modifier get() = this

// ColorScheme: colours are handed on as packed Longs, the JVM form of Color.
internal fun ColorScheme.f(): Long = onSecondaryContainer.value.toLong()
internal fun ColorScheme.g(): Long = onSurface.value.toLong()
internal fun ColorScheme.k(): Long = primary.value.toLong()
internal fun ColorScheme.n(): Long = secondaryContainer.value.toLong()

// Typography
internal fun Typography.b(): TextStyle = bodyMedium
internal fun Typography.c(): TextStyle = bodySmall
internal fun Typography.i(): TextStyle = headlineSmall
internal fun Typography.j(): TextStyle = labelLarge
