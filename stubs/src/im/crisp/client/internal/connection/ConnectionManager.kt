// Stands in for the Crisp chat SDK's connection to its chat server (im.crisp.client.internal.connection.*), which
// Maven Central does not serve: the conversation is kept in memory on this machine. A sent message is stored and
// reported to the listeners; the connection is reported connected; nothing goes over the network.
package im.crisp.client.internal.connection

import android.os.Handler
import android.os.Looper
import im.crisp.client.internal.data.ChatData
import im.crisp.client.internal.data.ChatInfo
import im.crisp.client.internal.data.ChatSession
import im.crisp.client.internal.data.ChatStatus
import im.crisp.client.internal.data.OperatorData
import im.crisp.client.internal.data.VisitorData
import im.crisp.client.internal.event.MediaItem2
import im.crisp.client.internal.event.MessageEvent
import im.crisp.client.internal.manager.CrispManager
import im.crisp.client.internal.model.MessageListener
import im.crisp.client.internal.model.channel.ChannelType
import im.crisp.client.internal.util.ChatNotice
import java.util.Date

class ConnectionManager private constructor() {
    interface ChatListener {
        fun onMessageAdded(message: MessageListener) {}
        fun onMessageQueued(message: MessageListener) {}
        fun onMessageDelivered(message: MessageListener) {}
        fun onMessageRead(message: MessageListener) {}
        fun onMessageFailed(message: MessageListener) {}
        fun onMessageExpired(message: MessageListener) {}
        fun onMessagesSeen(list: List<Long>) {}
        fun onMessageEvent(event: MessageEvent?) {}
        fun onChannelChanged(channel: ChannelType?) {}
        fun onError(e: Throwable) {}
        fun onNoticeReceived(notice: ChatNotice?) {}
        fun onOperatorUpdated(operator: OperatorData) {}
        fun onVisitorUpdated(visitor: VisitorData) {}
        fun onChatInfoUpdated(info: ChatInfo) {}
        fun onChatStatusUpdated(status: ChatStatus) {}
        fun onSessionUpdated(chatSession: ChatSession) {}
        fun onChatDataUpdated(chatData: ChatData) {}
        fun onOffline() {}
        fun onConnecting() {}
        fun onConnected() {}
        fun onOfflineChanged(offline: Boolean) {}
        fun onMediaSelected(item: MediaItem2) {}
        fun onGalleryClosed() {}
    }

    private val listeners = mutableListOf<ChatListener>()
    val messages = mutableListOf<MessageListener>()

    /** Events arrive later on the main thread, as a server's would. */
    private fun each(event: (ChatListener) -> Unit) = Handler(Looper.getMainLooper()).post { listeners.toList().forEach(event) }

    /** A new listener hears the connection come up with the session and the chat settings. */
    fun addListener(listener: ChatListener) {
        listeners += listener
        Handler(Looper.getMainLooper()).post {
            if (listener !in listeners) return@post
            val crisp = CrispManager.getInstance()
            listener.onConnecting()
            listener.onConnected()
            listener.onSessionUpdated(crisp.session)
            listener.onChatDataUpdated(crisp.chatData)
        }
    }

    fun removeListener(listener: ChatListener) { listeners -= listener }

    fun openChannel(channel: ChannelType) = each { it.onChannelChanged(channel) }

    fun refresh() = each { it.onConnected() }

    fun send(text: String) {
        val message = MessageListener(text, Date())
        messages += message
        each { it.onMessageAdded(message) }
        each { it.onMessageEvent(MessageEvent()) }
    }

    fun selectMedia(item: MediaItem2) = each { it.onMediaSelected(item) }

    fun closeGallery() = each { it.onGalleryClosed() }

    companion object {
        private val manager = ConnectionManager()
        @JvmStatic fun getInstance() = manager
    }
}

object ConnectionState {
    @JvmStatic fun isConnected() = true
}
