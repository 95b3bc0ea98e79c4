/*
 * Declares the transaction details bottom sheet by handing its view model type, binding inflater
 * and a true flag to the shared base class.
 */
package com.norvivel.tara.features.transactionDetails

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.FragmentTransactionDetailsBinding

class TransactionDetailsBottomSheet :
    BaseBottomSheetDialogFragment<TransactionDetailsViewModel, FragmentTransactionDetailsBinding>(
        FragmentTransactionDetailsBinding::inflate,
        true
    )
