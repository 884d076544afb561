package com.m11m.hodiny.sso

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import com.m11m.hodiny.SignInActivity
import com.m11m.hodiny.model.SsoAuthState
import com.m11m.hodiny.model.SsoConfig
import com.m11m.hodiny.model.SsoUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

/**
 * Single source of truth for the Bezpečná síť session AND the
 * family time allowance.
 *
 * The session is a bearer token we mint from the web SSO code exchange
 * ([com.m11m.hodiny.SignInActivity] result → PKCE → `/api/auth/bs/native`),
 * sent as `Authorization: Bearer <token>`. The allowance state is
 * mirrored back from `/api/auth/me`; we push usage with
 * `/api/auth/usage`.
 *
 * State is exposed as a [StateFlow]. Network work runs on Dispatchers.IO.
 */
object SsoManager {
    private const val PREFS = "hodiny_sso"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER = "user"
    private const val KEY_FLOW = "flow"
    private const val FLOW_MAX_AGE_MS = 600000L

    private lateinit var prefs: SharedPreferences
    private val random = SecureRandom()

    // Shared client for the API calls.
    val http: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    private val _state = MutableStateFlow(SsoAuthState())
    val state: StateFlow<SsoAuthState> = _state.asStateFlow()

    /** Restore the previous session from local storage (call once). */
    fun init(context: Context) {
        // Only the first call takes effect; later calls keep the first application context. Every
        // other member that reads prefs needs init to have run.
        if (::prefs.isInitialized) return
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        cachedUser()?.let { _state.value = SsoAuthState(isLoggedIn = true, user = it) }
    }

    fun token(): String? = prefs.getString(KEY_TOKEN, null)

    fun clearError() {
        _state.value = _state.value.copy(error = null)
    }

    // ───── Sign-in ─────

