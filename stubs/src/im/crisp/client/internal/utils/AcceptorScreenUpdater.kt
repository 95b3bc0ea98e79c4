// Stands in for a Crisp chat SDK helper (im.crisp.client.internal.utils.AcceptorScreenUpdater), which Maven Central
// does not serve: pixel sizes and the user agent of its uploads.
package im.crisp.client.internal.utils

import android.content.res.Resources

object AcceptorScreenUpdater {
    @JvmStatic fun dpToPx(dp: Int) = dp * Resources.getSystem().displayMetrics.density
    @JvmStatic fun getUserAgent(): String = System.getProperty("http.agent") ?: "Android"
}
