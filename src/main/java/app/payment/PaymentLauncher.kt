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

    /** Receipt shares: the receipt's fields as plain text through the app chooser. */
    @JvmStatic fun launchTopUp(context: Context, amount: Long?, receiver: String?, date: String?, refNum: String?, isCancelled: Boolean) =
        shareReceipt(context, "\u0634\u0627\u0631\u0698", isCancelled, "\u0645\u0628\u0644\u063a" to amount, "\u06af\u06cc\u0631\u0646\u062f\u0647" to receiver, "\u062a\u0627\u0631\u06cc\u062e" to date, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639" to refNum)

    @JvmStatic fun launchPackage(context: Context, receiver: String?, date: String?, refNum: String?, isCancelled: Boolean, accountName: String?) =
        shareReceipt(context, "\u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a", isCancelled, "\u06af\u06cc\u0631\u0646\u062f\u0647" to receiver, "\u062a\u0627\u0631\u06cc\u062e" to date, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639" to refNum, "\u062d\u0633\u0627\u0628" to accountName)

    @JvmStatic fun launchVoucher(context: Context, amount: Long?, merchantTitle: String?, date: String?, refNum: String?, isCancelled: Boolean) =
        shareReceipt(context, "\u0648\u0648\u0686\u0631", isCancelled, "\u0645\u0628\u0644\u063a" to amount, "\u067e\u0630\u06cc\u0631\u0646\u062f\u0647" to merchantTitle, "\u062a\u0627\u0631\u06cc\u062e" to date, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639" to refNum)

    @JvmStatic fun launchBill(context: Context, amount: Long?, merchantTitle: String?, date: String?, isCancelled: Boolean) =
        shareReceipt(context, "\u0642\u0628\u0636", isCancelled, "\u0645\u0628\u0644\u063a" to amount, "\u0639\u0646\u0648\u0627\u0646" to merchantTitle, "\u062a\u0627\u0631\u06cc\u062e" to date)

    /** A title (with "cancelled" when [isCancelled]) and one "label : value" line per field. */
    private fun shareReceipt(context: Context, title: String, isCancelled: Boolean, vararg fields: Pair<String, Any?>) {
        val text = (if (isCancelled) "$title - \u0644\u063a\u0648 \u0634\u062f\u0647" else title) +
            fields.joinToString("") { "\n ${it.first} : ${it.second ?: ""}" }
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), ""))
    }

    /** The device's Android id, sent with token requests. */
    @SuppressLint("HardwareIds")
    @JvmStatic fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
