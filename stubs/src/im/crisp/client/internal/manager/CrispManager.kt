// Stands in for the Crisp chat SDK's state holder (im.crisp.client.internal.manager.CrispManager), which Maven
// Central does not serve: one session, opened when the app first asks, with email as the reply channel.
package im.crisp.client.internal.manager

import im.crisp.client.internal.connection.ConnectionManager
import im.crisp.client.internal.data.ChatData
import im.crisp.client.internal.data.ChatSession
import im.crisp.client.internal.model.ChatAction
import im.crisp.client.internal.model.SessionState
import im.crisp.client.internal.model.channel.ChannelType
import java.util.Date

class CrispManager private constructor() {
    val session = ChatSession(Date().time, SessionState(SessionState.Status.ACTIVE, Date()))
    val chatData = ChatData(ChatData.Settings(listOf(ChannelType.EMAIL), false, true),
        ChatAction { ConnectionManager.getInstance().refresh() })

    companion object {
        private val manager by lazy { CrispManager() }
        @JvmStatic fun getInstance() = manager
    }
}
