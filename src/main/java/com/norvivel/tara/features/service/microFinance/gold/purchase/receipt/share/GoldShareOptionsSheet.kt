package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share

import android.os.Bundle

import androidx.navigation.fragment.navArgs

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetShareOptionsBinding

import java.math.RoundingMode
import java.util.Date

/**
 * Bottom sheet that shares the purchase receipt from the navigation arguments, either as an image
 * or as text.
 */
class GoldShareOptionsSheet :
    BaseBottomSheetDialogFragment<GoldShareOptionsViewModel, SheetShareOptionsBinding>(
        SheetShareOptionsBinding::inflate
    ) {
    val args: GoldShareOptionsSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog exists, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun configureUI() {

        binding.actionShareAsImage.setOnClickListener {
            val bitmap = captureReceipt(
                context = requireContext(),
                receipt = args.receipt,
                decimalSeparator = '.',
                groupingSeparator = ','
            )

            val shareText = """
خرید طلا برای و با موفقیت انجام شد.

نوع عملیات: خرید آنی
میزان طلا: ${args.receipt.amountRial.toString().separateEach3Digits()
                .persianNumbers()} ریال ( ${"0.119"} ) گرمی
قیمت خرید گرمی طلا: ${ args.receipt.unitPrice.toString().separateEach3Digits().persianNumbers()} تومان
شماره پیگیری: ${ args.receipt.trackingCode.persianNumbers()}
تاریخ و زمان سفارش: ${ args.receipt.trackingCode.formatToPersianDateTime()
                .let { "${it.second} - ${it.first}" }}

www.wallet.example
        """.trimIndent()

            // When the capture returns null nothing is shared, but the sheet is still dismissed.
            if (bitmap != null)
                shareReceipt(
                    context = requireContext(),
                    bitmap = bitmap,
                    shareText = shareText,
                    title = "اشتراک‌گذاری رسید خرید"
                )
            dismiss()
        }

        binding.actionShareAsText.setOnClickListener {
            // The grams are the toman amount divided by the unit price at 18 digits, rounded down,
            // then printed with 8 decimals. For example, 1000000 / 25000000 gives "0.04000000".
            // String.format uses the default locale, so the decimal separator may follow it.
            shareText(
                shareText = """
            تراکنش کارمزدی
            بلوب
            پیامک
            |
            تاریخ:
            ${Date().toPersianDateYear()}
            مبلغ:
            ${args.receipt.amountTomman.separateEach3Digits().persianNumbers()} تومان
            شماره پیگیری تراکنش: ${args.receipt.trackingCode.persianNumbers()}
            
            خرید آنی طلا
            منبع مبدا: بلو
            محصول: خرید آنی طلا (${
                    ("%.8f".format(
                        args.receipt.amountTomman.toBigDecimal().divide(
                            args.receipt.unitPrice.toString().toBigDecimal(),
                            18, RoundingMode.DOWN
                        )
                    )).persianNumbers() + " " + "گرمی"
                })
            
                    """.trimIndent(),
                title = "اشتراک گذاری"
            )
        }

        binding.buttonCancel.setOnClickListener { dismiss() }
        setBottomSheet()
    }
}