    /** Begin OIDC code+PKCE: stash transient flow state, hand the authorize
     *  URL to [SignInActivity][com.m11m.hodiny.SignInActivity] via an Intent extra. */
    fun login(context: Context) {
        // 48 random bytes encode to 64 unpadded base64url characters, within the PKCE verifier
        // length range. The 32-byte state and nonce encode to 43 characters each.
        val verifier = randomToken(48)
        val state = randomToken(32)
        val nonce = randomToken(32)
        prefs.edit().putString(
            KEY_FLOW,
            JSONObject().apply {
                put("state", state)
                put("nonce", nonce)
                put("verifier", verifier)
                put("started", System.currentTimeMillis())
            }.toString()
        ).apply()

        val authorize = Uri.parse(SsoConfig.AUTHORIZE_BASE + "/sso/authorize").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", SsoConfig.CLIENT_ID)
            .appendQueryParameter("redirect_uri", SsoConfig.ANDROID_CALLBACK_URI)
            .appendQueryParameter("scope", SsoConfig.DEFAULT_SCOPE)
            .appendQueryParameter("state", state)
            .appendQueryParameter("nonce", nonce)
            .appendQueryParameter("code_challenge", b64url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())))
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("ui_locales", "cs")
            .build().toString()

        // The spinner stays on until cancelLogin or handleCallback clears it.
        _state.value = _state.value.copy(loading = true, error = null)
        context.startActivity(Intent(context, SignInActivity::class.java).putExtra("url", authorize))
    }

    /** User backed out of the sign-in WebView: drop the pending flow + spinner. */
    fun cancelLogin() {
        prefs.edit().remove(KEY_FLOW).apply()
        _state.value = _state.value.copy(loading = false)
    }

    /** Complete sign-in when the redirect carries a `code`+`state` (or `error`). */
    suspend fun handleCallback(params: Map<String, String>) {
        val flow = prefs.getString(KEY_FLOW, null)?.let { runCatching { JSONObject(it) }.getOrNull() }
        // The pending flow is removed before any check, so each sign-in attempt can complete once;
        // a repeated or late redirect finds no flow and is rejected below.
        prefs.edit().remove(KEY_FLOW).apply()

        params["error"]?.let { err ->
            _state.value = _state.value.copy(
                loading = false,
                error = authorizeErrorMessage(err, params["error_description"])
            )
            return
        }

        val code = params["code"]
        // A missing "started" reads as 0, which makes the age huge, so the attempt counts as
        // expired. Attempts older than 600000 ms (10 minutes) are rejected, as is any state that
        // differs from the one stored in login.
        if (code.isNullOrBlank() || flow == null || params["state"] != flow.optString("state")
            || System.currentTimeMillis() - flow.optLong("started") > FLOW_MAX_AGE_MS
        ) {
            _state.value = _state.value.copy(
                loading = false,
                error = "Neplatný nebo prošlý pokus o přihlášení. Zkuste to znovu."
            )
            return
        }

        val res = call("POST", "/api/auth/bs/native", JSONObject().apply {
            put("code", code)
            put("codeVerifier", flow.optString("verifier"))
            put("redirectUri", SsoConfig.ANDROID_CALLBACK_URI)
            put("nonce", flow.optString("nonce"))
        })
        if (res == null) {
            _state.value = _state.value.copy(loading = false, error = "Přihlášení je dočasně nedostupné. Zkontrolujte připojení k internetu.")
            return
        }
        val body = res.second
        val token = body?.optString("token")?.takeIf { it.isNotBlank() }
        val user = body?.optJSONObject("user")
        // Requires success=true plus a non-blank token and a user object, and shows the server's
        // message when one is given.
        if (body == null || !body.optBoolean("success") || token == null || user == null) {
            _state.value = _state.value.copy(
                loading = false,
                error = body?.optString("message")?.takeIf { it.isNotBlank() }
                    ?: "Přihlášení přes Bezpečnou síť se nepodařilo."
            )
            return
        }
        saveSession(token, user)
        // Replaces the whole state, clearing loading and any error.
        _state.value = SsoAuthState(isLoggedIn = true, user = parseUser(user))
    }

    // ───── Allowance ─────

    suspend fun refresh() {
        if (token() == null) return
        applyMe(call("GET", "/api/auth/me"))
    }

    /** Record one minute of actual use on the current child. No-op for adults. */
    suspend fun reportMinute() {
        val user = _state.value.user ?: return
        if (!user.isChild || token() == null) return
        // Each report carries a fresh 16-character id from 12 random bytes.
        applyMe(call("POST", "/api/auth/usage", JSONObject().put("id", randomToken(12))))
    }

    private fun applyMe(res: Pair<Int, JSONObject?>?) {
        val (status, body) = res ?: return offline()
        // A 5xx status is handled like a network failure. A lower status whose JSON has no user
        // signs out.
        if (status >= 500) return offline()
        // A non-JSON body with a non-5xx status leaves the state unchanged.
        if (body == null) return
        val user = body.optJSONObject("user")
        if (user == null) {
            // No user in the response: the token is dead — drop back to signed-out.
            clearLocal()
            _state.value = SsoAuthState()
            return
        }
        // Keeps a token returned by the server, otherwise the current one.
        saveSession(body.optString("token").takeIf { it.isNotBlank() } ?: token()!!, user)
        _state.value = _state.value.copy(isLoggedIn = true, user = parseUser(user), loading = false)
    }

    /**
     * Changes only a child user; an adult's state, including loading, stays as it was.
     */
    private fun offline() {
        // Keep showing the last-known user, but block a child until the
        // server can be reached again.
        _state.value.user?.takeIf { it.isChild }?.let {
            _state.value = _state.value.copy(
                user = it.copy(blocked = "Bezpečná síť je teď nedostupná – zkus to prosím později.")
            )
        }
    }

    suspend fun logout() {
        // Just drop the local session.
        clearLocal()
        _state.value = SsoAuthState()
    }

    // ───── Internals ─────

    private fun saveSession(token: String, user: JSONObject) {
        prefs.edit().putString(KEY_TOKEN, token).putString(KEY_USER, user.toString()).apply()
    }

    private fun clearLocal() {
        // Also removes any pending sign-in flow.
        prefs.edit().remove(KEY_TOKEN).remove(KEY_USER).remove(KEY_FLOW).apply()
    }

    private fun cachedUser(): SsoUser? {
        // A cached user is restored only together with a token.
        token() ?: return null
        val userJson = prefs.getString(KEY_USER, null) ?: return null
        return runCatching { parseUser(JSONObject(userJson)) }.getOrNull()
    }

    private fun parseUser(json: JSONObject) = SsoUser(
        sub = json.optString("sub"),
        name = json.optString("name").ifBlank { "Hráč" },
        role = json.optString("role").takeIf { it.isNotBlank() && it != "null" },
        accountKind = json.optString("accountKind").ifBlank { "ADULT" },
        isChild = json.optBoolean("isChild"),
        photoUrl = json.optString("photoUrl").takeIf { it.isNotBlank() && it != "null" }
            ?.let { SsoConfig.API_BASE + it },
        avatarEmoji = json.optString("avatarEmoji").takeIf { it.isNotBlank() && it != "null" },
        locale = json.optString("locale").takeIf { it.isNotBlank() && it != "null" },
        editUrl = json.optString("editUrl").ifBlank { SsoConfig.AUTHORIZE_BASE + "/ucet" },
        blocked = json.optString("blocked").takeIf { it.isNotBlank() && it != "null" }
    )

    /** One JSON request to the app's API, with the bearer token when there is one.
     *  Returns `(statusCode, json?)`, or null on network failure. */
    private suspend fun call(method: String, path: String, body: JSONObject? = null): Pair<Int, JSONObject?>? =
        withContext(Dispatchers.IO) {
            try {
                val req = Request.Builder()
                    .url(SsoConfig.API_BASE + path)
                    .header("Accept", "application/json")
                token()?.let { req.header("Authorization", "Bearer $it") }
                if (method == "POST") {
                    // A POST without a body sends "{}"; any other method is sent as GET with no
                    // body.
                    req.post((body?.toString() ?: "{}").toRequestBody("application/json".toMediaType()))
                }
                http.newCall(req.build()).execute().use { resp ->
                    val json = runCatching { JSONObject(resp.body!!.string()) }.getOrNull()
                    resp.code to json
                }
            } catch (_: Throwable) {
                // Any failure gives null, which callers treat as offline.
                null
            }
        }

    /** The message for an `error` that the sign-in page sends back instead of a code. */
    private fun authorizeErrorMessage(error: String, description: String?): String = when (error) {
        "access_denied" -> "Přihlášení bylo zrušeno."
        else -> description?.takeIf { it.isNotBlank() } ?: "Přihlášení přes Bezpečnou síť se nepodařilo."
    }

    private fun randomToken(bytes: Int): String = b64url(ByteArray(bytes).also { random.nextBytes(it) })

    private fun b64url(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
