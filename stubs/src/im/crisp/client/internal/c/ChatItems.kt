// Stands in for a Crisp chat SDK internal (im.crisp.client.internal.c.a_2.b, not served by Maven
// Central): the shrunk name of the chat's action handler (model/ChatAction.ActionHandler implements it),
// which one of the app's merged dispatchers passes on.
package im.crisp.client.internal.c

class a_2 {
    interface b
}
