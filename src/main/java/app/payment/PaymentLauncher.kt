package app.payment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the bank's payment page (IPG) and other outside links, dials numbers and opens map
 * locations. The payment page is the redirect URL with the IPG user name and reference number.
 */
object PaymentLauncher {
    /** A null part still gives a URL, with "null" in its place. */
    @JvmStatic fun buildPaymentUrl(redirectUrl: String?, username: String?, refNumber: String?): String =
        "$redirectUrl?username=$username&refNumber=$refNumber"

    @JvmStatic fun buildIntent(redirectUrl: String?, username: String?, refNumber: String?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(buildPaymentUrl(redirectUrl, username, refNumber)))

    /** Opens [url] (https, tel, geo...) with whatever app handles it; null or empty opens nothing. */
    @JvmStatic fun launch(context: Context, url: String?) {
        if (!url.isNullOrEmpty()) launch(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic fun launch(context: Context, intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun dial(context: Context, phone: String?) =
        launch(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    @JvmStatic fun openMap(context: Context, latitude: Any?, longitude: Any?) =
        launch(context, "geo:$latitude,$longitude?q=$latitude,$longitude")

    /** The device's Android id, sent with token requests. */
    @SuppressLint("HardwareIds")
    @JvmStatic fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
