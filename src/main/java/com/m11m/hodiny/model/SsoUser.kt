package com.m11m.hodiny.model

/** Identita přihlášeného uživatele z SSO. */
data class SsoUser(
    val sub: String,
    val name: String,
    val role: String? = null,
    val accountKind: String = "ADULT",
    val isChild: Boolean = false,
    val photoUrl: String? = null,
    val avatarEmoji: String? = null,
    val locale: String? = null,
    val editUrl: String = "https://sso-portal.example/ucet",
    val blocked: String? = null
)
