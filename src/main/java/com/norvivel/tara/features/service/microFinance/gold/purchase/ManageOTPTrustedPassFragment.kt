/*
 * Builds the password step's screen in code from its arguments: text lines for the payment's
 * details, then a numeric field whose digits are masked.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The dynamic second password step of a payment: its description, paying account and amount (the balance when asked), and the code field. */
class ManageOTPTrustedPassFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment was opened without arguments.
        val args = requireArguments()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Missing strings drop out, and a missing amount shows "0". The balance line appears
            // only when showBalance is true, so false gives at most three lines.
            listOfNotNull(args.getString("description"), args.getString("accountNumber"), args.getLong("amount").toString(),
                args.getLong("walletBalance").toString().takeIf { args.getBoolean("showBalance") })
                .forEach { addView(TextView(context).apply { text = it }) }
            addView(EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD })
        }
    }
}
