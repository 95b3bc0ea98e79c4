package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The result of a delivery request: the strings its caller passed (reference, title, referral, date, address, weight, price), one a line. */
class GoldDeliveryRequestResultFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            listOf("title", "assetReference", "referral", "date", "address", "weight", "price")
                .mapNotNull { arguments?.getString(it) }
                .forEach { addView(TextView(context).apply { text = it }) }
        }
}
