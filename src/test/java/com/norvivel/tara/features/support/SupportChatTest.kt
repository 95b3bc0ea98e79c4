package com.norvivel.tara.features.support

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.norvivel.tara.R
import app.callback.FragmentClickHandler
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import im.crisp.client.ChatActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support screen's chat handler opens the chat (the Crisp SDK's ChatFragment), where a typed message joins the conversation. */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun onlineSupportOpensTheChatWhereASentMessageShows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findNavController(R.id.navHostFragment).navigate(R.id.supportFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The first commit's chat branch of FragmentClickHandler takes the support screen (its online button opens the SupportOnline page).
        val support = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first() as SupportFragment
        FragmentClickHandler(support, 2).onClick(main.findViewById(R.id.online_support_button))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Connected: the session dialog that the chat opens with is gone.
        assertNull(chat.supportFragmentManager.findFragmentByTag("im.crisp.client.dialog"))
        val compose = chat.findViewById<ViewGroup>(R.id.crisp_fragment_compose_placeholder).getChildAt(0) as ViewGroup
        (compose.getChildAt(1) as EditText).setText("Where is my refund?")
        compose.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val messages = (chat.findViewById<ViewGroup>(R.id.crisp_fragment_messages_placeholder).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("Where is my refund?", (messages.getChildAt(messages.childCount - 1) as TextView).text.toString())
        assertEquals("", (compose.getChildAt(1) as EditText).text.toString())
    }
}
