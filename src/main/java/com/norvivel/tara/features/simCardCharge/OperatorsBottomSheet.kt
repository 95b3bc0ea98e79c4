/*
 * Bottom sheet that guesses the operator of the passed mobile number from its prefix and lists all
 * operators with that guess preselected. It keeps the user's choice in matchedOperator until
 * Continue dismisses the sheet.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.databinding.SheetOperatorsSelectionStepBinding

class OperatorsBottomSheet :
    BaseBottomSheetDialogFragment<OperatorsViewModel, SheetOperatorsSelectionStepBinding>(
        SheetOperatorsSelectionStepBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Tara)
    }

    val args: OperatorsBottomSheetArgs by navArgs()
    private lateinit var operatorAdapter: OperatorAdapter
    var matchedOperator: OperatorTypeDto? = null
    override fun configureUI() {
        with(binding) {
            val phone: String = args.mobileNumber
            val chargeData = args.chargeData
            // myChar is empty, so industryCode2 is the number without its first character. For
            // example, 01234567 gives 1234567, and its first three characters, 123, are looked up
            // in each operator's prefixList. A number shorter than four characters makes substring
            // throw.
            val myChar = phone.substring(0, 0)
            val industryCode2 = myChar + phone.substring(1)
            matchedOperator = chargeData.operatorChargeTypeObjectList?.find { operator ->
                operator.prefixList?.contains(industryCode2.substring(0, 3)) == true
            }
            operatorAdapter = OperatorAdapter({
                matchedOperator = it
            }, matchedOperator)
            rvOperators.adapter = operatorAdapter
            args.chargeData.operatorChargeTypeObjectList?.let { operatorAdapter.submitData(it) }

            btnContinue.setOnClickListener {
                dismiss()
            }

            setBottomSheet()
        }
    }

}
