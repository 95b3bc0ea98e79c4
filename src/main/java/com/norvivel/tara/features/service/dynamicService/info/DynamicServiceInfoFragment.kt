package com.norvivel.tara.features.service.dynamicService.info

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.services.DynamicServiceFormData
import com.norvivel.tara.data.services.DynamicServiceSubmitRequest
import com.norvivel.tara.data.services.ServiceActivationResponse
import com.norvivel.tara.databinding.FragmentDynamicServiceInfoBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class DynamicServiceInfoFragment :
    BaseFragment<DynamicServiceInfoViewModel, FragmentDynamicServiceInfoBinding>(
        FragmentDynamicServiceInfoBinding::inflate
    ) {
    lateinit var adapter: DynamicServiceInfoAdapter
    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    override fun configureObservers() {
        viewModel.formResult.observe(viewLifecycleOwner) { handelFormData(it) }
        viewModel.result.observe(viewLifecycleOwner) { handelActivationData(it) }
        // Any submit failure triggers retry; the posted string is ignored.
        viewModel.errorResult.observe(viewLifecycleOwner) { retry("") }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(2131231934, null) {
                    goBack()
                },
                "",
                0,
                null,
                false
            )
        )
        showMainToolbar()

        // Each keystroke in any row re-checks whether the inquiry button may be enabled.
        adapter = DynamicServiceInfoAdapter() {
            handelNextEnabled()
        }
        binding?.rvInputs?.adapter = adapter

        // serviceId must be set on the shared view model before this screen is shown, or the !!
        // throws.
        viewModel.getFormData(sharedViewModel.serviceId!!)

        // click handling is throttled to one click per second
        binding?.btnInquiry?.setDebouncedClickListener(1000) {
            // Refreshes the button state first, then checks again, so a click never submits while
            // any field is null or empty.
            handelNextEnabled()
            if (adapter.currentList.any { it.value.isNullOrEmpty() }) return@setDebouncedClickListener
            // Sends the adapter's own items, whose values the rows have written directly.
            viewModel.submitDynamicInfo(
                sharedViewModel.serviceId!!, DynamicServiceSubmitRequest(
                    dynamicServiceSubmitItems = adapter.currentList
                )
            )
        }

    }

    private fun handelFormData(result: DynamicServiceFormData) = with(binding) {
        adapter.submitList(result.data)
    }

    private fun handelActivationData(result: ServiceActivationResponse) = with(binding) {
        // A new contract is reported to the shared view model as a failure and anything else as a
        // success.
        if (result.isNewContract)
            sharedViewModel.activationFailure(data = result)
        else
            sharedViewModel.activationSuccess(data = result)
    }

    /**
     * Disables first and enables only if no value is null or empty; an empty list leaves the
     * button enabled.
     */
    private fun handelNextEnabled() = binding?.run {
        btnInquiry.isEnabled = false
        adapter.currentList.forEach {
            if (it.value.isNullOrEmpty())
                return@run
        }
        btnInquiry.isEnabled = true
    }

}
