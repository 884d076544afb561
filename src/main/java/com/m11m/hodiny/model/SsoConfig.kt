package com.m11m.hodiny.model

/** Konfigurace OAuth SSO. */
object SsoConfig {
    /**
     * Compile-time constants are inlined into callers, so changing one needs those callers to be
     * recompiled.
     */
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    /** Přihlašovací stránka (OAuth UI). */
    const val AUTHORIZE_BASE = "https://sso-portal.example"
    /** Základní adresa API. */
    const val API_BASE = "https://clock-app.example"

    /**
     * Scope klienta: openid profile family rules.
     */
    const val DEFAULT_SCOPE = "openid profile family rules"

    /**
     * Redirect URI pro návrat z přihlášení.
     */
    const val ANDROID_CALLBACK_URI = "https://clock-app.example/sso/callback"
}
