/*
 * A bottom sheet that lists the markets from the shared financing data. Tapping any exchange
 * enables Continue, and Continue closes the sheet.
 */
package com.norvivel.tara.features.loan.crypto

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCryptoExchangesBinding
import app.ui.util.setSafeOnClickListener as clickEventWithDebounce

class CryptoExchangesBottomSheet : BaseBottomSheetDialogFragment<LoanCryptoViewModel, SheetCryptoExchangesBinding>(
    SheetCryptoExchangesBinding::inflate
) {
    /**
     * Scoped to the activity, so the sheet reads the financing that another screen stored there.
     */
    private val sharedViewModel: CryptoExchangeSharedViewModel by activityViewModels()

    private lateinit var cryptoExchangeAdapter: CryptoExchangeAdapter
    var landingPage = ""
    override fun configureObservers() {}

    override fun configureUI() {
        cryptoExchangeAdapter = CryptoExchangeAdapter(
            exchangeClickListener = {
                binding.btnContinue.isEnabled = true
            },
            termsClickListener = { termsUrl ->

            }
        )
        binding.rvCryptocurrencyExchange.adapter = cryptoExchangeAdapter
        // If the financing or its markets are null, the list stays empty, and Continue is never
        // enabled by a tap.
        sharedViewModel.cryptoExchanges?.markets?.let { cryptoExchangeAdapter.submitData(it) }
        binding.btnContinue.clickEventWithDebounce(1000) {
            dismiss()
        }
        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a dialog fragment's style must be set before its
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialog)
    }
}
