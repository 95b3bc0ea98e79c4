// Stands in for the Crisp chat SDK's chat parts (im.crisp.client.internal.ui.*), which Maven Central does not serve:
// the child screens that ChatFragment places (header, messages, compose, media picker, gallery) in their plainest
// form, and the handlers that its listeners and runnables call.
package im.crisp.client.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import im.crisp.client.AppResources
import im.crisp.client.internal.connection.ConnectionManager
import im.crisp.client.internal.data.ChatSession
import im.crisp.client.internal.event.MediaItem2
import im.crisp.client.internal.model.MessageListener

/** A part of the chat that hears the conversation while it is started. */
abstract class ChatPart : Fragment() {
    abstract val handler: ConnectionManager.ChatListener
    override fun onStart() { super.onStart(); ConnectionManager.getInstance().addListener(handler) }
    override fun onStop() { ConnectionManager.getInstance().removeListener(handler); super.onStop() }
}

/** The header. */
class AcceptorOverlayContent : Fragment()

/** The messages of the conversation, oldest first. */
class EncoderState : ChatPart() {
    override val handler = Handler(this)
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        ConnectionManager.getInstance().messages.forEach(::show)
        return ScrollView(requireContext()).apply { addView(list) }
    }

    private fun show(message: MessageListener) = list.addView(TextView(requireContext()).apply { text = message.text })

    class Handler(val fragment: EncoderState) : ConnectionManager.ChatListener {
        override fun onMessageAdded(message: MessageListener) { fragment.activity?.runOnUiThread(ActionRunnable(this, message, 1)) }

        companion object {
            @JvmStatic fun execute(handler: Handler, message: MessageListener) { if (handler.fragment.view != null) handler.fragment.show(message) }
        }
    }
}

/** The message field with its attach and send buttons; the field opens once the session is there. */
class AcceptorBlockCallback : ChatPart() {
    override val handler = Handler(this)
    private lateinit var input: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            input = EditText(context).apply { setHint(AppResources.string.crisp_chat_compose_hint); isEnabled = false }
            addView(Button(context).apply { text = "+"; setOnClickListener { SwitchRunnable(this@AcceptorBlockCallback, 1).run() } })
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(context).apply { setText(AppResources.string.crisp_chat_compose_send); setOnClickListener { TypedRunnable(this@AcceptorBlockCallback, 1).run() } })
        }

    class Handler(val fragment: AcceptorBlockCallback) : ConnectionManager.ChatListener {
        override fun onSessionUpdated(chatSession: ChatSession) { fragment.activity?.runOnUiThread(ActionRunnable(this, chatSession, 0)) }

        companion object {
            @JvmStatic fun execute(handler: Handler, session: ChatSession) { if (handler.fragment.view != null) handler.fragment.input.isEnabled = true }
        }
    }

    companion object {
        /** Sends the typed message. */
        @JvmStatic fun execute(fragment: AcceptorBlockCallback) {
            val text = fragment.input.text.toString().trim()
            if (text.isEmpty()) return
            ConnectionManager.getInstance().send(text)
            fragment.input.text.clear()
        }

        /** Opens or closes the media picker. */
        @JvmStatic fun runTask(fragment: AcceptorBlockCallback) = ChatFragment.toggleMediaSelectionOf(fragment.parentFragment as ChatFragment)
    }
}

/** The media picker: its one entry picks an item, which the chat opens in the gallery. */
class AcceptorScreenUpdater : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { setText(AppResources.string.crisp_chat_media_gallery); setOnClickListener(LinkClickListener()) }

    class Callback(val fragment: AcceptorScreenUpdater) {
        companion object {
            @JvmStatic fun execute(callback: Callback) = ChatFragment.hideMediaSelectionOf(callback.fragment.parentFragment as ChatFragment)
        }
    }

    companion object {
        @JvmStatic fun handleClick(view: View) = ConnectionManager.getInstance().selectMedia(MediaItem2())
    }
}

/** The gallery of a picked item; closing it tells the chat. */
class AcceptorScreenContent : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { setText(AppResources.string.crisp_chat_gallery_close); setOnClickListener(ViewClickListener()) }

    companion object {
        @JvmStatic fun newInstance(item: MediaItem2) = AcceptorScreenContent().apply { arguments = Bundle().apply { putSerializable("item", item) } }
        @JvmStatic fun handleClick(view: View) = ConnectionManager.getInstance().closeGallery()
    }
}

class ChatPanel {
    class Callback(private val action: Runnable) {
        companion object { @JvmStatic fun execute(callback: Callback) = callback.action.run() }
    }
}

class PhoneAlertListener : View.OnClickListener {
    override fun onClick(view: View) = ChatFragment.handlePhoneClick(view)
}

class EmailAlertListener : View.OnClickListener {
    override fun onClick(view: View) = ChatFragment.handleEmailClick(view)
}
