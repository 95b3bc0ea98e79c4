package com.norvivel.tara.features.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.format.groupThousands
import app.ui.util.safeNavigate
import com.norvivel.tara.R
import java.io.File

/** A paid invoice: its title and the payment's body (a bill, charge or traffic payment, or only an image). */
data class InvoiceData(val descTitle: String?, val bodyData: InvoiceBodyData?)

data class InvoiceBodyData(
    val safeBillData: InvoicePaymentData?, val safeChargeData: InvoicePaymentData?,
    val safeTrafficData: InvoicePaymentData?, val safeImage: String?
)

/** One payment's receipt fields and its preview rows. */
data class InvoicePaymentData(
    val safePaymentId: String?, val safeRetrievalRefNo: String?, val safeTerminalDate: String?,
    val preview: List<InvoicePreviewItem?>?
)

data class InvoicePreviewItem(val safeTitle: String?, val safeValue: String?)

data class ReceiptData(val paymentId: String, val retrievalRefNo: String, val dateTime: String?)

data class PreviewItemData(val title: String, val value: String)

/** A receipt drawn from its ids, date and preview rows, for sharing as an image. */
class InvoiceReceiptView(val data: ReceiptData, val preview: List<PreviewItemData>) {
    fun toBitmap(context: Context): Bitmap {
        val lines = listOf(data.paymentId, data.retrievalRefNo, data.dateTime.orEmpty()) + preview.map { "${it.title}: ${it.value}" }
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            lines.forEach { addView(TextView(context).apply { text = it }) }
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
            layout(0, 0, measuredWidth, measuredHeight)
        }
        return Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }
    }
}

fun String?.isStringNotNull() = !isNullOrBlank()

val String.formattedAsCurrency get() = groupThousands()

/** Writes the image to the app's files as a PNG and gives its content Uri (null for no image). */
fun createCashImageUri(context: Context, image: Bitmap?): Uri? = image?.let {
    val file = File.createTempFile("invoice_", ".png", context.filesDir)
    file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}

fun NavController.safeNavigation(directions: NavDirections) = safeNavigate(directions)

object ShareOptionsSheetDirections {
    fun toInvoicePreview(imageUri: String?, title: String, asText: Boolean): NavDirections = object : NavDirections {
        override val actionId = R.id.toInvoicePreview
        override val arguments = bundleOf("imageUri" to imageUri, "title" to title, "asText" to asText)
    }
}
