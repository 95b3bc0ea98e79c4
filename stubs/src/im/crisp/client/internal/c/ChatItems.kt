// Stands in for a Crisp chat SDK internal (im.crisp.client.internal.c.a_2.b, not served by Maven
// Central): an item of the chat that one of the app's merged dispatchers passes on.
package im.crisp.client.internal.c

class a_2 {
    class b
}
