// Stands in for Crisp chat SDK internals (im.crisp.client.internal.ui.b and e_2, not served by Maven
// Central): chat view handlers that the app's merged dispatchers name; they do nothing here.
package im.crisp.client.internal.ui

import android.net.Uri
import android.view.View

class b {
    companion object {
        @JvmStatic fun k(owner: b, uri: Uri) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic fun c(owner: e_2, view: View?) {}
    }
}
