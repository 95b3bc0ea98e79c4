// Stands in for the Crisp chat SDK's chat screen (im.crisp.client.ChatActivity), which Maven Central
// does not serve: a plain activity that shows a text view; no chat server is reached.
package im.crisp.client

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this)
        frame.addView(TextView(this).apply { text = "Chat" })
        ViewCompat.setOnApplyWindowInsetsListener(frame) { v, insets -> h(frame, v, insets) }
        setContentView(frame)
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
