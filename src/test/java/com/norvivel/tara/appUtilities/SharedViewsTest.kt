/*
 * Builds each shared view on a themed activity, drives it through its own clicks, text changes or
 * the main looper's clock, and checks both what reaches its listener and what the view does to
 * itself. The Robolectric main looper is advanced by hand with idleFor, so timers and delayed
 * callbacks fire only as far as each test moves the clock. Views are attached and made visible
 * through the controller before they are touched.
 */
package com.norvivel.tara.appUtilities

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.NoInternetConnectionView
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shared views' own buttons and timers, through their dispatcher cases: retry, the snackbar's close and timed hide, the search box's pause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedViewsTest {
    @Test
    fun retryReachesItsListenerAndTheSnackbarHidesOnCloseAndOnItsTimer() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get().apply { setTheme(R.style.Theme_Tara) }
        val noInternet = NoInternetConnectionView(activity)
        val closed = SnackbarView(activity)
        val timed = SnackbarView(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(noInternet); addView(closed); addView(timed) })
        // Start, resume and visible attach the content, so clicks and posted hides run on a shown
        // window.
        controller.start().resume().visible()
        var retries = 0
        noInternet.setOnRetryClick { retries++ }
        noInternet.findViewById<View>(R.id.btnRetry).performClick()
        assertEquals(1, retries)

        val dismissed = mutableListOf<SnackbarView>()
        closed.setDismissListener { dismissed += closed }
        // The close icon dismisses at once, through the listener set just before it.
        closed.closeIcon.performClick()
        timed.show { dismissed += timed }
        val looper = shadowOf(Looper.getMainLooper())
        // After 1000 ms only the closed snackbar is dismissed, so the timed hide has not fired
        // yet. By 3000 ms it has, and both views end GONE.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(listOf(closed), dismissed)
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(listOf(closed, timed), dismissed)
        assertEquals(listOf(View.GONE, View.GONE), listOf(closed.visibility, timed.visibility))
    }

    @Test
    fun acceptorsSearchHandsTheTypedQueryToItsListenerOnceTypingPauses() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get().apply { setTheme(R.style.Theme_Tara) }
        val search = AcceptorsSearchView(activity)
        activity.setContentView(search)
        controller.start().resume().visible()
        val queries = mutableListOf<String?>()
        search.setOnQueryChangedListener { queries += it }
        search.queryEditText.setText("caf")
        // Two text changes in a row, yet the assert expects a single delivery: the earlier caf
        // never reaches the listener, and the spaces around cafe are trimmed. 200 ms of clock is
        // enough for it to arrive.
        search.queryEditText.setText(" cafe ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("cafe"), queries)
    }

    @Test
    fun aOneButtonDialogsCheckBoxRowTicksAndUnticksTheBox() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get().apply { setTheme(R.style.Theme_Tara) }
        controller.start().resume().visible()
        // build takes a block that sets the dialog's context and options. The dialog is shown so
        // that its views exist for findViewById.
        val dialog = SingleButtonDialog.build { context = activity; showCheckBox = true }.apply { show() }
        val row = dialog.findViewById<View>(R.id.check_box_container)!!
        // Clicking the row, not the box itself, toggles the check each time.
        row.performClick()
        assertEquals(true, dialog.checkBox!!.isChecked)
        row.performClick()
        assertEquals(false, dialog.checkBox!!.isChecked)
    }
}
