/*
 * Names the discount screens' navigation ids and lets any activity navigate through its nav host
 * fragment, with optional arguments.
 */
package com.norvivel.tara.features.discount.discountCodeList

import android.app.Activity
import android.os.Bundle
import androidx.navigation.findNavController
import com.norvivel.tara.R

val LOBBY_FAQ = R.id.discountFaqCategoryFragment
val LOBBY_ONBOARDING = R.id.discountOnboardingFragment
/**
 * navigate accepts an action id as well as a destination id.
 */
val MANAGE_DISCOUNT_CODE_DESTINATION = R.id.action_discountCodesFragment_to_addDiscountCodeSheet

/**
 * Throws when the activity has no navHostFragment view or no NavController.
 */
fun Activity.navigate(destination: Int, args: Bundle? = null) =
    findNavController(R.id.navHostFragment).navigate(destination, args)
