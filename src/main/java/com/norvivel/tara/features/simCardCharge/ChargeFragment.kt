/*
 * Lets the user pick a top-up amount for the operator given in the navigation arguments, then
 * sends the pick on to be checked. configureUI creates the adapter first, then takes the amount
 * lists and type ids from chargeData by operator key. MCI gets only a normal list; MTN and RighTel
 * get both an extra and a normal list, with their ids kept in extra and normal. Amount clicks go
 * from the adapter to changeAmount. Each value on topUpCheckResult navigates to the final step,
 * and errorResult messages go to showSnackbarOneTime.
 */
package com.norvivel.tara.features.simCardCharge

import coil.load
import app.format.isValidUrl
import theme.isDarkTheme
import app.ui.util.StatusBarHelper
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as throttle
import app.ui.util.hide as toGone
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.charge_net.charge.AvailableAmountListDto
import com.norvivel.tara.data.charge_net.charge.ChargeTypeDto
import com.norvivel.tara.data.charge_net.charge.TopUpCheckResponse
import com.norvivel.tara.databinding.FragmentChargeBinding
import app.callback.UiCallbackDispatcher
import app.ui.callbacks2.CallbackDispatcher
import app.ui.callbacks2.DispatchCallback
import features.charge.ChargeToTopUpFinalStepDirections
import features.charge.ChargeFragmentCheckListener

class ChargeFragment : BaseFragment<ChargeViewModel, FragmentChargeBinding>(FragmentChargeBinding::inflate) {

    val args by navArgs<ChargeFragmentArgs>()

    lateinit var chargeAmountAdapter: ChangeAmountAdapter

    var chargeAmount: Long? = null
    var chargeType: Int? = null

    var isAmazing: Boolean = false
    var extra: Int? = null
    var normal: Int? = null

    var availableAmountExtraList: List<AvailableAmountListDto> = arrayListOf()
    var availableAmountNormalList: List<AvailableAmountListDto> = arrayListOf()
    var chargeTypeTemp: String = ""

    override fun configureObservers() {
        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed.
        viewModel.topUpCheckResult.observe(viewLifecycleOwner, ::bindResult)
        viewModel.errorResult.observe(viewLifecycleOwner, ::showSnackbarOneTime)
    }

    override fun configureUI() {
        hideMainToolbar()

        // The adapter must exist before the operator branch below submits a list to it. A row
        // click reaches changeAmount only while the binding is present, because the call sits
        // inside binding?.btnContinue?.apply.
        chargeAmountAdapter =
            ChangeAmountAdapter { chargeAmountItem ->
                binding?.btnContinue?.apply {
                    changeAmount(chargeAmountItem)
                }
            }

        // The next statement turns off change animations, so a row that is bound again after
        // selection switches style in place instead of cross-fading.
        binding?.rvChargeAmount?.adapter = chargeAmountAdapter

        (binding?.rvChargeAmount?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding?.switchAmazingCharge?.setOnCheckedChangeListener(ChargeFragmentCheckListener(this))

        // Continue checks the picked amount with the charge type of the switch state; with no
        // amount picked the not-specified toast is shown and nothing is sent.
        binding?.btnContinue?.throttle(1000) {
            if (chargeAmount == null) Toast.makeText(context, getString(R.string.error_amount_not_specified), Toast.LENGTH_SHORT).show()
            else UiCallbackDispatcher(this, 5).invoke(it)
        }

        // The back button pops the navigation stack.
        binding?.btnBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.tvNameService?.text = " شارژ ${args.chargeData.persianName}"
        binding?.tvMobileNumber?.text = args.mobileNumber

        // Any operator name other than these three leaves the adapter empty and both extra and
        // normal null.
        when (args.chargeData.englishName) {
            "MCI" -> {
                chargeTypeTemp = "mci"
                // MCI hides the whole amazing-charge section, so extra stays null and only the
                // normal list is ever shown.
                binding?.constraintAmazingCharge.toGone()
                val chargeType = findChargeType("MCI_NORMAL")
                availableAmountNormalList = loadAmountList("MCI_NORMAL")
                normal = chargeType?.id
                chargeAmountAdapter.submitData(availableAmountNormalList!!)
            }

            "MTN" -> {
                chargeTypeTemp = "mtn"

                val chargeTypeExtra = findChargeType("MTN_EXTRA")
                val chargeTypeNormal = findChargeType("MTN_NORMAL")
                availableAmountExtraList = loadAmountList("MTN_EXTRA")
                availableAmountNormalList = loadAmountList("MTN_NORMAL")

                if (chargeTypeExtra != null) {
                    extra = chargeTypeExtra.id
                    // A null subtitle gives null != false and an empty one gives true != false, so
                    // both hide the description; only a non-empty subtitle is shown.
                    if (chargeTypeExtra?.subtitle?.isEmpty() != false) {
                        binding?.tvAmazingChargeDescription.toGone()
                    } else {
                        binding?.tvAmazingChargeDescription?.text =
                            chargeTypeExtra.subtitle
                    }
                    binding?.tvAmazingChargeTitle?.text = "شارژ " + chargeTypeExtra.name
                } else {
                    // With no extra type, extra stays null and the title keeps its layout text.
                    binding?.tvAmazingChargeDescription.toGone()
                }

                if (chargeTypeNormal != null) {
                    normal = chargeTypeNormal.id
                }

                chargeAmountAdapter.submitData(availableAmountNormalList!!)
            }

            "RighTel" -> {
                chargeTypeTemp = "rightel"
                val chargeTypeExtra = findChargeType("RighTel_EXTRA")
                val chargeTypeNormal = findChargeType("RighTel_NORMAL")

                if (chargeTypeExtra != null) {
                    extra = chargeTypeExtra.id
                    if (chargeTypeExtra?.subtitle?.isEmpty() != false) {
                        binding?.tvAmazingChargeDescription.toGone()
                    } else {
                        binding?.tvAmazingChargeDescription?.text =
                            chargeTypeExtra.subtitle
                    }
                    binding?.tvAmazingChargeTitle?.text = "شارژ شورانگیز"
                } else {
                    binding?.tvAmazingChargeDescription.toGone()
                }

                if (chargeTypeNormal != null) {
                    normal = chargeTypeNormal.id
                }

                availableAmountExtraList = loadAmountList("RighTel_EXTRA")
                availableAmountNormalList = loadAmountList("RighTel_NORMAL")
                chargeAmountAdapter.submitData(availableAmountNormalList!!)
            }
        }

        // The theme decides between the dark and light color and icon. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so the color strings in
        // chargeData must be in a form it accepts.
        if (requireContext().isDarkTheme()) {
            args.chargeData.darkColor?.let { color ->
                activity?.let { StatusBarHelper.setStatusBarColorHex(it, color) }
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(color))
                    )
                }
            }

