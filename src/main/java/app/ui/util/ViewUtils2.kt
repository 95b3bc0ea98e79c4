/*
 * Gathers view helpers as @JvmStatic members of one object so Java can call them as plain statics.
 * Most members forward straight to a View or Fragment extension function, and many names share one
 * target, so changing an extension changes every alias that reaches it. setVisible, the fragment
 * showKeyboard, clearFocus, shake and openUrl add small steps of their own.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment

/** The view helpers as statics, for the dispatchers and Java callers. */
object ViewUtils2 {
    /**
     * hide, gone, hideView and hiddenView all call the same hide() extension on a nullable
     * receiver, so a null view is passed on to it, not skipped here.
     */
    @JvmStatic fun hide(view: View?) = view.hide()
    @JvmStatic fun gone(view: View?) = view.hide()
    @JvmStatic fun hideView(view: View?) = view.hide()
    @JvmStatic fun show(view: View?) = view.show()
    @JvmStatic fun visible(view: View?) = view.show()
    @JvmStatic fun showView(view: View?) = view.show()
    @JvmStatic fun hiddenView(view: View?) = view.hide()
    /**
     * true calls show() and false calls hide(); the result is whatever that extension returns.
     */
    @JvmStatic fun setVisible(view: View?, visible: Boolean) = if (visible) view.show() else view.hide()

    @JvmStatic fun animateIn(view: View?) = view.animateIn()
    @JvmStatic fun makeInvisible(view: View?) = view.invisible()
    @JvmStatic fun makeVisible(view: View?) = view.show()

    /**
     * The safe call makes a null view a no-op that returns null; hideKeyboardFromView below takes
     * a non-null View instead.
     */
    @JvmStatic fun hideKeyboard(view: View?) = view?.hideKeyboard()
    @JvmStatic fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
    @JvmStatic fun hideFragmentKeyboard(fragment: Fragment) = fragment.hideKeyboard()
    @JvmStatic fun hideKeyboardFromView(view: View) = view.hideKeyboard()
    @JvmStatic fun closeKeyboard(view: View?) = view?.hideKeyboard()

    @JvmStatic fun showKeyboard(view: View?) = view?.showKeyboard()
    /**
     * Prefers the focused view inside the fragment's layout and falls back to its root view; when
     * fragment.view is null nothing happens. showKeyboardFor(fragment) and openKeyboard route
     * here.
     */
    @JvmStatic fun showKeyboard(fragment: Fragment) = (fragment.view?.findFocus() ?: fragment.view)?.showKeyboard()
    @JvmStatic fun showKeyboardFor(view: View) = view.showKeyboard()
    @JvmStatic fun showKeyboardFor(fragment: Fragment) = showKeyboard(fragment)
    @JvmStatic fun openKeyboard(fragment: Fragment) = showKeyboard(fragment)

    /**
     * Drops focus first, then hides the keyboard through the same view.
     */
    @JvmStatic fun clearFocus(view: View) {
        view.clearFocus()
        view.hideKeyboard()
    }

    @JvmStatic fun clearInputFocus(view: View?) = view?.let { clearFocus(it) }

    @JvmStatic fun dismissSnack(snack: View?) = snack.hide()

    /** A short sideways shake that draws the eye to a field in error. */
    @JvmStatic fun shake(view: View?) {
        // Moves the view 10 px right and back. Each run takes 50 ms, and one run plus 5 repeats
        // makes 6 runs, about 300 ms. REVERSE alternates 0→10 and 10→0, so the even run count ends
        // where it started. A null view does nothing.
        view?.startAnimation(TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 50
            repeatCount = 5
            repeatMode = TranslateAnimation.REVERSE
        })
    }

    @JvmStatic @JvmOverloads
    fun openUrl(context: Context, url: String?, target: String = "") {
        // A null or empty url returns before any Intent is built. NEW_TASK lets a non-Activity
        // context, such as the application context, start the viewer.
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic @JvmOverloads
    fun setSafeClickListener(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    @JvmStatic @JvmOverloads
    fun setDebouncedClickListener(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    @JvmStatic @JvmOverloads
    fun setThrottledClickListener(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    @JvmStatic @JvmOverloads
    fun setOnThrottledClickListener(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    @JvmStatic @JvmOverloads
    fun setOnSingleClickListener(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    @JvmStatic @JvmOverloads
    fun setSafeOnClickListener(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    @JvmStatic @JvmOverloads
    fun setDebouncedClick(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    @JvmStatic @JvmOverloads
    fun setOnClickListenerWithDelay(view: View?, interval: Long = 1000, listener: (View) -> Any?) =
        view?.setSafeOnClickListener(interval, listener)

    /**
     * These three take no interval and always pass 1000, the value the overloaded setters default
     * to.
     */
    @JvmStatic fun setClickListener(view: View?, listener: (View) -> Any?) = view?.setSafeOnClickListener(1000, listener)
    @JvmStatic fun setOnClick(view: View?, listener: (View) -> Any?) = view?.setSafeOnClickListener(1000, listener)
    @JvmStatic fun setOnClickListener(view: View?, listener: (View) -> Any?) = view?.setSafeOnClickListener(1000, listener)
}
