// Stands in for the Crisp chat SDK's entry point (im.crisp.client.Crisp), which Maven Central does
// not serve. configure keeps the application context and the website id; nothing is sent.
package im.crisp.client

import android.content.Context

object Crisp {
    @JvmStatic var websiteId: String? = null
        private set
    @JvmStatic var context: Context? = null
        private set

    @JvmStatic
    fun configure(context: Context, websiteId: String) {
        this.context = context.applicationContext
        this.websiteId = websiteId
    }
}
