/*
 * One argument-less action leading from the pension fund result sheet back to the dashboard.
 */
package com.norvivel.tara.features.service.pensionFund.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class PensionFundResultBottomSheetDirections private constructor() {
    companion object {
        fun actionPensionFundResultBottomSheetToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_pensionFundResultBottomSheet_to_dashboard)
    }
}
