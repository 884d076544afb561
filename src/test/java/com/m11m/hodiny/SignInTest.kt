/*
 * Tests sign-in through MainActivity and SignInActivity against SsoManager. It checks the
 * authorize URL and its PKCE values, the rejection of a mismatched state, the clearing of the
 * spinner on back, a code exchange that SsoStandIn refuses, and a successful sign-in that is
 * restored after a simulated restart. It also checks that a child account's usage is reported and
 * that the child is paused when blocked or when the server is unreachable. SsoManager is
 * process-wide, so every test resets it through reflection before init, and tearDown logs out and
 * clears the system properties that redirect its API and authorize bases. Network replies arrive
 * through the main looper, so awaitSso idles that looper while it polls.
 */
package com.m11m.hodiny

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import com.m11m.hodiny.model.AppLanguage
import com.m11m.hodiny.model.AppStrings
import com.m11m.hodiny.model.SsoAuthState
import com.m11m.hodiny.model.SsoConfig
import com.m11m.hodiny.sso.SsoManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sso.SsoStandIn
import java.security.MessageDigest
import java.time.Duration

/** Sign-in, the signed-in session and the family time allowance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val en = AppLanguage.ENGLISH

    @Before
    fun setUp() {
        // The reset must come before init, so that init sees no stored prefs or state left by an
        // earlier test.
        resetSsoManager()
        SsoManager.init(rule.activity)
    }

    @After
    fun tearDown() {
        // logout is a suspend function, hence runBlocking. Clearing both properties returns
        // SsoConfig to its own addresses for the next test.
        runBlocking { SsoManager.logout() }
        System.clearProperty("hodiny.sso.apiBase")
        System.clearProperty("hodiny.sso.authorizeBase")
    }

    @Test
    fun signInButtonOpensSignInActivityOnAuthorizeUrl() {
        // Only the authorize base is set, because building the URL makes no network call.
        System.setProperty("hodiny.sso.authorizeBase", "https://sign-in.test")
        val url = Uri.parse(openSignIn().getStringExtra("url"))
        assertTrue(url.toString().startsWith("https://sign-in.test/sso/authorize?"))
        assertEquals(SsoConfig.CLIENT_ID, url.getQueryParameter("client_id"))
        assertEquals(SsoConfig.ANDROID_CALLBACK_URI, url.getQueryParameter("redirect_uri"))
        assertEquals(SsoConfig.DEFAULT_SCOPE, url.getQueryParameter("scope"))
        assertEquals("S256", url.getQueryParameter("code_challenge_method"))
        // The pending flow stored under "flow" in the "hodiny_sso" prefs holds the state, nonce
        // and verifier. The URL must echo the state and nonce exactly.
        val flow = JSONObject(ssoPrefs().getString("flow", null)!!)
        assertEquals(flow.getString("state"), url.getQueryParameter("state"))
        assertEquals(flow.getString("nonce"), url.getQueryParameter("nonce"))
        // With S256, the challenge is the SHA-256 digest of the verifier's bytes in URL-safe
        // Base64, without padding or line breaks.
        val challenge = MessageDigest.getInstance("SHA-256").digest(flow.getString("verifier").toByteArray())
        assertEquals(
            Base64.encodeToString(challenge, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
            url.getQueryParameter("code_challenge")
        )
        // loading stays true while the sign-in page is open and no callback has arrived.
        assertTrue(SsoManager.state.value.loading)
    }

    @Test
    fun wrongStateIsRejectedAndBackingOutClearsTheSpinner() {
        openSignIn()
        // "wrong" does not match the stored state, so the callback is rejected before any code
        // exchange.
        deliverCallback(Uri.parse(SsoConfig.ANDROID_CALLBACK_URI + "?code=c1&state=wrong"))
        awaitSso { it.error != null }
        // The error appears on screen as text, and substring matching tolerates surrounding words.
        rule.onNodeWithText("Neplatný nebo prošlý pokus o přihlášení", substring = true).assertExists()

        // Starting a fresh SignInActivity sets loading again. Backing out and destroying the
        // activity must clear loading and the static current reference.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, tapOpenButton()).setup()
        assertTrue(SsoManager.state.value.loading)
        signIn.get().onBackPressedDispatcher.onBackPressed()
        signIn.pause().stop().destroy()
        assertFalse(SsoManager.state.value.loading)
        assertEquals(null, SignInActivity.current)
    }

    @Test
    fun standInRefusesTheCodeExchange() {
        SsoStandIn.start().use { standIn ->
            System.setProperty("hodiny.sso.apiBase", standIn.baseUrl)
            System.setProperty("hodiny.sso.authorizeBase", standIn.baseUrl)
            val signIn = Robolectric.buildActivity(SignInActivity::class.java, openSignIn()).setup().get()
            // What the WebView would be sent to: the stand-in's redirect to the callback URI.
            val client = OkHttpClient.Builder().followRedirects(false).build()
            val location = client.newCall(Request.Builder().url(signIn.intent.getStringExtra("url")!!).build())
                .execute().use { it.header("Location")!! }
            // The WebView is the first child of the activity's content view.
            val webView = signIn.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
            // true means the activity's WebViewClient takes over the callback URL instead of
            // loading it, and it then starts MainActivity with it.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(Uri.parse(location))))
            val handedOn = shadowOf(signIn).nextStartedActivity
            assertEquals(MainActivity::class.java.name, handedOn.component?.className)
            // Handing the URI to MainActivity starts the code exchange, which SsoStandIn refuses.
            // The sign-in activity has already finished by then.
            deliverCallback(handedOn.data!!)
            assertTrue(signIn.isFinishing)
            awaitSso { it.error != null }
            rule.onNodeWithText("přihlášení je odmítnuto", substring = true).assertExists()
            assertFalse(SsoManager.state.value.isLoggedIn)
        }
    }

    @Test
    fun acceptedSignInShowsTheUserAndSurvivesARestart() {
        // This profile has a locale of "de" and a relative photoUrl, so the photo is fetched from
        // the same server.
        val server = accountServer(JSONObject().put("sub", "7").put("name", "eva").put("locale", "de").put("photoUrl", "/photo.png"))
        signInThrough(server)
        assertTrue(SsoManager.state.value.isLoggedIn)
        // The avatar photo lives on the SSO server, so it is fetched with the bearer token.
        val seen = mutableListOf<RecordedRequest>()
        // takeRequest removes requests from the queue, so each poll's requests are collected into
        // seen rather than read again.
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            seen += server.requests()
            seen.any { it.path == "/photo.png" }
        }
        assertEquals("Bearer t1", seen.first { it.path == "/photo.png" }.getHeader("Authorization"))
        rule.onNodeWithText("eva").assertExists()
        // The profile's locale is applied, as no language was saved.
        rule.onNodeWithText(AppStrings.learnTab(AppLanguage.GERMAN)).assertExists()
        rule.onNodeWithText("eva").performClick()
        rule.onNodeWithText(AppStrings.loggedInAs(AppLanguage.GERMAN, "eva")).assertExists()

        // A new process: the session comes back from "hodiny_sso".
        resetSsoManager(keepPrefs = true)
        rule.activityRule.scenario.recreate()
        awaitSso { it.isLoggedIn }
        rule.onNodeWithText("eva").performClick()
        rule.onNodeWithText(AppStrings.signOut(AppLanguage.GERMAN)).performClick()
        awaitSso { !it.isLoggedIn }
        rule.onNodeWithContentDescription(AppStrings.signInSso(AppLanguage.GERMAN)).assertExists()
        server.shutdown()
    }

    @Test
    fun childAccountReportsMinutesAndIsPausedWhenBlockedOrOffline() {
        val child = JSONObject().put("sub", "9").put("name", "Ema").put("isChild", true)
        // Only the usage endpoint returns a blocked message, so a block can only come from a usage
        // report.
        val server = accountServer(child, usageUser = JSONObject(child.toString()).put("blocked", "Dnes už dost."))
        signInThrough(server)
        rule.onNodeWithText("Ema").assertExists()
        // Runs main-looper tasks due within 61 seconds, which is enough for a once-a-minute report
        // to fire.
        advanceOneMinute()
        awaitSso { it.user?.blocked != null }
        // The report must carry the token from the sign-in reply.
        assertTrue(server.requests().any { it.path == "/api/auth/usage" && it.getHeader("Authorization") == "Bearer t1" })
        rule.onNodeWithText("Pauza").assertExists()
        rule.onNodeWithText("Dnes už dost.").assertExists()

        // The server unreachable blocks a child as well.
        server.shutdown()
        // The block is cleared directly in the private state flow, so the next block can only come
        // from the failed report after shutdown.
        ssoStateFlow().value = SsoManager.state.value.let { it.copy(user = it.user!!.copy(blocked = null)) }
        advanceOneMinute()
        awaitSso { it.user?.blocked != null }
        rule.onNodeWithText("nedostupná", substring = true).assertExists()
    }

    /** Opens the sign-in dialog from the top bar and taps its button; returns the started intent. */
    private fun openSignIn(): Intent {
        rule.onNodeWithContentDescription(AppStrings.signInSso(en)).performClick()
        return tapOpenButton()
    }

    private fun tapOpenButton(): Intent {
        // The dialog's button starts SignInActivity, and Robolectric records that intent instead
        // of launching it.
        rule.onNodeWithText(AppStrings.ssoOpenBrowserButton(en)).performClick()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, started.component?.className)
        return started
    }

    /**
     * ACTION_VIEW through onNewIntent mimics the system delivering the callback URI to the running
     * MainActivity.
     */
    private fun deliverCallback(uri: Uri) = rule.runOnUiThread {
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(rule.activity, Intent(Intent.ACTION_VIEW, uri))
    }

    /** Signs in with the code that [server] accepts, as the redirect after the sign-in page would. */
    private fun signInThrough(server: MockWebServer) {
        // MockWebServer's root URL ends in a slash, which is trimmed so the API paths join
        // cleanly.
        System.setProperty("hodiny.sso.apiBase", server.url("").toString().trimEnd('/'))
        // The state is taken from the URL that was just built, so the callback passes the state
        // check.
        val state = Uri.parse(openSignIn().getStringExtra("url")).getQueryParameter("state")
        // "good" is the only code the dispatcher accepts.
        deliverCallback(Uri.parse(SsoConfig.ANDROID_CALLBACK_URI + "?code=good&state=$state"))
        awaitSso { it.isLoggedIn }
    }

    /** The sign-in service as it would answer for [user]; test code only. */
    private fun accountServer(user: JSONObject, usageUser: JSONObject = user) = MockWebServer().apply {
        // The dispatcher answers by path. The exchange succeeds only for the code "good", and the
        // photo returns 200 only with "Bearer t1".
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/auth/bs/native" -> if (JSONObject(request.body.readUtf8()).optString("code") == "good") {
                    json(JSONObject().put("success", true).put("token", "t1").put("user", user))
                } else {
                    json(JSONObject().put("success", false))
                }
                "/api/auth/me" -> json(JSONObject().put("user", user))
                "/api/auth/usage" -> json(JSONObject().put("user", usageUser))
                "/photo.png" -> MockResponse().setResponseCode(if (request.getHeader("Authorization") == "Bearer t1") 200 else 401)
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    private fun json(o: JSONObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(o.toString())

    private fun MockWebServer.requests(): List<RecordedRequest> =
        generateSequence { takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.toList()

    /** Waits for SsoManager's network work, whose results come back through the main looper. */
    private fun awaitSso(condition: (SsoAuthState) -> Boolean) {
        // Polls for up to 10 seconds, then waits for Compose to draw the new state before the
        // caller asserts on screen.
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            condition(SsoManager.state.value)
        }
        rule.waitForIdle()
    }

    private fun advanceOneMinute() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    }

    /**
     * A minimal request that presents the URI as a main-frame redirect GET, as a WebView would
     * pass to shouldOverrideUrlLoading.
     */
    private fun request(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun ssoPrefs() = rule.activity.getSharedPreferences("hodiny_sso", android.content.Context.MODE_PRIVATE)
}

/**
 * SsoManager is a process-wide object; each test starts it afresh, as a new process would (with
 * [keepPrefs], the stored session stays for it to restore).
 */
internal fun resetSsoManager(keepPrefs: Boolean = false) {
    // This reaches the private "prefs" field by name, so renaming that field in SsoManager breaks
    // every test here.
    val prefsField = SsoManager::class.java.getDeclaredField("prefs").apply { isAccessible = true }
    // commit() writes synchronously, so the prefs are empty before the next init reads them.
    if (!keepPrefs) (prefsField.get(SsoManager) as? android.content.SharedPreferences)?.edit()?.clear()?.commit()
    // Setting prefs to null makes the next init load them again, just as it would in a new
    // process.
    prefsField.set(SsoManager, null)
    // Replaces the state with a default SsoAuthState, so no login, loading or error carries over.
    ssoStateFlow().value = SsoAuthState()
}

/**
 * Reflection returns Any, so the cast to MutableStateFlow is unchecked, and it depends on the
 * private field "_state" keeping that type.
 */
@Suppress("UNCHECKED_CAST")
internal fun ssoStateFlow() = SsoManager::class.java.getDeclaredField("_state").apply { isAccessible = true }
    .get(SsoManager) as MutableStateFlow<SsoAuthState>
