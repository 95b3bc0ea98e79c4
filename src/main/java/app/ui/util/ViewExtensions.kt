/*
 * Small view, keyboard, clipboard, toast and navigation helpers. Most View helpers take a nullable
 * receiver and do nothing on null.
 */
package app.ui.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/** Fades the view in over 300 ms. */
fun View?.animateIn() {
    // Alpha is reset to 0 first, so the fade always starts fully transparent, even on a view that
    // is already showing.
    this?.alpha = 0f
    this?.animate()?.alpha(1f)?.setDuration(300)?.start()
}

/** Clicks that come sooner than [delay] ms after the last accepted one are dropped. */
fun View.setSafeOnClickListener(delay: Long = 1000, onSafeClick: (View) -> Any?) {
    // lastClick is kept per listener. Its starting value of 0 means the first click is always
    // accepted.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With a delay of 1000, clicks at 5000, 5400 and 6000 ms go as follows: 5000 runs, 5400 is
        // dropped (a gap of 400), and 6000 runs (a gap of 1000). Dropped clicks do not restart the
        // wait. elapsedRealtime is not affected by changes to the wall clock.
        if (lastClick == 0L || now - lastClick >= delay) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

/** [setSafeOnClickListener] for a click that does not need the view. */
fun View.setThrottledClick(delay: Long = 1000, onClick: () -> Unit) = setSafeOnClickListener(delay) { onClick() }

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus is requested first, because showSoftInput acts on the view that has focus.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * When nothing has focus, the window's root view supplies the token.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

/**
 * The lookup tries the focused child, then the fragment's root view, then the activity's focused
 * view. If none exists, nothing happens.
 */
fun Fragment.hideKeyboard() {
    (view?.findFocus() ?: view ?: activity?.currentFocus)?.hideKeyboard()
}

fun Fragment.setToolbarConfig(toolbarConfig: ToolbarConfig) = setToolbarConfig2(toolbarConfig)

/**
 * The same text is used as both the clip's label and its content.
 */
fun Context.copyToClipboard(text: String) =
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))

fun Context.toast(text: String?) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.appToast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

/**
 * Unlike safeNavigate, this navigates without checking the current destination first.
 */
fun Fragment.navigateTo(destinationId: Int, args: Bundle? = null) = findNavController().navigate(destinationId, args)
