package com.norvivel.tara.features.service.microFinance.gold

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.util.show
import app.validation.isValidMobileDataPhoneNumber
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.databinding.FragmentGoldProviderDetailBinding
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import java.text.DecimalFormat

/** The provider screen's progress and error dialogs and its phone check. */
class FragmentViewExt(private val fragment: BaseFragment<*, *>) {
    fun showProgressDialog(cancelable: Boolean) = fragment.showProgress()

    /** Shows a message, or an exception's message, falling back to the internal-error text. */
    fun showErrorDialog(error: Any?) = SingleButtonDialog.build {
        context = fragment.context
        notificationType = AppNotificationType.ERROR
        title = (error as? Throwable)?.localizedMessage ?: error as? String ?: fragment.getString(R.string.internal_error)
    }.show()

    /** A mobile number is 09 and nine digits; otherwise the field shows an error. */
    fun isMobileNumberValid(etMobile: EditText?, tilMobile: TextInputLayout?): Boolean =
        etMobile?.text.toString().isValidMobileDataPhoneNumber().also { tilMobile?.error = if (it) null else etMobile?.hint }
}

val BaseFragment<*, *>.viewExt get() = FragmentViewExt(this)

fun BaseFragment<*, *>.cancelProgressDialog() = hideProgress()

fun Fragment.popBackStack() = findNavController().popBackStack()

val decimalFormat = DecimalFormat("#,###.###")

fun DecimalFormat.formatINumber(number: String): String = number.toBigDecimalOrNull()?.let(::format) ?: number

/** Shows the empty view in place of the recent orders, with the message as its text. */
fun BaseFragment<*, FragmentGoldProviderDetailBinding>.setEmptyViewLPF(message: String) {
    val empty = binding?.constraintEmptyView ?: return
    empty.show()
    (empty.getChildAt(0) as? TextView ?: TextView(empty.context).also(empty::addView)).text = message
}

fun Activity.showNotificationDialog(title: String, body: String, type: AppNotificationType, context: Context) =
    SingleButtonDialog.build {
        this.context = context
        notificationType = type
        this.title = title
        bodyText = body
    }.show()

fun GoldPriceChartView.setData(dataSet: List<GoldPriceData>?) = setData(dataSet.orEmpty())
