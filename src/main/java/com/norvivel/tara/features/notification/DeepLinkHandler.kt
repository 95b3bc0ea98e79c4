/*
 * Maps deep-link URIs from push messages to screens of the main navigation graph and posts
 * notifications that open them. Each create method tests the link's path against one prefix
 * constant. On a match it builds a PendingIntent through NavDeepLinkBuilder that starts
 * MainActivity at one destination, with query parameters copied into its arguments; otherwise it
 * returns null. The two handleDeepLink overloads parse the link, try these methods in their own
 * orders, then build and post a notification carrying the chosen intent. One works from a
 * RemoteMessage and may attach a downloaded picture; the other takes plain strings and also sends
 * a matched intent at once.
 */
package com.norvivel.tara.features.notification

import app.format.isValidUrl
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.norvivel.tara.R
import com.norvivel.tara.features.mainActivity.MainActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Singleton

/**
 * Holds only the Context used to build intents and notifications. No state is kept between calls,
 * so the methods can be called in any order.
 */
@Singleton
class DeepLinkHandler(private val context: Context) {

    /**
     * Example: path /home/account with query accountNumber=123 yields an intent to the account
     * home screen with accountNumber set to "123". A missing parameter is stored as null, and any
     * longer path that begins with /home/account also matches.
     */
    fun createAccountHomeIntent(uri: Uri, path: String): PendingIntent? {
        if (path.startsWith(ACCOUNT_HOME)) {
            val args = Bundle()
            args.putString(QUERY_ACCOUNT_NUMBER, uri.getQueryParameter(QUERY_ACCOUNT_NUMBER))
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.accountHomeFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(args)
                .createPendingIntent()
        }
        return null
    }

    /**
     * Copies the uid query parameter, so /transaction/receipt?uid=9 gives the receipt screen uid
     * "9".
     */
    fun createTransactionReceiptIntent(uri: Uri, path: String): PendingIntent? {
        if (path.startsWith(ACCOUNT_HOME_RECEIPT)) {
            val args = Bundle()
            args.putString(QUERY_UID, uri.getQueryParameter(QUERY_UID))
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.newTrsReceiptFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(args)
                .createPendingIntent()
        }
        return null
    }

