// Stands in for Crisp chat SDK internals (im.crisp.client.internal.u.*, not served by Maven Central):
// the chat screen's click handlers that the app's merged dispatchers name; they do nothing here.
package im.crisp.client.internal.u

import android.view.View

class a_2 {
    companion object {
        @JvmStatic fun d(owner: a_2, view: View?) {}
    }
}

class b {
    companion object {
        @JvmStatic fun c(owner: b, view: View?) {}
        @JvmStatic fun d(owner: b, view: View?) {}
        @JvmStatic fun e(owner: b, view: View?) {}
        @JvmStatic fun f(owner: b, view: View?) {}
        @JvmStatic fun g(owner: b, view: View?) {}
        @JvmStatic fun h(owner: b, view: View?) {}
        @JvmStatic fun i(owner: b, view: View?) {}
        @JvmStatic fun j(owner: b, view: View?) {}
        @JvmStatic fun k(owner: b, view: View?) {}
        @JvmStatic fun l(owner: b, view: View?) {}
        @JvmStatic fun m(owner: b, view: View?) {}
        @JvmStatic fun n(owner: b, view: View?) {}
        @JvmStatic fun q(owner: b, view: View?) {}
    }
}

class d {
    companion object {
        @JvmStatic fun c(owner: d, view: View?) {}
        @JvmStatic fun d(owner: d, view: View?) {}
    }
}
