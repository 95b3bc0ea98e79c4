// Stands in for a Crisp chat SDK internal (im.crisp.client.internal.f.a_2, not served by Maven
// Central): a chat callback that one of the app's merged runnables runs; it does nothing here.
package im.crisp.client.internal.f

class a_2 {
    companion object {
        @JvmStatic fun d(owner: a_2) {}
    }
}
