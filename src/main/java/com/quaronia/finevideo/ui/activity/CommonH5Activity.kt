package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quaronia.finevideo.base.BaseActivity

/** Shows the web page whose address it is given in the extra `h5Url` (agreements, ad pages), following links inside. */
class CommonH5Activity : BaseActivity() {

    lateinit var webView: WebView
        private set

    override fun initView(savedInstanceState: Bundle?) {
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("h5Url")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) } ?: finish()
    }

    override fun handleBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.handleBackPressed()
    }
}
