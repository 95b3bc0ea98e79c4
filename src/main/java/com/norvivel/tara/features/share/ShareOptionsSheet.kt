/*
 * Shows a bottom sheet that shares the current invoice, read from the activity-scoped
 * BillSharedViewModel, as an image or as text, or cancels. For image sharing, the nav argument
 * paymentType picks which receipt section of the invoice to use. If that section has preview
 * items, an InvoiceReceiptView is drawn to a bitmap, stored through createCashImageUri, and its
 * URI is passed to the invoice preview destination. If not, the image already carried in the
 * invoice data is passed instead. Text sharing goes to the same destination with no image and
 * asText set to true.
 */
package com.norvivel.tara.features.share

import com.norvivel.tara.R
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.databinding.SheetShareOptionsBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import kotlinx.coroutines.launch
import digits.normalizeDigits as toEnglishDigits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ShareOptionsSheet : BaseBottomSheetDialogFragment<BillSharedViewModel, SheetShareOptionsBinding>(
    SheetShareOptionsBinding::inflate
) {

    val navArgs: ShareOptionsSheetArgs by navArgs()

    /**
     * activityViewModels gives every fragment in the host activity the same instance, so
     * invoiceData filled in elsewhere is visible here; this sheet only reads it.
     */
    override val viewModel: BillSharedViewModel by activityViewModels()

    companion object {
        // Returns a Triple of the full Gregorian date-time, the Persian-calendar date and the
        // hour:minute time. Blank input, or input that fails to parse, gives three empty strings
        // instead of throwing.
        fun formatDateTime(dateString: String?): Triple<String, String, String> {
            if (dateString.isNullOrBlank()) return Triple("", "", "")

            // Keep only the first three fractional-second digits so the pattern below can parse it
            val fixedDate = dateString.replaceFirst(Regex("\\.(\\d{3})\\d*"), ".$1")
            // The pattern requires a literal '.' and milliseconds, so input with no fractional
            // part, such as "...T14:05:09", throws inside runCatching and ends in the empty
            // Triple. The pattern has no zone field, so parsing and the later formatting both use
            // the device's default time zone and the hours come out unchanged.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

            val dateTimeRaw =
                runCatching { inputFormat.parse(fixedDate) }.getOrNull() ?: return Triple("", "", "")

            // Only this date uses the Persian calendar. MONTH is treated as zero-based, hence the
            // +1 below.
            val persianCal = PersianCalendar().apply {
                time = dateTimeRaw
            }
            val previewDate = String.format(
                Locale.ENGLISH,
                "%04d/%02d/%02d",
                persianCal.get(Calendar.YEAR),
                persianCal.get(Calendar.MONTH) + 1,
                persianCal.get(Calendar.DAY_OF_MONTH)
            )

            // The time and the full date-time are formatted from the same Date with Gregorian
            // patterns, so they match the parsed input, e.g. fraction ".1234567" trimmed to ".123"
            // keeps seconds and minutes as given.
            val previewTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(dateTimeRaw)
            val fullDateTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(dateTimeRaw)

            return Triple(fullDateTime, previewDate, previewTime)
        }

    }

    override fun configureUI() {

        binding.actionShareAsImage.setOnClickListener {
            // Tied to the view's lifecycle, so the work is cancelled if the sheet's view is
            // destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                val paymentType = navArgs.paymentType
                val data = viewModel.invoiceData.value
                // If paymentType is null or fails this check, the click does nothing.
                if (paymentType?.isStringNotNull() == true) {

                    // True only for the three known types whose preview list is non-null. An empty
                    // list still counts as present and gives a receipt with no preview rows.
                    val showPreview = when (paymentType) {
                        "bill" -> data?.bodyData?.safeBillData?.preview != null
                        "charge" -> data?.bodyData?.safeChargeData?.preview != null
                        "traffic" -> data?.bodyData?.safeTrafficData?.preview != null
                        else -> false
                    }

                    if (showPreview) {
                        // The three branches differ only in which data section they read. In each
                        // one, null ids become "", and every preview value has its digits
                        // normalized to English before currency formatting, with null items giving
                        // empty strings.
                        val receiptView = when (paymentType) {
                            "bill" -> InvoiceReceiptView(
                                data = ReceiptData(
                                    paymentId = data?.bodyData?.safeBillData?.safePaymentId ?: "",
                                    retrievalRefNo = data?.bodyData?.safeBillData?.safeRetrievalRefNo
                                        ?: "",
                                    dateTime = data?.bodyData?.safeBillData?.safeTerminalDate
                                ),
                                preview = data?.bodyData?.safeBillData?.preview?.map { item ->
                                    PreviewItemData(
                                        title = item?.safeTitle ?: "",
                                        value = item?.safeValue?.toEnglishDigits()
                                            ?.formattedAsCurrency ?: ""
                                    )
                                } ?: emptyList()
                            )

                            "charge" -> InvoiceReceiptView(
                                data = ReceiptData(
                                    paymentId = data?.bodyData?.safeChargeData?.safePaymentId ?: "",
                                    retrievalRefNo = data?.bodyData?.safeChargeData?.safeRetrievalRefNo
                                        ?: "",
                                    dateTime = data?.bodyData?.safeChargeData?.safeTerminalDate
                                ),
                                preview = data?.bodyData?.safeChargeData?.preview?.map { item ->
                                    PreviewItemData(
                                        title = item?.safeTitle ?: "",
                                        value = item?.safeValue?.toEnglishDigits()
                                            ?.formattedAsCurrency ?: ""
                                    )
                                } ?: emptyList()
                            )

                            "traffic" -> InvoiceReceiptView(
                                data = ReceiptData(
                                    paymentId = data?.bodyData?.safeTrafficData?.safePaymentId ?: "",
                                    retrievalRefNo = data?.bodyData?.safeTrafficData?.safeRetrievalRefNo
                                        ?: "",
                                    dateTime = data?.bodyData?.safeTrafficData?.safeTerminalDate
                                ),
                                preview = data?.bodyData?.safeTrafficData?.preview?.map { item ->
                                    PreviewItemData(
                                        title = item?.safeTitle ?: "",
                                        value = item?.safeValue?.toEnglishDigits()
                                            ?.formattedAsCurrency ?: ""
                                    )
                                } ?: emptyList()
                            )

                            else -> null
                        }

                        // receiptView is null only in the else branch, which showPreview already
                        // rules out, so image is normally built here.
                        val image =
                            receiptView?.toBitmap(requireContext())
                        // The generated bitmap is passed on as a URI string so the preview
                        // destination can load it.
                        findNavController().safeNavigation(
                            ShareOptionsSheetDirections.toInvoicePreview(
                                imageUri = createCashImageUri(requireContext(), image)
                                    .toString(),
                                title = data?.descTitle ?: "",
                                asText = false
                            )
                        )
                    } else {
                        // Uses the image the invoice data already carries. safeImage may be null,
                        // and that null is passed on as is.
                        findNavController().safeNavigation(
                            ShareOptionsSheetDirections.toInvoicePreview(
                                imageUri = data?.bodyData?.safeImage,
                                title = data?.descTitle ?: "",
                                asText = false
                            )
                        )
                    }
                }

            }
        }

        // Unlike image sharing, this path does not check paymentType. It only passes the title and
        // asText = true.
        binding.actionShareAsText.setOnClickListener {
            val data = viewModel.invoiceData.value
            findNavController().safeNavigation(
                ShareOptionsSheetDirections.toInvoicePreview(
                    imageUri = null,
                    title = data?.descTitle ?: "",
                    asText = true
                )
            )
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
