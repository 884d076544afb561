package com.m11m.hodiny

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.m11m.hodiny.model.SsoConfig
import com.m11m.hodiny.sso.SsoManager

/**
 * Shows the sign-in page (the "url" extra from [SsoManager.login]) in a WebView. The redirect to
 * [SsoConfig.ANDROID_CALLBACK_URI] is handed to [MainActivity], which closes this one quietly;
 * backing out of it otherwise cancels the sign-in.
 */
class SignInActivity : ComponentActivity() {
    private var closedQuietly = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = this
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!isSsoCallback(request.url)) return false
                // CLEAR_TOP + SINGLE_TOP: the running MainActivity gets it in onNewIntent.
                startActivity(
                    Intent(Intent.ACTION_VIEW, request.url, this@SignInActivity, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                return true
            }
        }
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    /** Closes without cancelling the sign-in (the callback has arrived). */
    fun closeQuietly() {
        closedQuietly = true
        finish()
    }

    override fun onDestroy() {
        if (current === this) current = null
        if (isFinishing && !closedQuietly) SsoManager.cancelLogin()
        super.onDestroy()
    }

    companion object {
        /** The open sign-in screen, or null. */
        var current: SignInActivity? = null
            private set

        /** True when [uri], without its query, is the sign-in callback URI. */
        fun isSsoCallback(uri: Uri): Boolean =
            uri.buildUpon().clearQuery().build().toString() == SsoConfig.ANDROID_CALLBACK_URI
    }
}
