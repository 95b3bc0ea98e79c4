// Stands in for a Crisp chat SDK internal (im.crisp.client.internal.v.b.b_2, not served by Maven
// Central): a chat task whose steps the app's merged runnables call; they do nothing here.
package im.crisp.client.internal.v

class b {
    class b_2 {
        fun a() {}
        fun c() {}
        fun d() {}
        fun e() {}
    }
}
