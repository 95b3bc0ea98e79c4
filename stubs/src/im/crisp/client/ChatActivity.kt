// Stands in for the Crisp chat SDK's chat screen (im.crisp.client.ChatActivity), which Maven Central
// does not serve: it hosts the SDK's ChatFragment, with the container its gallery opens in, and has the system
// report the network coming and going to the SDK's NetworkUtils while it is open.
package im.crisp.client

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import im.crisp.client.internal.network.NetworkUtils
import im.crisp.client.internal.ui.ChatFragment

class ChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this)
        frame.addView(FrameLayout(this).apply { id = AppResources.Ids.crisp_fragment_chat_placeholder })
        frame.addView(FrameLayout(this).apply { id = AppResources.Ids.crisp_fragment_gallery })
        ViewCompat.setOnApplyWindowInsetsListener(frame) { v, insets -> h(frame, v, insets) }
        setContentView(frame)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(AppResources.Ids.crisp_fragment_chat_placeholder, ChatFragment()).commit()
        }
        NetworkUtils.registerCallback(applicationContext)
    }

    override fun onDestroy() {
        NetworkUtils.unregisterCallback(applicationContext)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun h(frame: FrameLayout, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            frame.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return insets
        }
    }
}
