/*
 * Lists the warranty types held in the activity-scoped shared view model and can open the city
 * selector on top of them. configureUI hides the main toolbar, marks stepper step 2, and fills the
 * list. Item clicks and the back button go to dispatchers built with this fragment. When the
 * shared status flag is set, it opens the selector right away.
 */
package com.norvivel.tara.features.loan.b2c.warranty

import android.R
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import app.dispatch.CallbackDispatcher2
import app.dispatch.ParameterizedActionDispatcher
import app.ui.callbacks3.UiCallback
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setOnSafeClickListener
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentTypeLoanWarrantyBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog

class TypeLoanWarrantyFragment :
    BaseFragment<TypeLoanWarrantyViewModel, FragmentTypeLoanWarrantyBinding>(
        FragmentTypeLoanWarrantyBinding::inflate
    ) {

    /**
     * Scoped to the activity, so the hub response, status and warrantyType here are the same
     * values the other loan fragments see.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()


    override fun configureUI() {
        hideMainToolbar()
        binding?.apply {
            authStepperView?.activeInactiveStep(2)
            val adapter = TypeWarrantyAdapter { item -> UiCallback(this@TypeLoanWarrantyFragment, 13).invoke(item) }
            rvTypeWarranty?.adapter = adapter
            // A null list makes ListAdapter show an empty list.
            adapter.submitList(sharedViewModel.hubResponseDto?.itemTypeWarrantyResponseList)

            imgBack?.setOnSafeClickListener(1000, CallbackDispatcher2(this@TypeLoanWarrantyFragment, 15))
        }
        if (sharedViewModel.status) {
            // A null warrantyType is passed on as an empty city title.
            showCitySelector(sharedViewModel.warrantyType ?: "")
        }
    }

    fun showCitySelector(cityTitle: String) {
        // The flag is cleared first, so a later configureUI does not open the selector a second
        // time.
        sharedViewModel.status = false
        // The dialog is added to the framework content container (android.R is imported). Its
        // back-stack entry lets Back remove it and show this fragment again.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(
                R.id.content, LoanCitySelectorDialog { city -> ParameterizedActionDispatcher(1, cityTitle, this).invoke(city) },
            )
            .addToBackStack(null)
            .commit()
    }
}
