/*
 * Loads a service's form, lists its inputs for editing and offers an inquiry button. configureUI
 * sets the toolbar, attaches the adapter and starts the load with the service id from the
 * activity-wide shared view model. configureObservers then routes the view model's form,
 * activation and error events to handlers. handelNextEnabled enables the button only when every
 * row holds a value.
 */
package com.norvivel.tara.features.service.dynamicService.info

import com.norvivel.tara.R
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.services.DynamicServiceFormData
import com.norvivel.tara.databinding.FragmentDynamicServiceInfoBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.callback.CallbackDispatcher
import app.callback.CallbackDispatcher2
import app.callback.ClickDispatcher
import app.ui.callbacks4.CallbackDispatcher as UiCallbackDispatcher4
import app.ui.callbacks4.ClickActionHandler
import app.ui.callbacks4.LambdaDispatcher
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class DynamicServiceInfoFragment :
    BaseFragment<DynamicServiceInfoViewModel, FragmentDynamicServiceInfoBinding>(
        FragmentDynamicServiceInfoBinding::inflate
    ) {
    /**
     * Assigned in configureUI; any use before that throws.
     */
    lateinit var adapter: DynamicServiceInfoAdapter
    /**
     * Scoped to the activity, so it is shared with the other fragments of that activity and
     * supplies the service id.
     */
    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    override fun configureObservers() {
        // The form sets the title, description, button text and rows; an activation opens its
        // result or shows why it is refused.
        viewModel.formResult.observe(viewLifecycleOwner, CallbackDispatcher2(this, 21)::invoke)
        viewModel.result.observe(viewLifecycleOwner, ClickActionHandler(this, 22)::invoke)
        // Any submit failure only stops the button's loading; the posted string is ignored.
        viewModel.errorResult.observe(viewLifecycleOwner, UiCallbackDispatcher4(this, 25)::invoke)
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_bold_arrow_right, null, ClickDispatcher(this, 8)),
                "",
                0,
                null,
                false
            )
        )
        showMainToolbar()

        adapter = DynamicServiceInfoAdapter { LambdaDispatcher(this, 22).invoke(it) }
        binding?.rvInputs?.adapter = adapter

        // The !! throws if no service id has been set in the shared view model.
        viewModel.getFormData(sharedViewModel.serviceId!!)

        // click handling is throttled to one click per second
        binding?.btnInquiry?.setDebouncedClickListener(1000, CallbackDispatcher(this, 21))

    }

    private fun handelFormData(result: DynamicServiceFormData) = with(binding) {
        adapter.submitList(result.input)
    }

    /**
     * Disables the button first and returns at the first row whose value is null or empty. Only
     * when every row passes is the button enabled, so an empty list also enables it. For example,
     * values "12", "", "ab" leave it disabled.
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
