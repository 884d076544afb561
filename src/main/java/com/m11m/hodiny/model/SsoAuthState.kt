package com.m11m.hodiny.model

/** Stav přihlášení (nebo demo režim bez přihlášení). */
data class SsoAuthState(
    val isLoggedIn: Boolean = false,
    val user: SsoUser? = null,
    val demoMaxRounds: Int = 5,
    val loading: Boolean = false,
    val error: String? = null
) {
    /**
     * Any state that is not logged in counts as demo, even while loading or after an error.
     */
    val isDemoMode: Boolean get() = !isLoggedIn
}
