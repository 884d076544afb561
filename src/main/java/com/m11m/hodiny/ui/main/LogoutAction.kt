/*
 * Logs out through SsoManager, and because it is suspend it must run inside a coroutine.
 */
package com.m11m.hodiny.ui.main

import com.m11m.hodiny.sso.SsoManager

@Suppress("unused")
internal suspend fun logoutAction() {
    SsoManager.logout()
}
