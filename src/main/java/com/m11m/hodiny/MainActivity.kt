/*
 * Hosts the Compose app and ties SSO to the activity's lifecycle. Both the launch intent and any
 * later intent pass through handleSsoIntent, which forwards callback query parameters to
 * SsoManager. A coroutine that runs only while the activity is resumed keeps the session fresh or
 * counts child minutes. SsoManager.init runs before any callback is handled.
 */
package com.m11m.hodiny

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.m11m.hodiny.sso.SsoManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Init SSO and handle a possible sign-in callback.
        SsoManager.init(applicationContext)
        handleSsoIntent(intent)

        // While resumed: refresh once, then every minute report a minute for
        // child users or refresh the session otherwise.
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this loop whenever the activity leaves RESUMED and
            // restarts it, with a fresh refresh, on each resume, so no minutes are reported while
            // paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                SsoManager.refresh()
                while (true) {
                    delay(60_000)
                    if (SsoManager.state.value.user?.isChild == true) {
                        SsoManager.reportMinute()
                    } else {
                        SsoManager.refresh()
                    }
                }
            }
        }

        enableEdgeToEdge()
        setContent {
            HodinyApp()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSsoIntent(intent)
    }

    private fun handleSsoIntent(intent: Intent?) {
        val data = intent?.data ?: return
        if (!SignInActivity.isSsoCallback(data)) return
        // Each query key keeps only its first value, and a parameter without a value becomes an
        // empty string.
        val params = data.queryParameterNames.associateWith { data.getQueryParameter(it).orEmpty() }
        SignInActivity.current?.closeQuietly()
        lifecycleScope.launch { SsoManager.handleCallback(params) }
    }
}