            args.chargeData.darkIcon?.let { icon ->
                if (icon.isValidUrl()) {
                    // Coil shows the placeholder while loading and the same drawable if the load
                    // fails. An icon that isValidUrl rejects is never loaded, so the layout's
                    // image stays.
                    binding?.imgOperator?.load(icon) {
                        placeholder(R.drawable.operator_logo_place_holder)
                        error(R.drawable.operator_logo_place_holder)
                    }
                }
            }
        } else {
            args.chargeData.lightColor?.let { color ->
                activity?.let { StatusBarHelper.setStatusBarColorHex(it, color) }
                binding?.imgHeader?.let {
                    ViewCompat.setBackgroundTintList(
                        it,
                        ColorStateList.valueOf(Color.parseColor(color))
                    )
                }
            }

            args.chargeData.lightIcon?.let { icon ->
                if (icon.isValidUrl()) {
                    binding?.imgOperator?.load(icon) {
                        placeholder(R.drawable.operator_logo_place_holder)
                        error(R.drawable.operator_logo_place_holder)
                    }
                }
            }
        }
    }

    /**
     * Each passed check opens the final step with the reserved charge.
     */
    private fun bindResult(data: TopUpCheckResponse?) {
        // The loading state is cleared before navigating. data, finalAmount, reserveNumber and
        // amount are all asserted non-null, so a null in any of them throws instead of navigating.
        binding?.btnContinue?.hideLoading()
        findNavController().navigate(ChargeToTopUpFinalStepDirections(args.mobileNumber, args.accountNumber,
            data!!.finalAmount!!, data.reserveNumber!!, args.chargeData, data.amount!!))
    }

    /**
     * Returns the first entry of chargeTypeObjectList whose value equals type, or null when none
     * matches. For example, with entries valued MTN_NORMAL and MTN_EXTRA, "MTN_EXTRA" returns the
     * second entry and "MCI_NORMAL" returns null. A null chargeTypeObjectList throws at the !!.
     */
    fun findChargeType(type: String): ChargeTypeDto? {
        var chargeType: ChargeTypeDto? = null

        if (args.chargeData.chargeTypeObjectList?.any { it.value == type }!!) {
            chargeType = args.chargeData.chargeTypeObjectList?.firstOrNull {
                it.value == type
            }
        }
        return chargeType
    }

    /**
     * Returns the availableAmountList of the first entry whose value equals type, or an empty list
     * when nothing matches. It throws at the !! when either chargeTypeObjectList or the matching
     * entry's availableAmountList is null.
     */
    fun loadAmountList(type: String): ArrayList<AvailableAmountListDto> {
        if (args.chargeData.chargeTypeObjectList?.any { it.value == type }!!) {
            val amountList = args.chargeData.chargeTypeObjectList?.firstOrNull {
                it.value == type
            }?.availableAmountList!!

            // toMutableList builds a new ArrayList, so the cast holds and the adapter's list is
            // separate from chargeData.
            return amountList.toMutableList() as ArrayList<AvailableAmountListDto>
        }
        return ArrayList()
    }

    private fun showSnackbarOneTime(message: String?) {
        DispatchCallback(this, 6).invoke(message)
    }

    /** A picked amount is stored and enables continue. */
    private fun changeAmount(item: AvailableAmountListDto) {
        CallbackDispatcher(this, 5).invoke(item)
    }
}
