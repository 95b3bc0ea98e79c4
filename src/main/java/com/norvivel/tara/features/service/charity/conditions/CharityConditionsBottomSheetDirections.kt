package com.norvivel.tara.features.service.charity.conditions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** After the charity service is activated: its result sheet (the graph has no separate charge screen). */
object CharityConditionsBottomSheetDirections {
    fun actionCharityConditionFragmentToServiceChargeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_charityConditionFragment_to_serviceChargeFragment)
}
