/*
 * Builds a transaction receipt screen entirely from navigation arguments, with no network data
 * except a banner request on success. configureUI runs fixed sections in order: the status header,
 * the payment-type labels, the amounts, the share and reference-number rows, and finally a
 * receipt-type section. Because that receipt-type section runs last, it can re-show, hide or
 * relabel rows that earlier sections already set. For bills it reads the chosen bill type from an
 * activity-scoped view model and writes the displayed date back to it. splitDateTime turns an
 * ISO-like timestamp into a Persian calendar date and a clock time for display.
 */
package com.norvivel.tara.features.transactionDetails

import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.databinding.FragmentTransactionDetailsBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.date.CacheUtil
import app.format.AppUtils
import app.ui.util.StatusBarHelper
import app.ui.util.ViewUtils2 as ViewUtils
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The binding is inflated through the inflate reference handed to BaseFragment and is nullable, so
 * every view access uses ?. and a missing binding makes that step a silent no-op.
 */
class TransactionDetailsFragment :
    BaseFragment<TransactionDetailsViewModel, FragmentTransactionDetailsBinding>(
        FragmentTransactionDetailsBinding::inflate
    ) {
    /**
     * All sections read from these arguments; receiptData is the single source of amounts, dates,
     * titles and status text.
     */
    val navArgs by navArgs<TransactionDetailsFragmentArgs>()
    /**
     * Activity scope means the bill type chosen on an earlier screen is visible here, and the
     * dateTime written below stays available to later screens in the same activity.
     */
    private val billSharedViewModel by activityViewModels<BillSharedViewModel>()
    val servicesSharedViewModel by activityViewModels<ServicesSharedViewModel>()

    /**
     * Order matters: generic rows are filled first and receipt-type branches then override them.
     * For example, BILL replaces the reference-number title and value that the generic reference
     * step set just before.
     */
    override fun configureUI() {
        binding?.apply {
            btnClose.setOnClickListener {
                // Popping to homeFragment with inclusive=false removes every destination above
                // home but keeps home itself, so both close controls land on the home screen
                // rather than the previous step.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            imgClose.setOnClickListener {
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            // The share text is generated from the same receiptData at tap time. The 1000 value is
            // passed to the debounced-click helper along with the action.
            ViewUtils.setDebouncedClick(btnShare, 1000) {
                AppUtils.implicitShareText(
                    requireActivity(),
                    getString(R.string.tara),
                    AppUtils.generateReceiptContent(receiptData = navArgs.receiptData, requireContext())
                )
            }
        }

        // Three header styles: SUCCEED and VERIFIED are green, the four failure codes are red, and
        // any other code, including unlisted ones, falls into the pending style.
        when (navArgs.receiptStatusType) {
            PaymentStatusCode.SUCCEED, PaymentStatusCode.VERIFIED -> {
                // Only successful receipts ask for banners; the result arrives through
                // bannerResult, which configureObservers subscribes to.
                viewModel.getBanners()
                activity?.also {
                    StatusBarHelper.setStatusBarColorRes(
                        it,
                        R.color.green
                    )
                }
                binding?.imgHeaderStatus?.setBackgroundResource(R.drawable.bg_success)
                binding?.iconStatus?.setImageResource(R.drawable.ic_tick)
                binding?.tvStatus?.setBackgroundResource(R.drawable.bg_success_tracking_code)
                binding?.tvStatus?.setTextColor(requireContext().resources.getColor(R.color.white))
                binding?.tvStatus?.text = "تراکنش موفق"
            }

            PaymentStatusCode.FAILED,
            PaymentStatusCode.CANCELED,
            PaymentStatusCode.REVERSED,
            PaymentStatusCode.REJECTED -> {
                activity?.also { StatusBarHelper.setStatusBarColorRes(it, R.color.red_500) }
                binding?.imgHeaderStatus?.setBackgroundResource(R.drawable.bg_failed)
                binding?.iconStatus?.setImageResource(R.drawable.ic_failed)
                binding?.tvStatus?.setBackgroundResource(R.drawable.bg_failed_tracking_code)
                binding?.tvStatus?.setTextColor(requireContext().resources.getColor(R.color.red_1))
                binding?.tvStatus?.text = "تراکنش ناموفق"
            }

            else -> {
                activity?.also { StatusBarHelper.setStatusBarColorRes(it, R.color.cyan) }
                binding?.imgHeaderStatus?.setBackgroundResource(R.drawable.bg_pending)
                binding?.iconStatus?.setImageResource(R.drawable.ic_pending)
                binding?.tvStatus?.setBackgroundResource(R.drawable.bg_pending_tracking_code)
                binding?.tvStatus?.setTextColor(requireContext().resources.getColor(R.color.blue_1))
                binding?.tvStatus?.text = "نتیجه نامشخص"
            }
        }

        // Each account type code sets its own label for the first payment-type field.
        when (navArgs.type) {
            AccountTypeCode.CASH -> {
                binding?.tvValuePaymentType1?.text = "نقدی"
            }

            AccountTypeCode.CREDIT -> {
                binding?.tvValuePaymentType1?.text = "اعتباری"
            }

            AccountTypeCode.UNKNOWN -> {
                binding?.tvValuePaymentType1?.text = "نامشخص"
            }
        }

        // Any access code other than LOCAL or ONLINE falls to else and gets the unknown label.
        when (navArgs.accessibleTypeCode) {
            AccessibleTypeCode.LOCAL ->
                binding?.tvValuePaymentType2?.text = "حضوری"

            AccessibleTypeCode.ONLINE ->
                binding?.tvValuePaymentType2?.text = "آنلاین"

            else -> binding?.tvValuePaymentType2?.text = "نامشخص"
        }
        // A non-null discountCode switches the headline from amount to finalAmount and reveals the
        // three breakdown rows. For example, amount 100000 with discountAmount 20000 and
        // finalAmount 80000 shows 80000 grouped in the headline and all three values formatted as
        // rial below. Without a discount code, the headline shows amount and the rows are gone.
        if (navArgs.receiptData.discountCode != null) {
            binding?.tvAmount?.text =
                AppUtils.groupThousands("${navArgs.receiptData.finalAmount}")
            binding?.tvValuePurchaseAmount?.text =
                AppUtils.formatRial("${navArgs.receiptData.amount}")
            binding?.tvValueDiscountAmount?.text =
                AppUtils.formatRial("${navArgs.receiptData.discountAmount}")
            binding?.tvValueFinalAmount?.text =
                AppUtils.formatRial("${navArgs.receiptData.finalAmount}")

            binding?.groupPurchaseAmount?.visibility = View.VISIBLE
            binding?.groupDiscountAmount?.visibility = View.VISIBLE
            binding?.groupFinalAmount?.visibility = View.VISIBLE
        } else {
            binding?.tvAmount?.text =
                AppUtils.groupThousands("${navArgs.receiptData.amount}")

            binding?.groupPurchaseAmount?.visibility = View.GONE
            binding?.groupDiscountAmount?.visibility = View.GONE
            binding?.groupFinalAmount?.visibility = View.GONE
        }

        // The share hint appears only when isShare is exactly true; null or false leaves it at its
        // layout default.
        if (navArgs.receiptData.isShare != null && navArgs.receiptData.isShare == true) {
            ViewUtils.show(binding?.tvShare)
        }

        // A null or empty reference number hides the whole row, including its divider, instead of
        // showing a blank value.
        if (navArgs.receiptData.referenceNumber != null && navArgs.receiptData.referenceNumber?.isNotEmpty() == true) {
            binding?.tvValueReferenceNumber?.text = navArgs.receiptData.referenceNumber
        } else {
            binding?.dividerThird?.visibility = View.GONE
            binding?.tvTitleReferenceNumber?.visibility = View.GONE
            binding?.tvValueReferenceNumber?.visibility = View.GONE
        }

        // For the first four types, a null date leaves the date text null, because the let block
        // never runs.
        when (navArgs.receiptType) {
            ReceiptType.TRANSFER -> {
                binding?.tvValuePaymentDate?.text =
                    navArgs.receiptData.date?.let { CacheUtil.formatTimestamp(it, true) }

                binding?.tvValueOperationType?.text = getString(R.string.wallet_transfer)
            }

            ReceiptType.IPG -> {
                binding?.tvValuePaymentDate?.text =
                    navArgs.receiptData.date?.let { CacheUtil.formatTimestamp(it, true) }

                binding?.tvValueOperationType?.text = getString(R.string.ipg)
            }

            ReceiptType.TRANSACTION_DETAILS -> {
                binding?.tvValuePaymentDate?.text =
                    navArgs.receiptData.date?.let { CacheUtil.formatTimestamp(it, true) }

                binding?.tvValueOperationType?.text =
                    "خرید از ${navArgs.receiptData.merchantTitle}"
            }

            ReceiptType.BNPL -> {
                binding?.tvValuePaymentDate?.text =
                    navArgs.receiptData.date?.let { CacheUtil.formatTimestamp(it, true) }

                binding?.tvValueOperationType?.text = getString(R.string.deposit_bnpl)
            }

            // Top-ups drop both payment-type labels and reuse the wallet-name row for
            // merchantTitle. The payment-date field shows receiver rather than a formatted date.
            ReceiptType.TOP_UP -> {
                binding?.tvValueOperationType?.text = getString(R.string.service_top_up)
                ViewUtils.show(binding?.dividerFourth)
                ViewUtils.hide(binding?.tvTitlePaymentType)
                ViewUtils.hide(binding?.dividerFirst)
                ViewUtils.hide(binding?.tvValuePaymentType1)
                ViewUtils.hide(binding?.separatorLine)
                ViewUtils.hide(binding?.tvValuePaymentType2)
                ViewUtils.show(binding?.tvWalletName)
                ViewUtils.show(binding?.tvValueWalletName)
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValuePaymentDate?.text = navArgs.receiptData.receiver

                // paymentStatus is asserted non-null here; when non-empty, it is shown as an extra
                // status line.
                if (navArgs.receiptData.paymentStatus!!.isNotEmpty()) {
                    binding?.tvUnSuccessful?.text =
                        navArgs.receiptData.paymentStatus!!
                    ViewUtils.show(binding?.tvUnSuccessful)
                }
            }

            ReceiptType.PACKAGE -> {
                binding?.tvValueOperationType?.text = getString(R.string.service_package_charge)
                ViewUtils.hide(binding?.tvTitlePaymentType)
                ViewUtils.hide(binding?.dividerFirst)
                ViewUtils.hide(binding?.tvValuePaymentType1)
                ViewUtils.hide(binding?.separatorLine)
                ViewUtils.hide(binding?.tvValuePaymentType2)
                ViewUtils.show(binding?.dividerFourth)
                ViewUtils.show(binding?.tvWalletName)
                ViewUtils.show(binding?.tvValueWalletName)
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValuePaymentDate?.text = navArgs.receiptData.receiver

                if (navArgs.receiptData.paymentStatus!!.isNotEmpty()) {
                    binding?.tvUnSuccessful?.text = navArgs.receiptData.paymentStatus!!
                    ViewUtils.show(binding?.tvUnSuccessful)
                }
            }

            // Vouchers put traceNumber in the operation-type field and keep the payment-type rows
            // visible. Unlike TOP_UP and PACKAGE, they explicitly hide the status line when the
            // text is empty.
            ReceiptType.VOUCHER_AMOUNT -> {
                binding?.tvValueOperationType?.text = navArgs.receiptData.traceNumber
                ViewUtils.show(binding?.dividerFourth)
                ViewUtils.show(binding?.tvWalletName)
                ViewUtils.show(binding?.tvValueWalletName)
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValuePaymentDate?.text = navArgs.receiptData.receiver

                if (navArgs.receiptData.paymentStatus!!.isNotEmpty()) {
                    binding?.tvUnSuccessful?.text = navArgs.receiptData.paymentStatus!!
                    ViewUtils.show(binding?.tvUnSuccessful)
                } else
                    ViewUtils.hide(binding?.tvUnSuccessful)
            }

            ReceiptType.VOUCHER -> {
                binding?.tvValueOperationType?.text = navArgs.receiptData.traceNumber
                ViewUtils.show(binding?.dividerFourth)
                ViewUtils.show(binding?.tvWalletName)
                ViewUtils.show(binding?.tvValueWalletName)
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValueWalletName?.text = navArgs.receiptData.merchantTitle
                binding?.tvValuePaymentDate?.text = navArgs.receiptData.receiver

                if (navArgs.receiptData.paymentStatus!!.isNotEmpty()) {
                    binding?.tvUnSuccessful?.text = navArgs.receiptData.paymentStatus!!
                    ViewUtils.show(binding?.tvUnSuccessful)
                } else
                    ViewUtils.hide(binding?.tvUnSuccessful)
            }

            // Bills repurpose two rows: the wallet-name row carries referenceNumber, and the
            // reference-number row is retitled to show merchantTitle.
            ReceiptType.BILL -> {
                ViewUtils.show(binding?.tvWalletName)
                binding?.tvValueWalletName?.visibility = View.VISIBLE
                binding?.tvValueWalletName?.text = navArgs.receiptData.referenceNumber
                binding?.tvTitleReferenceNumber?.text =
                    requireContext().getString(R.string.purchase_bill_amount)
                binding?.tvValueReferenceNumber?.text =
                    navArgs.receiptData.merchantTitle
                // The label comes from the billType string held in the shared view model, not from
                // the navigation arguments. A null or unmatched type yields an empty label.
                binding?.tvValueOperationType?.text =
                    when (billSharedViewModel.selectedBillType?.billType) {
                        "ELECTRICITY" -> "پرداخت قبض برق"

                        "TELEPHONE" -> "پرداخت قبض تلفن"

                        "GAS" -> "پرداخت قبض گاز"

                        "MCI" -> "پرداخت قبض همراه اول"

                        "IRANCELL" -> "پرداخت قبض ایرانسل"

                        "WATER" -> "پرداخت قبض آب"

                        "RIGHTEL" -> "پرداخت قبض رایتل"

                        else -> ""
                    }
                ViewUtils.show(binding?.dividerFourth)
                ViewUtils.hide(binding?.tvTitlePaymentType)
                ViewUtils.hide(binding?.dividerFirst)
                ViewUtils.hide(binding?.tvValuePaymentType1)
                ViewUtils.hide(binding?.separatorLine)
                ViewUtils.hide(binding?.tvValuePaymentType2)

                // On success the row is titled as the payment date and receiver is parsed as that
                // timestamp. Otherwise it is titled as the query date and shows the current device
                // time.
                if (navArgs.receiptStatusType == PaymentStatusCode.SUCCEED || navArgs.receiptStatusType == PaymentStatusCode.VERIFIED) {
                    binding?.tvWalletName?.text = requireContext().getString(R.string.pay_date)
                    // Only the Persian date and the clock time are used. The same "date - time"
                    // string is stored in billSharedViewModel.dateTime so later bill screens reuse
                    // it.
                    val (_, payDate, payTime) = splitDateTime(navArgs.receiptData.receiver)

                    binding?.tvValuePaymentDate?.text = "$payDate - $payTime"
                    billSharedViewModel.dateTime = "$payDate - $payTime"
                } else {
                    binding?.tvWalletName?.text = requireContext().getString(R.string.query_date)
                    // Formatted with exactly three fraction digits, the same pattern splitDateTime
                    // parses, so its fraction regex leaves this string unchanged.
                    val now = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        Locale.ENGLISH
                    ).format(Date())
                    val (_, queryDate, queryTime) = splitDateTime(now)

                    binding?.tvValuePaymentDate?.text = "$queryDate - $queryTime"
                    billSharedViewModel.dateTime = "$queryDate - $queryTime"
                }

                // A safe call is used here, so a null status simply shows nothing in this branch.
                navArgs.receiptData.paymentStatus?.let {
                    if (it.isNotEmpty()) {
                        binding?.tvUnSuccessful?.text = navArgs.receiptData.paymentStatus!!
                        ViewUtils.show(binding?.tvUnSuccessful)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The banner result is only logged; nothing on screen changes when it arrives.
     */
    override fun configureObservers() {
        viewModel.bannerResult.observe(viewLifecycleOwner, Observer {
            Log.d("TAG", "configureObservers: $it")
        })
    }

    /**
     * The input must carry exactly nine fraction digits to match the pattern and is read in the
     * device time zone. Parts are not zero-padded, so month 7 and day 3 end in "/7/3".
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertToPersianDate(apiDate: String): String {
        val gregorianDate = LocalDateTime
            .parse(apiDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS"))
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .let { Date.from(it) }

        val persianCalendar = PersianCalendar().apply { time = gregorianDate }
        val persianYear = persianCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so index 6 becomes month 7.
        val persianMonth = persianCalendar.get(Calendar.MONTH) + 1
        val persianDay = persianCalendar.get(Calendar.DAY_OF_MONTH)

        return "$persianYear/$persianMonth/$persianDay"
    }

    /**
     * Zerlegt einen Zeitstempel in (Datum und Zeit, persisches Datum, Uhrzeit).
     */
    fun splitDateTime(dtStr: String?): Triple<String, String, String> {
        // Null, empty or whitespace input returns three empty strings, so a caller's "date - time"
        // renders as " - ".
        if (dtStr.isNullOrBlank()) return Triple("", "", "")

        // Kürzt die Sekundenbruchteile auf drei Stellen, um kompatibel zu SimpleDateFormat zu sein
        val isoDateTimeWithMillis = Regex("""\.(\d{3})\d*""").replaceFirst(dtStr, ".$1")

        // An English locale keeps digits ASCII. Because the pattern has no zone, the text is read
        // as the device's local time.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        // SimpleDateFormat.parse throws ParseException on unparseable text rather than returning
        // null, so the elvis branch only covers a null result.
        val date = parser.parse(isoDateTimeWithMillis) ?: return Triple("", "", "")

        val persianCalendar = PersianCalendar()
        persianCalendar.time = date

        // Zero-padded Persian parts, so month index 0 and day 5 produce ".../01/05" after the
        // year.
        val persianDatePart = String.format(
            "%04d/%02d/%02d",
            persianCalendar.get(Calendar.YEAR),
            persianCalendar.get(Calendar.MONTH) + 1,
            persianCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // A 24-hour clock with minutes only; seconds are dropped from the display.
        val timePart = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date)

        // Explizit das gewünschte Datum- und Zeitformat als String speichern
        val datetimePart = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)

        // The first element is a Gregorian "yyyy-MM-dd HH:mm:ss" string; both callers in this
        // fragment discard it with _.
        return Triple(datetimePart, persianDatePart, timePart)
    }
}
