package com.m11m.hodiny.model

/** Konfigurace OAuth SSO. */
object SsoConfig {
    /**
     * Compile-time constants are inlined into callers, so changing one needs those callers to be
     * recompiled.
     */
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    /** Přihlašovací stránka (OAuth UI); the system property "hodiny.sso.authorizeBase" overrides it. */
    val AUTHORIZE_BASE: String get() = System.getProperty("hodiny.sso.authorizeBase", "https://sso-portal.example")
    /** Základní adresa API; the system property "hodiny.sso.apiBase" overrides it. */
    val API_BASE: String get() = System.getProperty("hodiny.sso.apiBase", "https://clock-app.example")

    /**
     * Scope klienta: openid profile family rules.
     */
    const val DEFAULT_SCOPE = "openid profile family rules"

    /**
     * Redirect URI pro návrat z přihlášení.
     */
    const val ANDROID_CALLBACK_URI = "https://clock-app.example/sso/callback"
}
