// Stands in for Crisp chat SDK internals (im.crisp.client.internal.t.*, not served by Maven Central):
// the chat screen's click handlers that the app's merged dispatchers name; they do nothing here.
package im.crisp.client.internal.t

import android.content.Context
import android.view.View

class a_2 {
    companion object {
        @JvmStatic fun c(owner: a_2, view: View?) {}
        @JvmStatic fun d(item: im.crisp.client.internal.c.a_2.b, context: Context, view: View?) {}
        @JvmStatic fun q(view: View?) {}
    }
}

class b {
    companion object {
        @JvmStatic fun d(owner: b, view: View?) {}
        @JvmStatic fun j(owner: b, view: View?) {}
        @JvmStatic fun q(owner: b, view: View?) {}
    }
}
