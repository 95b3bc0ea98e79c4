/*
 * On each touch, this posts a DispatchRunnable that asks the web view's parents not to intercept
 * the touch events.
 */
package app.camera.capture

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.norvivel.tara.features.chatbot.ChatBotFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegistrationTutorialVideoBottomSheet

// type 0 handles the cheque tutorial bottom sheet, any other value the chat bot screen
class WebViewTouchListener(
    val fragment: Fragment,
    val type: Int
) : View.OnTouchListener {
    /**
     * Type 0 maps to DispatchRunnable type 0, and any other value to type 2. A null binding throws
     * on the cheque branch and is skipped on the chat bot branch.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                (fragment as ChequeRegistrationTutorialVideoBottomSheet).binding!!.webView.post(
                    DispatchRunnable(
                        fragment,
                        0
                    )
                )
            }
            else -> {
                (fragment as ChatBotFragment).binding?.webView?.post(
                    DispatchRunnable(
                        fragment,
                        2
                    )
                )
            }
        }
        // Returning false leaves the event unconsumed, so the web view still gets it.
        return false
    }
}
