/*
 * Shows an account's barcode in a bottom sheet and switches which of the barcode, the discount
 * info and the check-discount button is visible. configureUI sizes the barcode and wires the
 * buttons. Once the time config arrives, configureObservers starts code generation for the
 * account's secret and combines each new code with the barcode prefix to redraw the image and its
 * grouped text. periodSeconds, set from that config, is also read by timeToDegree through
 * ArcAnimationCallback. Cancelling hands the account number back to the previous navigation entry.
 */
package com.norvivel.tara.features.accountBarcode

import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.ValueProvider
import app.ui.callbacks2.CallbackDispatcher2
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.databinding.SheetAccountBarcodeBinding
import java.util.GregorianCalendar
import kotlin.math.min
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.asFlow
import com.google.zxing.MultiFormatWriter

class AccountBarcodeBottomSheet :
    BaseBottomSheetDialogFragment<AccountBarcodeViewModel, SheetAccountBarcodeBinding>(
        SheetAccountBarcodeBinding::inflate
    ) {

    /**
     * Resolved lazily on first access from the fragment's arguments through
     * AccountBarcodeBottomSheetArgs.fromBundle, which throws if accountInfo is missing.
     */
    val args by navArgs<AccountBarcodeBottomSheetArgs>()

    private var barcodeSize: Int = 0

    /**
     * Length of one step in seconds, 0 until the time config arrives; timeToDegree divides by it.
     */
    var periodSeconds: Long = 0L

    override fun configureObservers() {
        // Each branch sets only two views, so a view not named in a branch keeps whatever the
        // previous screen left; any other value changes nothing.
        viewModel.currentSheetScreen.observe(viewLifecycleOwner) { screen ->
            when (screen) {
                DiscountSheetScreen.BARCODE -> {
                    binding.barcode.visibility = View.VISIBLE
                    binding.itemDiscountInfo.visibility = View.GONE
                }
                DiscountSheetScreen.NOT_DISCOUNT_ACTIVATED -> {
                    binding.barcode.visibility = View.GONE
                    binding.itemDiscountInfo.visibility = View.VISIBLE
                }
                DiscountSheetScreen.NO_INTERNET -> {
                    binding.itemDiscountInfo.visibility = View.GONE
                    binding.btnSheetBarcodeCheckDiscount.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
        viewModel.timeConfigInfo.observe(viewLifecycleOwner) { times ->
            // The TOTP step (milliseconds, 30 s without a config) drives the codes of the
            // account's secret; the barcode prefix comes from the params config.
            periodSeconds = (times?.find { it?.key == "totpTimeLimit" }?.value ?: 30_000L) / 1000
            viewModel.totpTimeLimitInMilliSeconds = periodSeconds
            viewModel.generateBarcode(args.accountInfo.secretInfo.key.orEmpty())
            // Collection is tied to the view lifecycle and is cancelled when the view is
            // destroyed. Each code rebuilds the barcode from prefix, account number and code; the
            // stored params load (and give the prefix) once collected.
            viewLifecycleOwner.lifecycleScope.launch {
                // combine emits nothing until both the code flow and the params LiveData have a
                // value, then re-runs on each new value from either. Example: prefix "12", account
                // "3456" and code "789012" give "123456789012".
                viewModel.totpAuthHelper.totpCodeStateFlow.combine(viewModel.paramsConfigInfo.asFlow()) { code, params ->
                    showBarcode(params.firstNotNullOfOrNull { it.barcodePrefix }.orEmpty() + args.accountInfo.accountNumber + code, code)
                }.collect()
            }
        }
        viewModel.discountInfo.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 21)(it) }
        viewModel.isFetchingDiscountInfoInProgress.observe(viewLifecycleOwner) {
            binding.btnSheetBarcodeCheckDiscount.changeLoadingState(it)
        }
        binding.itemDiscountInfo.setOnDisableDiscountListener { viewModel.onDisableActivatedDiscountCode() }
        viewModel.isDisableDiscountInProgress.observe(viewLifecycleOwner) { disabling ->
            binding.itemDiscountInfo.updateDisableDiscountLoadingState(disabling)
        }
    }

    override fun configureUI() {
        // Uses 90% of the smaller screen side so the square fits either way round; 1080 x 2400 px
        // gives 972.
        barcodeSize = (min(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels
        ) * 0.9f).toInt()

        binding.returnButton.setOnClickListener { findNavController().navigateUp() }

        binding.title.text = getString(R.string.account_number_area, args.accountInfo.accountTitle)

        binding.btnSheetBarcodeCheckDiscount.changeLoadingState(false)

        binding.btnSheetBarcodeCheckDiscount.setOnClickListener {
            viewModel.onCheckDiscountCodeClickedAction(args.accountInfo.accountNumber)
        }

        setBottomSheetExpanded()
    }

    /**
     * Encodes a square CODE_128 matrix of barcodeSize. Only a WriterException is caught and
     * logged; when encode throws, the image and text keep their previous content.
     */
    fun showBarcode(barcode: String, code: String) {
        val writer = MultiFormatWriter()
        try {
            val bitMatrix =
                writer.encode(barcode, BarcodeFormat.CODE_128, barcodeSize, barcodeSize, null)
            val barcodeEncoder = MyBarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.barcode.setImageBitmap(bitmap)
            displayFormattedCode(barcode)
        } catch (ex: WriterException) {
            ex.printStackTrace()
        }
    }

    // Groups the middle part by four characters and highlights the last eight characters.
    private fun displayFormattedCode(code: String) {
        // Example: "1234567890123456" becomes "12  3456  7890  1234  56", and the span colours its
        // last eight characters, "1234  56". The input needs at least three characters for these
        // substrings. The formatted text must be at least eight long, or the span start goes
        // negative.
        val firstTwoDigits = code.substring(0..1)
        val lastThreeDigits = code.substring(code.length - 2..code.length - 1)
        val middleDigits =
            code.substring(2..code.length - 3).replace("....".toRegex(), "$0  ")
        val formattedCode = "$firstTwoDigits  $middleDigits$lastThreeDigits"
        val spannableString = SpannableString(formattedCode)
        spannableString.setSpan(
            ForegroundColorSpan(
                requireContext().resources.getColor(R.color.orange_crayola)
            ),
            spannableString.length - 8,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.code.text = spannableString
    }

    override fun onCancel(dialog: DialogInterface) {
        // Written before super.onCancel, so the previous entry's SavedStateHandle holds the
        // account number; nothing is stored when there is no previous entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            RESULT_FROM_ACCOUNT_BARCODE_SHEET,
            args.accountInfo.accountNumber
        )
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        viewModel.onSheetDismissAction()
        super.onDestroyView()
    }

    // Rotation derived from the current time in seconds and the configured period.
    fun timeToDegree(): Float {
        val currentSeconds = Math.round((GregorianCalendar().timeInMillis / 1000).toDouble())
        // Example: period 30 at second 1000 gives 1000 % 30 = 10, then (30 - 20/30) * 360 = 10560.
        // While periodSeconds is still 0, the Long remainder throws ArithmeticException.
        return (periodSeconds - (periodSeconds - currentSeconds % periodSeconds).toFloat() / periodSeconds) * 360
    }

    /** The dial's angle, read each frame from the sheet's clock. */
    class ArcAnimationCallback(private val sheet: AccountBarcodeBottomSheet) : ValueProvider {
        override fun getValue() = sheet.timeToDegree()
    }

    companion object {
        const val RESULT_FROM_ACCOUNT_BARCODE_SHEET
 = "RESULT_FROM_ACCOUNT_BARCODE_SHEET"
    }
}
