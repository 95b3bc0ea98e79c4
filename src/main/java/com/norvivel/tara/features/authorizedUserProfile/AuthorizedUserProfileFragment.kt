/*
 * Shows the signed-in user's profile and, when navigation passed a positive credit amount, a
 * stepper of the available credit amounts with each step marked against that amount. configureUI
 * works only from the navigation argument, while configureObservers reacts to the view model's
 * user and parameter LiveData for as long as the view lifecycle is active.
 */
package com.norvivel.tara.features.authorizedUserProfile

import com.norvivel.tara.R
import androidx.navigation.internal.ScreenCallbackDispatcher
import android.util.Log
import android.view.View
import androidx.navigation.fragment.navArgs
import app.format.AppUtils
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.StepperItemPosition
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.StepperModel
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.StepperState
import com.norvivel.tara.databinding.FragmentAuthorizedUserProfileBinding

class AuthorizedUserProfileFragment :
    BaseFragment<AuthorizedUserProfileViewModel, FragmentAuthorizedUserProfileBinding>(
        FragmentAuthorizedUserProfileBinding::inflate,
        R.string.title_authorized_user_profile
    ) {

    private val args: AuthorizedUserProfileFragmentArgs by navArgs()
    override fun configureObservers() {
        // A null emission is skipped, so the screen keeps whatever it last showed.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { userDto ->
            userDto?.let { user ->
                Log.d("result", "info is : $user")
                // Name, mobile, birthday and national code.
                ScreenCallbackDispatcher(this, 16).invoke(user)

            }
        }
        // The LiveData itself may be null, in which case nothing is observed; the params list is
        // only logged.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) { result ->
            result?.let { params ->
                Log.d("result", "list is : $result")
            }
        }
    }

    override fun configureUI() {
        val creditInfo = args.creditInfo
        if (creditInfo != null) {
            // A null amount throws here, while zero or below hides the scoring section.
            if (creditInfo.creditAmount!! > 0) {
                binding?.tvCreditAmount?.text = AppUtils.formatRial(creditInfo.creditAmount.toString())
                // Example: amount 200 with available [100, 200, 300] gives 100 Checked/FIRST, 200
                // Current/LAST, 300 UnChecked/MIDDLE; index 0 always takes FIRST, even when it
                // equals the amount.
                binding?.amountSlider?.let { amountSlider ->
                    val stepsList = creditInfo.availableCredit!!.mapIndexed { index, credit ->
                        StepperModel(
                            AppUtils.formatRial(credit.toString()),
                            if (creditInfo.creditAmount!! > credit) StepperState.Checked
                            else if (creditInfo.creditAmount == credit) StepperState.Current
                            else StepperState.UnChecked,
                            if (index == 0) StepperItemPosition.FIRST
                            else if (creditInfo.creditAmount == credit) StepperItemPosition.LAST
                            else StepperItemPosition.MIDDLE
                        )
                    }
                    amountSlider.setSteps(ArrayList(stepsList))
                }
            } else
                binding?.constraintScoring?.visibility = View.GONE
        } else
            binding?.constraintScoring?.visibility = View.GONE

    }
}
