// Stands in for the Crisp chat SDK's models (im.crisp.client.internal.model.*), which Maven Central does not serve.
package im.crisp.client.internal.model

import android.content.Context
import java.io.Serializable
import java.util.Date

/** A message of the conversation. */
class MessageListener(val text: String, val date: Date) : Serializable

class SessionState(val status: Status, val date: Date) {
    enum class Status { ACTIVE, DEAD }
}

/** What the dead-session banner does when tapped. */
class ChatAction(val handler: ActionHandler) {
    fun interface ActionHandler : im.crisp.client.internal.c.a_2.b {
        fun handle(context: Context)
    }
}
