/*
 * Shows the credit-request progress screen and drives it from a string step code. configureUI
 * fills the header from the navigation args or from string resources. It then either applies the
 * step passed in the args or, when none is given, asks the view model once for the current step,
 * choosing the lookup by bnplType; configureObservers subscribes to the view model's step result.
 * updateStatus is the only code here that switches between the waiting panel and the progress
 * panel, positions the stepper and rebinds the confirm button for each step. The agreement text
 * gets a clickable span over its terms part.
 */
package com.norvivel.tara.features.bnpl.scoring

import app.analytics.reportBooleanEvent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.ui.callbacks2.BnplProgressToScoringOtpAction
import app.ui.callbacks2.BnplTermsSpan
import app.ui.callbacks2.CallbackDispatcher
import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks2.ClickDispatcher
import app.ui.callbacks2.ClickDispatcher3
import app.ui.callbacks2.DispatchingLambda
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBnplProgressBinding
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.setToolbarConfig

class BNPLProgressFragment :
    BaseFragment<BNPLProgressViewModel, FragmentBnplProgressBinding>(
        FragmentBnplProgressBinding::inflate,
        R.string.mnuBnplProgress
    ) {

    /**
     * Parsed lazily from the fragment's arguments on first access, so it must not be read before
     * the arguments are set; getArgs just returns this instance.
     */
    val navArgs by navArgs<BNPLProgressFragmentArgs>()
    fun getArgs() = navArgs

    var termsConditions: String? = null

    override fun configureUI() {
        reportBooleanEvent("home_accounts_bnpl_credit_request_display_progressbar_page")


        // When pageInfo is present, its title, description and header must all be non-null or the
        // !! throws; without pageInfo, all three texts come from string resources.
        getArgs().pageInfo?.let { pageInfo ->
            showHeader(
                pageInfo.title!!,
                pageInfo.description!!,
                pageInfo.header!!
            )
        } ?: showHeader(
            getString(R.string.bnplHeaderTitle),
            getString(R.string.bnplCreditInfo),
            getString(R.string.mnuBnplProgress)
        )

        when (getArgs().step) {
            null -> {
                // The flag lives in the view model and is set before the fetch, so a later
                // configureUI against the same view model reuses viewModel.deepLinkStep instead of
                // fetching again.
                if (!viewModel.applyDeepLink) {
                    viewModel.applyDeepLink = true
                    // bnplType picks the lookup, and "2" also passes contractId to the campaign
                    // call; null or any other value fetches nothing and shows no step, although
                    // the flag has already been set.
                    when (getArgs().bnplType) {
                        "0" -> viewModel.getCurrentStep()
                        "1" -> viewModel.getCurrentStepBnplSpecific()
                        "2" -> viewModel.getCampaignCurrentStep(getArgs().contractId)
                    }
                } else updateStatus(viewModel.deepLinkStep)
            }

            else -> updateStatus(getArgs().step!!)
        }

        // The waiting panel's OK button is bound once here, whatever the step, so it is ready when
        // CHECK_ICS shows that panel.
        binding?.viewWaiting?.btnOk?.setOnClickListener(ClickDispatcher(this, 0))

        binding?.viewProgress?.license?.apply {
            this@BNPLProgressFragment.context?.let { fragmentContext ->
                val spanned = SpannableString(fragmentContext.resources.getString(R.string.agreement)).apply {
                    // locate the clickable terms part inside the agreement text
                    val range = getString(R.string.agreementLink)
                        .let {
                            val start = toString().indexOf(it, 0, false)
                            intArrayOf(start, start + it.length)
                        }
                    // EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at either
                    // edge.
                    setSpan(BnplTermsSpan(this@BNPLProgressFragment), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                text = spanned
                // LinkMovementMethod is what delivers taps to the clickable span; without it the
                // text shows but clicks on the terms part do nothing.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun configureObservers() {
        viewModel.myParam?.observe(viewLifecycleOwner) {

        }

        // Each fetched step moves the user on: questions, terms, the auth hub or the waiting panel.
        viewModel.stepResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 0)::invoke)
    }

    /**
     * Reached from the USER_AUTHORIZED confirm button. It forwards the same bnplType and
     * contractId this screen received, and if the binding is already gone the navigation is
     * skipped.
     */
    fun navigateToTerms() {
        val action = BnplProgressToScoringOtpAction(getArgs().bnplType, getArgs().contractId)
        binding?.root?.let {
            Navigation.findNavController(it).navigate(action)
        }
    }

    /**
     * Title and description go on the progress panel, while header becomes the toolbar text next
     * to the back icon.
     */
    fun showHeader(title: String, description: String, header: String) {
        binding?.viewProgress?.tvTitle?.text = title
        binding?.viewProgress?.tvDescription?.text = description
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.ic_nav_back,
                    clickListener = ClickDispatcher3(this, 0)
                ),
                header
            )
        )
    }

    /**
     * Unknown codes leave both panels as they are. REQUESTED resets the stepper to its first step,
     * and every other progress state sets the final one. Each confirm button uses the same 500
     * debounce value.
     */
    fun updateStatus(status: String) {
        when (status) {

            "REQUESTED" -> {
                binding?.viewWaiting?.root?.visibility = View.GONE
                binding?.viewProgress?.root?.visibility = View.VISIBLE
                binding?.viewProgress?.stepperView?.setInitStep()
                binding?.viewProgress?.buttonNext?.apply {
                    text = resources.getString(R.string.confirm)
                    // Confirming opens the authentication hub.
                    setDebouncedClickListener(500, DispatchingLambda(this@BNPLProgressFragment, 0))
                }
            }

            "USER_AUTHORIZED" -> {
                binding?.viewWaiting?.root?.visibility = View.GONE
                binding?.viewProgress?.root?.visibility = View.VISIBLE
                binding?.viewProgress?.stepperView?.setFinalStep()
                binding?.viewProgress?.buttonNext?.apply {
                    text = resources.getString(R.string.confirm)
                    setDebouncedClickListener(500) { navigateToTerms() }
                }
            }

            "VERIFY_USER_ICS" -> {
                binding?.viewWaiting?.root?.visibility = View.GONE
                binding?.viewProgress?.root?.visibility = View.VISIBLE
                binding?.viewProgress?.stepperView?.setFinalStep()
                binding?.viewProgress?.buttonNext?.apply {
                    text = resources.getString(R.string.confirm)
                    setDebouncedClickListener(500, CallbackRouter(this@BNPLProgressFragment, 0))
                }
            }

            "CHECK_ICS" -> {
                // The waiting panel replaces the progress panel, and its OK button was already
                // wired in configureUI.
                binding?.viewWaiting?.root?.visibility = View.VISIBLE
                binding?.viewProgress?.root?.visibility = View.GONE
            }

            "ANSWER_QUESTIONS" -> {
                binding?.viewWaiting?.root?.visibility = View.GONE
                binding?.viewProgress?.root?.visibility = View.VISIBLE
                binding?.viewProgress?.stepperView?.setFinalStep()
                binding?.viewProgress?.buttonNext?.apply {
                    text = resources.getString(R.string.confirm)
                    // Moves to the waiting state locally, without calling the view model.
                    setDebouncedClickListener(500) { updateStatus("CHECK_ICS") }
                }
            }
        }
    }
}
