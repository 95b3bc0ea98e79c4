// Stands in for the Crisp chat SDK's chat state (im.crisp.client.internal.data.*), which Maven Central does not
// serve: the session and the website's chat settings of the in-memory conversation (connection/ConnectionManager.kt).
package im.crisp.client.internal.data

import im.crisp.client.internal.model.ChatAction
import im.crisp.client.internal.model.SessionState
import im.crisp.client.internal.model.channel.ChannelType
import java.io.Serializable

class ChatSession(val timestamp: Long, val state: SessionState?) : Serializable {
    /** No email has been given on this machine, so none is invalid and no reply warning is due. */
    val isEmailInvalid get() = false
    fun shouldWarnReply() = false
}

class ChatData(@JvmField val settings: Settings, @JvmField val action: ChatAction) {
    class Settings(val channels: List<ChannelType>, val isForced: Boolean, @JvmField val deadBannerEnabled: Boolean)
}

class ChatInfo
class ChatStatus
class OperatorData
class VisitorData