    /**
     * Takes no arguments from the link: every path starting with /bpstl opens the same screen.
     */
    fun createBpStlIntent(path: String): PendingIntent? {
        if (path.startsWith(B_P_STL)) {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.bpTransactionFragment)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }
        return null
    }

    /**
     * Passes the stlid parameter, read with its lowercase key, to the credit receipt screen.
     */
    fun createBpTrsReceiptIntent(uri: Uri, path: String): PendingIntent? {
        if (path.startsWith(BP_TRS_RECEIPT)) {
            val args = Bundle()
            args.putString(QUERY_STL_ID, uri.getQueryParameter(QUERY_STL_ID))
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.creditReceiptFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(args)
                .createPendingIntent()
        }
        return null
    }

    /**
     * Needs all three conditions: type exactly "online" (case-sensitive), a path starting with
     * /merchant, and a non-null id. For /merchant?type=online&id=7 it returns an intent to the
     * pay-merchant screen with id "7". For /merchant?id=7 or type=Online it returns null.
     */
    fun createOnlineMerchantIntent(uri: Uri, path: String): PendingIntent? {
        val t = uri.getQueryParameter(QUERY_TYPE)
        var intent: PendingIntent? = null
        val args = Bundle()
        if (t == "online") {
            if (path.startsWith(MERCHANT_TYPE)) {
                if (uri.getQueryParameter(QUERY_ID) != null) {
                    args.putString(QUERY_ID, uri.getQueryParameter(QUERY_ID))
                    intent = NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.main)
                        .setDestination(R.id.payMerchantFragment)
                        .setComponentName(MainActivity::class.java)
                        .setArguments(args)
                        .createPendingIntent()
                }
            }
        }
        return intent
    }

    /**
     * Matches every /merchant path whatever its type, so any link accepted by
     * createOnlineMerchantIntent is accepted here too. Which screen opens depends on the order in
     * which the caller tries the two.
     */
    fun createMerchantIntent(uri: Uri, path: String): PendingIntent? {
        if (path.startsWith(MERCHANT_TYPE)) {
            val args = Bundle()
            args.putString(QUERY_ID, uri.getQueryParameter(QUERY_ID))
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.merchantDetailsFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(args)
                .createPendingIntent()
        }
        return null
    }

    fun createTaraLandIntent(path: String): PendingIntent? {
        if (path.startsWith(TARA_LAND)) {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.taraServicesFragment)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }
        return null
    }

    /**
     * Because /transaction/receipt also starts with /transaction, receipt links match here as
     * well.
     */
    fun createTransactionIntent(path: String): PendingIntent? {
        if (path.startsWith(TRANSACTION)) {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.activityListFragment)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }
        return null
    }

    // Posts a notification for the push message; tapping it opens the screen its deep link points to.
    fun handleDeepLink(remoteMessage: RemoteMessage, numMessages: Int) {
        // Here each later match overwrites the earlier one, so the last matching route in the
        // sequence wins. For /merchant?type=online&id=7 both merchant checks match, and the
        // pay-merchant intent is kept.
        var pendingIntent: PendingIntent?
        val messagesCount: Int

        val deepLink = remoteMessage.data[DEEP_LINK]
        if (deepLink != null) {
            val uri = deepLink.toUri()
            // If both path and encodedPath are null, the template yields the text "null". That
            // starts with none of the route prefixes, since they all begin with "/".
            val path = uri.path ?: "${uri.encodedPath}"
            pendingIntent = if (createAccountHomeIntent(uri, path) != null) createAccountHomeIntent(
                uri,
                path
            ) else null
            if (createTransactionIntent(path) != null) {
                pendingIntent = createTransactionIntent(path)
            }
            if (createMerchantIntent(uri, path) != null) {
                pendingIntent = createMerchantIntent(uri, path)
            }
            if (createTaraLandIntent(path) != null) {
                pendingIntent = createTaraLandIntent(path)
            }
            if (createOnlineMerchantIntent(uri, path) != null) {
                pendingIntent = createOnlineMerchantIntent(uri, path)
            }
            // The in-app-messaging check comes last and so overrides any earlier match; its id
            // parameter goes to the home destination.
            val inAppMessagingIntent = if (path.startsWith(IN_APP_MESSAGING)) {
                val arguments = Bundle()
                arguments.putString("id", uri.getQueryParameter("id"))

                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main)
                    .setDestination(R.id.home_new_dest)
                    .setComponentName(MainActivity::class.java)
                    .setArguments(arguments)
                    .createPendingIntent()
            } else {
                null
            }
            if (inAppMessagingIntent != null) {
                pendingIntent = inAppMessagingIntent
            }
            // The caller's count applies only when there is a link; without one it is 0. setNumber
            // adds one, so a call with numMessages 0 shows 1.
            messagesCount = numMessages
        } else {
            // Without a deepLink entry, the notification just opens MainActivity. Request code 0
            // with FLAG_UPDATE_CURRENT makes all such notifications share one PendingIntent whose
            // extras are updated. FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val args = bundleOf("" to "")
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtras(args)
            pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            messagesCount = 0
        }
        // Title and body come from the notification payload; for data-only messages notification
        // is null, so both become null.
        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.default_notification_channel_id)
        )
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentInfo("")
            .setLights(Color.RED, 1000, 300)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setNumber(messagesCount + 1)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_logo)
            .setColor(ContextCompat.getColor(context, R.color.backgroundBlue1))
        // The picture is downloaded synchronously on the calling thread. An IOException during
        // connect or read is printed, and the notification is posted without the big-picture
        // style.
        try {
            val bitmap: Bitmap
            val imageUrl = remoteMessage.notification?.imageUrl
            if (imageUrl != null) {
                val url = URL(imageUrl.toString())
                val connection = url.openConnection() as HttpURLConnection
                bitmap = try {
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    // use closes the stream and finally disconnects, so the connection is released
                    // even if decoding throws.
                    input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
                val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    .setSummaryText(remoteMessage.notification?.body)
                builder.setStyle(style)
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Channels exist only from Android 8.0, where a notification without a registered channel
        // is not shown. Creating a channel whose id already exists does not reset the settings the
        // user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait before the first vibration.
            channel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L)
            notificationManagerCompat.createNotificationChannel(channel)
        }
        // The current time, truncated to Int, gives each post its own id, so new messages stack
        // instead of replacing each other; two posts within the same millisecond would share one.
        notificationManagerCompat.notify(System.currentTimeMillis().toInt(), builder.build())
    }


    // Sends the intent of the first route that matches the link, then posts a notification with it.
    fun handleDeepLink(title: String, body: String, deepLink: String) {
        // If the link fails isValidUrl, nothing is sent and no notification is posted.
        var pendingIntent: PendingIntent?

        if (deepLink.isValidUrl()) {
            // Here the first matching prefix wins. A route whose prefix begins with a shorter
            // prefix checked earlier is only reached if that check excludes it, as the transaction
            // list's check does for the receipt.
            val uri = Uri.parse(deepLink)
            val path = uri.path ?: "${uri.encodedPath}"
            // Each matched route is sent immediately, which opens its screen without a tap, and
            // the same PendingIntent is then set on the notification.
            val navBuilder = createAccountHomeIntent(uri, path)
            if (navBuilder != null) {
                pendingIntent = createAccountHomeIntent(uri, path)
                try {
                    // A CanceledException from send is printed, and the notification is still
                    // posted.
                    pendingIntent!!.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            } else {
                // Trace: /transaction/receipt?uid=9 fails the account-home check, is excluded
                // here, and matches neither turnover nor either merchant route, so it reaches the
                // receipt route with uid "9".
                if (!path.startsWith(ACCOUNT_HOME_RECEIPT) && createTransactionIntent(path) != null) {
                    pendingIntent = createTransactionIntent(path)
                    try {
                        pendingIntent!!.send()
                    } catch (e: PendingIntent.CanceledException) {
                        e.printStackTrace()
                    }
                } else {
                    if (createTurnoverAccountIntent(uri, path) != null) {
                        pendingIntent = createTurnoverAccountIntent(uri, path)
                        try {
                            pendingIntent!!.send()
                        } catch (e: PendingIntent.CanceledException) {
                            e.printStackTrace()
                        }
                    } else {
                        if (createMerchantIntent(uri, path) != null) {
                            pendingIntent = createMerchantIntent(uri, path)
                            try {
                                pendingIntent!!.send()
                            } catch (e: PendingIntent.CanceledException) {
                                e.printStackTrace()
                            }
                        } else {
                            if (createOnlineMerchantIntent(uri, path) != null) {
                                pendingIntent = createOnlineMerchantIntent(uri, path)
                                try {
                                    pendingIntent!!.send()
                                } catch (e: PendingIntent.CanceledException) {
                                    e.printStackTrace()
                                }
                            } else {
                                if (createTransactionReceiptIntent(uri, path) != null) {
                                    pendingIntent = createTransactionReceiptIntent(uri, path)
                                    try {
                                        pendingIntent!!.send()
                                    } catch (e: PendingIntent.CanceledException) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    if (createBpTrsReceiptIntent(uri, path) != null) {
                                        pendingIntent = createBpTrsReceiptIntent(uri, path)
                                        try {
                                            pendingIntent!!.send()
                                        } catch (e: PendingIntent.CanceledException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        if (createBpStlIntent(path) != null) {
                                            pendingIntent = createBpStlIntent(path)
                                            try {
                                                pendingIntent!!.send()
                                            } catch (e: PendingIntent.CanceledException) {
                                                e.printStackTrace()
                                            }
                                        } else {
                                            if (createUnpaidInstallmentIntent(path) != null) {
                                                pendingIntent = createUnpaidInstallmentIntent(path)
                                                try {
                                                    pendingIntent!!.send()
                                                } catch (e: PendingIntent.CanceledException) {
                                                    e.printStackTrace()
                                                }
                                            } else {
                                                // When no route matches, nothing is sent and the
                                                // notification just opens MainActivity. It uses the
                                                // same request code 0 and flags as the other
                                                // overload's fallback, so both share one
                                                // PendingIntent.
                                                val args =
                                                    bundleOf("" to "")
                                                val intent =
                                                    Intent(context, MainActivity::class.java)
                                                intent.putExtras(args)
                                                pendingIntent = PendingIntent.getActivity(
                                                    context, 0, intent,
                                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                                )

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Unlike the RemoteMessage overload, this one sets no lights, vibration, number or
            // picture, and it creates no channel before posting.
            val builder = NotificationCompat.Builder(
                context,
                context.getString(R.string.default_notification_channel_id)
            )
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentInfo("")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_logo)
                .setColor(ContextCompat.getColor(context, R.color.backgroundBlue1))


            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

    /**
     * Example: /turnover/account?accountNumber=5 opens the turnover screen with accountNumber "5".
     * A bare /turnover path does not match.
     */
    fun createTurnoverAccountIntent(uri: Uri, path: String): PendingIntent? {
        if (path.startsWith(TURNOVERV2)) {
            val args = Bundle()
            args.putString(QUERY_ACCOUNT_NUMBER, uri.getQueryParameter(QUERY_ACCOUNT_NUMBER))
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.turnoverAccountFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(args)
                .createPendingIntent()
        }
        return null
    }

    /**
     * Opens the same destination as createBpStlIntent, but for paths under
     * /bptrs/unpaidInstallment, and carries no arguments.
     */
    fun createUnpaidInstallmentIntent(path: String): PendingIntent? {
        if (path.startsWith(UN_PAID_INSTALLMENT)) {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main)
                .setDestination(R.id.bpTransactionFragment)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }
        return null
    }

    /**
     * Path constants are compared with startsWith, so one that is a prefix of another (TURNOVER of
     * TURNOVERV2, TRANSACTION of ACCOUNT_HOME_RECEIPT) matches the longer paths too. The QUERY_
     * values are query-parameter names, also used as the argument keys.
     */
    companion object Companion {
        const val ACCOUNT_HOME = "/home/account"
        const val ACCOUNT_HOME_RECEIPT = "/transaction/receipt"
        const val QUERY_ACCOUNT_NUMBER = "accountNumber"
        const val QUERY_ID = "id"
        const val QUERY_UID = "uid"
        const val QUERY_STL_ID = "stlid"
        const val QUERY_TYPE = "type"
        const val QUERY_GROUP_CODE = "groupcode"
        const val QUERY_ORDER_ID = "orderId"
        const val QUERY_CONTRACT_ID = "contractId"
        const val Auth_LEVEL = "/auLevel"
        const val FacilityAccount = "/facility/account"
        const val DIRECT_DEBIT_FAIL = "/ddactivation/fail"
        const val BP_INVITE = "/bpinvite"
        const val BP_STATE = "/bpstate"
        const val GD_STATE = "/gdstate"
        const val B_P_CREDIT = "/bpcredit"
        const val BP_TRS_RECEIPT = "/bptrs/receipt"
        const val GD_TRS_RECEIPT = "/gdtrs/receipt"
        const val B_P_STL = "/bpstl"
        const val UN_PAID_INSTALLMENT = "/bptrs/unpaidInstallment"
        const val IN_APP_MESSAGING = "/inAppMessaging"
        const val GIFT_CARD = "/gc/activation"
        const val MERCHANTS = "/home/account/defualtGroupcode"
        const val GOLD = "/gold"
        const val TURNOVER = "/turnover"
        const val TURNOVERV2 = "/turnover/account"
        const val MERCHANT_TYPE = "/merchant"
        const val TARA_LAND = "/taraland"
        const val TRANSACTION = "/transaction"
        const val REFERRAL = "/referral"
        const val CASHIN = "/cashin/account"
        /**
         * This is a key in the push message's data map, not a path; the RemoteMessage overload
         * reads the link from it.
         */
        const val DEEP_LINK = "deepLink"
        const val MELLAT_LOAN = "/mellatloan"
        const val INSTALLMENT_CREDIT = "/installmentcredit/account"
    }
}
