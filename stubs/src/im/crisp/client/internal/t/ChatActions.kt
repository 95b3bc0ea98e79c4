// Stands in for Crisp chat SDK internals (im.crisp.client.internal.t.*, not served by Maven Central):
// the chat screen's click handlers that the app's merged dispatchers name. a_2 is the shrunk name of the
// chat fragment (ui/ChatFragment implements it): its clicks go to the fragment; those of b do nothing here.
package im.crisp.client.internal.t

import android.content.Context
import android.view.View
import im.crisp.client.internal.ui.ChatFragment

interface a_2 {
    companion object {
        @JvmStatic fun c(owner: a_2, view: View?) = ChatFragment.showDebugDialogOf(owner as ChatFragment, view)
        @JvmStatic fun d(item: im.crisp.client.internal.c.a_2.b, context: Context, view: View?) =
            ChatFragment.runActionOf(item as im.crisp.client.internal.model.ChatAction.ActionHandler, context, view)
        @JvmStatic fun q(view: View?) = ChatFragment.handleEmailClick(view)
    }
}

class b {
    companion object {
        @JvmStatic fun d(owner: b, view: View?) {}
        @JvmStatic fun j(owner: b, view: View?) {}
        @JvmStatic fun q(owner: b, view: View?) {}
    }
}
