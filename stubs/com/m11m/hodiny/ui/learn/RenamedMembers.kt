// Adapter from the minifier's names to the real Compose API: the renamed members that the lowered code
// of this package (ComposableSingletons.kt) calls on real library types, handing on to the library.
// Kotlin finds an extension only where it is imported or in the caller's package, and the lowered file
// imports no such names, so these live here.
package com.m11m.hodiny.ui.learn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

// Composer
internal fun Composer.A() = skipToGroupEnd()
@OptIn(InternalComposeApi::class) // shouldExecute is for compiler-generated code like this
internal fun Composer.D(parametersChanged: Boolean, flags: Int): Boolean = shouldExecute(parametersChanged, flags)
internal fun Composer.M(value: Any?) = updateRememberedValue(value)
internal fun Composer.f(): Any? = rememberedValue()

// Composer.Companion
internal val Composer.Companion.a: Composer.Companion get() = this
internal fun Composer.Companion.a(): Any = Empty

// Modifier.Companion
internal val Modifier.Companion.a: Modifier get() = this
