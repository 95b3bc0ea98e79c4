/*
 * Shows one gold delivery request, read from the navigation argument item or, when that is null,
 * from the activity-scoped shared view model's deliveryComplete. configureObservers reacts to a
 * "CANCEL_REQUEST_RESULT" flag in the current back stack entry's saved state and to the view
 * model's cancel and error results. configureUI fills the views, sets the status badge and wires
 * debounced buttons. Cancelling sends one request id to the view model. goBack pops one entry when
 * an argument item exists and otherwise navigates with a fixed action id.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import androidx.compose.runtime.FragmentActionLambda
import androidx.room.support.FragmentCallbackDispatcher
import app.callbacks3.UiEventHandler
import app.ui.callbacks7.FragmentActionHandler
import callbacks2.CallbackAction
import com.norvivel.tara.databinding.FragmentGoldDeliveryRequestDetailBinding
import app.format.toPersianDateTime
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.ui.util.hideMainToolbar

class GoldDeliveryRequestDetailFragment :
    BaseFragment<GoldDeliveryRequestDetailViewModel, FragmentGoldDeliveryRequestDetailBinding>(
        FragmentGoldDeliveryRequestDetailBinding::inflate
    ) {
    /**
     * The item may be null; every later read falls back to sharedViewModel when it is.
     */
    val args by navArgs<GoldDeliveryRequestDetailFragmentArgs>()
    /**
     * Scoped to the activity, so deliveryComplete outlives this fragment and can be set by an
     * earlier screen.
     */
    val sharedViewModel: GoldDeliverySharedViewModel by activityViewModels()

    override fun configureObservers() {
        // The observed value is ignored: any Boolean stored under this key, true or false,
        // triggers goBack.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "CANCEL_REQUEST_RESULT"
        )?.observe(viewLifecycleOwner) {
            goBack()
        }
        // A cancelled request stops the loading and leaves; an error is shown in a dialog.
        viewModel.cancelResult.observe(viewLifecycleOwner, FragmentActionLambda(this, 13)::invoke)
        viewModel.resultError.observe(viewLifecycleOwner, FragmentActionHandler(this, 7)::invoke)
    }

    override fun configureUI() {
        hideMainToolbar()
        (args.deliveryRequestItem)?.apply {
            // A null status becomes an empty string, which matches no branch in updateStatus, so
            // the badge keeps its layout defaults and the cancel button stays visible.
            updateStatus(providerStatus ?: "")
            binding?.assetTitle?.text = goldItem?.title
            binding?.count?.text = count.toString()
            binding?.textAddress?.text = scheduledDelivery?.address
            // String templates print null parts as "null", e.g. a missing day with date "12" and
            // time "10:00" gives "null 12 - 10:00".
            val timeInfo =
                "${scheduledDelivery?.day} ${scheduledDelivery?.date} - ${scheduledDelivery?.time}"
            binding?.textDate?.text = timeInfo
            // deliveryTime must be non-null or this throws; the result is destructured and shown
            // time first, then date.
            val (date, time) = deliveryTime!!.toPersianDateTime()
            binding?.requestDateTime?.text = "$time - $date"
        } ?: kotlin.run {
            // This fallback requires deliveryComplete to be set; with neither an argument item nor
            // a shared value, the !! throws.
            sharedViewModel.deliveryComplete!!.let {
                updateStatus(it.providerStatus)
                binding?.assetTitle?.text = it.commodityObject.title
                binding?.count?.text = it.count.toString()
                binding?.textAddress?.text = it.dateTimeObject.address
                val timeInfo =
                    "${it.dateTimeObject.day} ${it.dateTimeObject.date} - ${it.dateTimeObject.time}"
                binding?.textDate?.text = timeInfo
                val (date, time) = it.createdAt.toPersianDateTime()
                binding?.requestDateTime?.text = "$time - $date"
            }
        }
        // Closing resets the shared gold-request data before leaving.
        binding?.btnClose?.clickWithDebounce(1000, UiEventHandler(this, 18))
        binding?.actionClose?.clickWithDebounce(1000, CallbackAction(this, 10)::invoke)
        binding?.buttonCancel?.clickWithDebounce(1000) {
            // The loading state starts before the request; stopping it is left to the cancelResult
            // observer.
            binding?.buttonCancel?.showLoading()
            // The id comes from the argument item, then the shared value, then 0L; e.g. no
            // argument and a shared id of 42 sends 42.
            viewModel.cancelDeliveryRequest(args.deliveryRequestItem?.id ?: sharedViewModel.deliveryComplete?.id ?: 0L)
        }
        // Sharing opens the receipt share sheet, built from the argument item or deliveryComplete.
        binding?.btnShare?.clickWithDebounce(1000, FragmentCallbackDispatcher(this, 20))
    }

    /**
     * The argument item decides the route: present means a plain pop, absent means the navigate
     * action below.
     */
    fun goBack() {
        args.deliveryRequestItem?.let {
            findNavController().popBackStack()
        } ?: run {
            val directions =
                ActionOnlyNavDirections(R.id.action_goldDeliveryRequestDetailFragment_pop_including_goldDeliveryInquiryFragment)
            binding?.root?.findNavController()?.navigate(directions)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateStatus(status: String) {
        // Only the four listed statuses change the view; any other value leaves text, colors and
        // the cancel button as they were. Of the four, only WAIT_FOR_DELIVERY keeps the cancel
        // button visible.
        when (status) {
            "WAIT_FOR_DELIVERY" -> {
                binding?.statusValue?.text = "\u062b\u0628\u062a \u0634\u062f\u0647"
                binding?.statusValue?.setBackgroundResource(R.drawable.shape_round12_fill_pending)
                binding?.statusValue?.setTextColor(resources.getColor(R.color.sub_primary_color_600))
            }
            "CANCELED" -> {
                binding?.statusValue?.text = "\u0644\u063a\u0648\u0634\u062f\u0647"
                binding?.statusValue?.setBackgroundResource(R.drawable.shape_round12_fill_cancel)
                binding?.statusValue?.setTextColor(resources.getColor(R.color.error_dark))
                binding?.buttonCancel?.visibility = android.view.View.GONE
            }
            "DELIVERED" -> {
                binding?.statusValue?.text = "\u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u0647"
                binding?.statusValue?.setBackgroundResource(R.drawable.shape_round12_fill_success)
                binding?.statusValue?.setTextColor(resources.getColor(R.color.main_primary_color_400))
                binding?.buttonCancel?.visibility = android.view.View.GONE
            }
            "WAIT_FOR_CANCELLATION" -> {
                binding?.statusValue?.text = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc"
                binding?.statusValue?.setBackgroundResource(R.drawable.shape_round12_fill_pending)
                binding?.statusValue?.setTextColor(resources.getColor(R.color.sub_primary_color_600))
                binding?.buttonCancel?.visibility = android.view.View.GONE
            }
        }
    }
}
