/*
 * Covers how DeepLinkHandler posts pushes and where tapping one leads, using a plain Application
 * so that only the handler and the notification manager's shadow are involved. A message without a
 * link is posted on a "default" channel with lights and a vibration pattern, with its badge count
 * fixed at 1, and opens MainActivity. Text that is not a link posts nothing, while an unknown link
 * posts a notification without creating that channel. A push whose source is webengage goes to
 * that SDK and posts nothing.
 */
package com.norvivel.tara.features.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import com.norvivel.tara.features.mainActivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push notifications: the channel they post on and the screen a tap opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkHandlerTest {
    /**
     * Each test instance gets a fresh application, so notifications and channels start out empty.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)

    @Test
    fun pushWithoutLinkPostsOnTheDefaultChannelAndOpensMainActivity() {
        // The count passed in here is 5.
        DeepLinkHandler(context).handleDeepLink(RemoteMessage.Builder("tara").addData("k", "v").build(), 5)
        val channel = manager.getNotificationChannel("default")
        assertEquals(true, channel.shouldShowLights())
        // The vibration pattern is compared as a list, because arrays are not compared by content.
        assertEquals(listOf(100L, 200L, 300L, 400L, 500L), channel.vibrationPattern.toList())
        val posted = shadowOf(manager).allNotifications.single()
        // Without a link the count passed in is ignored: the badge shows 1.
        assertEquals(1, posted.number)
        // The pending intent's saved intent shows which activity the tap launches.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun linkToNoKnownScreenPostsAPlainNotificationAndTextThatIsNoLinkNothing() {
        // With text that is not a link, no notification is posted at all.
        DeepLinkHandler(context).handleDeepLink("title", "body", "not a link")
        assertEquals(0, shadowOf(manager).allNotifications.size)
        DeepLinkHandler(context).handleDeepLink("title", "body", "https://tara.invalid/unknown")
        // Unlike the message without a link, an unknown link does not create the "default"
        // channel.
        assertNull(manager.getNotificationChannel("default"))
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("title", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun webEngagePushGoesToItsSdkAndPostsNothing() {
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering messages.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("tara").addData("source", "webengage").build())
        // The SDK records the pushes handed to it, and the last one keeps the message's data.
        assertEquals("webengage", WebEngage.get().pushes.last()["source"])
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
