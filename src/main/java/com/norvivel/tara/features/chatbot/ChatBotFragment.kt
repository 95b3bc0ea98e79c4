/*
 * Shows a remote web page in a WebView inside a fragment, under a toolbar whose back icon hands
 * the press to the activity. configureUI does all the work in one pass. It sets the toolbar and
 * keeps parent views from taking the WebView's touch gestures. It then turns on JavaScript, DOM
 * storage and automatic image loading before loading the page.
 */
package com.norvivel.tara.features.chatbot

import android.annotation.SuppressLint
import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentChatbotBinding
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar

class ChatBotFragment :
    BaseFragment<ChatbotViewModel, FragmentChatbotBinding>(
        FragmentChatbotBinding::inflate,
        R.string.chatbot
    ) {

    /**
     * Suppresses the lint warnings for a touch listener without click handling and for enabling
     * JavaScript, both done below.
     */
    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun configureUI() {
        setToolbarConfig2(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_back, null, this::onBackClick),
                title = getString(R.string.chatbot)
            )
        )
        showMainToolbar()
        // Every binding step below is skipped when the binding is null.
        binding?.webView?.run {
            requestDisallowInterceptTouchEvent(true)
        }
        binding?.webView?.run {
            // Asks the parent again on every touch, since a parent clears the disallow flag when a
            // new gesture starts; returning false leaves the event to the WebView so it still
            // scrolls and takes taps.
            setOnTouchListener { v, _ ->
                v.parent?.requestDisallowInterceptTouchEvent(true)
                false
            }
        }
        binding?.webView?.settings?.run {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding?.webView?.run {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
        // The query parameter tells the page the client is Android.
        binding?.webView?.loadUrl("https://pwa.app-host.example/chatbot?device=ANDROID")
    }

    /**
     * Back icon handler; passes the press to the activity's back handling.
     */
    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }
}
