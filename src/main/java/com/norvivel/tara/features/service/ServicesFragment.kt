/*
 * Shows a three-column grid of service tiles under a banner and sends each tile tap to the screen
 * for that service. configureUI styles the screen, builds the grid and starts the banner and
 * service-list loads on ServicesViewModel. configureObservers handles the results: the list goes
 * to the adapter, a banner result removes the skeleton, a successful installment payment slides
 * the overdue alarm away, and a payment error opens the installment tab. handleServiceClick picks
 * a destination from the tile's key and first writes any data the next screen needs into
 * activity-scoped shared view models. Most navigation runs only while MainActivity reports
 * "ServicesFragment" as its current destination.
 */
package com.norvivel.tara.features.service

import app.analytics.reportEventWithAttributes
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.services.ServiceRequest
import com.norvivel.tara.databinding.FragmentServicesBinding
import com.norvivel.tara.features.giftCard.activation.ActivationGiftCodeSharedViewModel
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.crypto.CryptoExchangeSharedViewModel
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.service.adapter.ServiceAdapter
import app.acceptors.navigateSafely
import serviceui.GiftCardDirections
import serviceui.ServiceItemDecoration
import serviceui.ServiceSpanSizeLookup
import serviceui.TopUpDirections
import app.ui.util.hideMainToolbar
import app.ui.util.hide as hideView
import app.ui.util.StatusBarHelper.setStatusBarColorRes
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import app.ui.util.show as showView

class ServicesFragment : BaseFragment<ServicesViewModel, FragmentServicesBinding>(
    FragmentServicesBinding::inflate
) {
    /**
     * Activity-scoped through activityViewModels, so values written here are shared with other
     * fragments of the same activity and outlive this fragment's view; it receives userInfo and
     * the selected service's metaData, icon and id.
     */
    val sharedViewModel: ServicesSharedViewModel by activityViewModels()
    private val cryptoExchangeViewModel: CryptoExchangeSharedViewModel by activityViewModels()
    val giftCodeViewModel: ActivationGiftCodeSharedViewModel by activityViewModels()
    private val loanHubViewModel: MainLoanHubSharedViewModel by activityViewModels()

    /**
     * Holds the "key" string argument, read once in configureUI; it stays null when the fragment
     * has no arguments.
     */
    private var argumentKey: String? = null
    private lateinit var serviceAdapter: ServiceAdapter
    /**
     * Null until configureUI binds it over the banner; the bannerResult observer hides it.
     */
    internal var skeletonScreen: ViewSkeletonScreen? = null
    var selectedParam: ParamDto? = null
    /**
     * Starts empty and is replaced whenever myParam emits; the assetGuarantee branch searches it,
     * so a tap before the first emission finds no CONFIG entry.
     */
    var paramList = listOf<ParamDto>()

    /**
     * The servicesResult observer calls serviceAdapter, a lateinit that configureUI assigns, so
     * the adapter must exist before a list is delivered.
     */
    override fun configureObservers() {
        // myParam is nullable, so when it is null no observer is attached and paramList stays
        // empty.
        viewModel.myParam?.observe(viewLifecycleOwner) { params ->
            paramList = params
        }

        viewModel.userInfoResult.observe(viewLifecycleOwner) { userInfo ->
            sharedViewModel.userInfo = userInfo
        }

        viewModel.servicesResult.observe(viewLifecycleOwner) { services ->
            serviceAdapter.submitList(services)
        }

        // The emitted value is ignored; any banner result, whatever its content, removes the
        // skeleton placeholder.
        viewModel.bannerResult.observe(viewLifecycleOwner) {
            skeletonScreen?.hide()
        }

        viewModel.payInstallmentsResult.observe(viewLifecycleOwner) {
            // A payment result means the overdue alarm is no longer needed, so it is animated out
            // instead of just being hidden.
            hideToolbarAlarm()
        }

        viewModel.errorPayResult.observe(viewLifecycleOwner) {
            navigateToInstallmentTab()
        }
    }

    /**
     * Sets up views, adapter, click handlers and the banner skeleton, and starts the banner and
     * service-list requests.
     */
    override fun configureUI() {
        activity?.let {
            setStatusBarColorRes(
                it, R.color.white
            )
        }
        hideMainToolbar()
        // The alarm is shown only when MainActivity has an overdue installment and
        // showOverdueAlarm is also true; in that case installmentOverdueData and its detail list
        // must be non-null, because `!!` throws otherwise.
        if ((activity as MainActivity).hasOverdue) {
            if ((activity as MainActivity).showOverdueAlarm) {
                binding?.toolbarAlarm.showView()
                binding?.toolbarAlarm?.setData(
                    (activity as MainActivity).installmentOverdueData?.overdueInstalmentDetailList!!
                )
                binding?.toolbarAlarm?.setOnButtonClickListener(object : ToolbarAlarm.ButtonClickListener {
                    override fun onPayClick() = payInstallment()
                    // Remind-me-later does nothing here, so the alarm stays on screen.
                    override fun onRemindMeLaterClick() {}
                })
            }
        }
        argumentKey = arguments?.getString("key")

        viewModel.fetchBanners()

        // The adapter calls handleServiceClick with the tapped ServiceItem.
        serviceAdapter = ServiceAdapter(::handleServiceClick)
        binding?.rvService?.adapter = serviceAdapter

        val gridLayoutManager =
            GridLayoutManager(requireContext(), 3)
        // Per-item span sizes come from ServiceSpanSizeLookup, which is given this fragment, so an
        // item may cover more than one of the three columns.
        gridLayoutManager.spanSizeLookup = ServiceSpanSizeLookup(this)
        binding?.rvService?.layoutManager = gridLayoutManager
        binding?.rvService?.addItemDecoration(ServiceItemDecoration(this))

        // Requests the service list with a default ServiceRequest; the result reaches the adapter
        // through the servicesResult observer.
        viewModel.getServiceList(ServiceRequest())

        // Opens the profile through a global action: the profile slides in from the right while
        // this screen leaves to the left, and going back reverses both.
        binding?.relProfile?.setThrottledClickListener(1000) {
            findNavController().navigate(
                ServiceDrawerDirections.actionGlobalNavProfile(),
                navOptions {
                    anim {
                        enter = R.anim.slide_in_right
                        exit = R.anim.slide_out_left
                        popEnter = R.anim.slide_in_left
                        popExit = R.anim.slide_out_right
                    }
                }
            )
        }
        binding?.actionChatBot?.setThrottledClickListener(1000) {
            findNavController().navigate(
                ServicesFragmentDirections.actionServicesFragmentToSupportDest()
            )
        }
        binding?.imgMessage?.setThrottledClickListener(1000) {
            findNavController().navigate(
                ServicesFragmentDirections.actionServicesFragmentToNotificationsDest()
            )
        }

        // The unread badge is set once from MainActivity.unseenStatus during setup; nothing in
        // this fragment updates it afterwards.
        if ((activity as MainActivity).unseenStatus) {
            binding?.imgUnreadBadge?.visibility = View.VISIBLE
        } else {
            binding?.imgUnreadBadge?.visibility = View.GONE
        }

        // A lilac skeleton layout covers the banner with a 2000 duration until the bannerResult
        // observer hides it.
        skeletonScreen = Skeleton.bind(binding?.banner)
            .load(R.layout.banner_skeleton)
            .duration(2000) //2s
            .color(R.color.whiteLilac)
            .show()

    }

    /**
     * Slides the overdue alarm out toward the top over 800 ms.
     */
    private fun hideToolbarAlarm() {
        val transition: Transition = Slide(Gravity.TOP)
        transition.duration = 800
        transition.addTarget(binding?.toolbarAlarm!!)
        // The delayed transition must begin before the visibility change so that the change is
        // animated; only the alarm is targeted, so other views in constraintToolbar just move into
        // the freed space.
        TransitionManager.beginDelayedTransition(binding?.constraintToolbar!!, transition)
        binding?.toolbarAlarm.hideView()
    }

    /**
     * Opens the installment destination, but only while this fragment is still MainActivity's
     * current destination.
     */
    private fun navigateToInstallmentTab() {
        if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
            binding?.let {
                Navigation.findNavController(it.root)
                    .navigate(R.id.action_servicesFragment_to_installmentDest)
            }
        }
    }

    /**
     * Builds the payment from the first overdue entry only. For example, if that entry has three
     * instalments, three items are sent with that entry's totalAmount, type and accountNumber, and
     * later entries are ignored.
     */
    private fun payInstallment() {
        val installmentList = ArrayList<OverViewInstallmentItem>()
        val overdueInstalmentList =
            (activity as MainActivity).installmentOverdueData!!.overdueInstalmentList
        for (instalment in overdueInstalmentList?.get(0)?.instalments!!) {
            // Each instalment must have a non-null id, expirationDate and amount; refLoanNumber
            // may be null.
            installmentList.add(
                OverViewInstallmentItem(
                    instalment.id!!,
                    instalment.expirationDate!!,
                    instalment.refLoanNumber,
                    instalment.amount!!
                )
            )
        }
        viewModel.payInstallments(
            installmentList,
            overdueInstalmentList?.get(0)!!.totalAmount,
            overdueInstalmentList[0].type,
            overdueInstalmentList[0].accountNumber
        )
    }

    /**
     * Routes a tile tap by its key. pensionFund, charity, dynamic and kindness first store the
     * item, then pick the New… destination when the matching response's isNewContract is true and
     * the plain one otherwise. Null metaData counts as not new. giftCard is the only branch that
     * skips the currentDestination check.
     */
    fun handleServiceClick(service: ServiceItem) {
        when (service.key) {
            "bills" -> {
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    binding?.let {
                        Navigation.findNavController(it.root).navigate(
                            ServicesFragmentDirections.actionServicesFragmentToPayBillDest()
                        )
                    }
                }
            }

            "pensionFund" -> {
                // Stored before the destination check, so the shared view model is updated even
                // when navigation is skipped.
                storeServiceItem(service)
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    // This is the metaData that storeServiceItem has just copied from the tapped
                    // item.
                    val metaData = sharedViewModel.metaData
                    if ((metaData?.pensionFundResponse?.isNewContract == true)) {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToNewPensionFundDest()
                            )
                        }
                    } else {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToPensionFundDest()
                            )
                        }
                    }
                }
            }

            "charity" -> {
                storeServiceItem(service)
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    val metaData = sharedViewModel.metaData
                    if ((metaData?.charityResponse?.isNewContract == true)) {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToNewCharityDest()
                            )
                        }
                    } else {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToCharityDest()
                            )
                        }
                    }
                }
            }

            "loan" -> {
                // Set before the destination check, so the flag stays true even if navigation does
                // not happen.
                loanHubViewModel.showCondition = true
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    binding?.let {
                        Navigation.findNavController(it.root).navigate(
                            ServicesFragmentDirections.actionServicesFragmentToMainLoanHubDest()
                        )
                    }
                }
            }

            "assetGuarantee" -> {
                // Takes the first param whose key name is "CONFIG"; if there is none,
                // cryptoExchanges is set to null.
                val config = paramList.find { it.key?.name == "CONFIG" }
                cryptoExchangeViewModel.cryptoExchanges = config?.assetBackedFinancing
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    binding?.let {
                        Navigation.findNavController(it.root).navigate(
                            ServicesFragmentDirections.actionServicesFragmentToCryptoExchangePreConditionDest()
                        )
                    }
                }
            }

            "microFinance" -> {
                // Reported on every tap of this tile, before the onboarding check and before any
                // destination check.
                reportEventWithAttributes(
                    "investment_entry_clicked",
                    "app_version" to "1.60.0",
                    "platform" to "android"
                )

                // The first tap records the flag and opens the microFinance destination; every
                // later tap opens the new micro-finance services screen.
                if (viewModel.isOnBoardingShownBefore()) {
                    if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToNewMicroFinanceServicesFragment()
                            )
                        }
                    }
                } else {
                    // The flag is saved before the destination check, so even a tap that does not
                    // navigate moves later taps to the other branch.
                    viewModel.setOnBoardingShownBefore()
                    if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToMicroFinanceDest()
                            )
                        }
                    }
                }
            }

            "topUp" -> {
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    // Builds the top-up action with an argument of 0 and navigates from the
                    // binding's root view.
                    val action = TopUpDirections(0)
                    binding?.let {
                        Navigation.findNavController(it.root).navigate(action)
                    }
                }
            }

            "dynamic" -> {
                storeServiceItem(service)
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    val metaData = sharedViewModel.metaData
                    if ((metaData?.dynamicResponse?.isNewContract == true)) {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToNewDynamicServices()
                            )
                        }
                    } else {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToDynamicServices()
                            )
                        }
                    }
                }
            }

            "giftCard" -> {
                // Uses navigateSafely from the root view's controller and has no
                // currentDestination check.
                val action = GiftCardDirections(0)
                binding?.let {
                    Navigation.findNavController(it.root)
                        .navigateSafely(action)
                }
            }

            "giftActivation" -> {
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    binding?.let {
                        Navigation.findNavController(it.root).navigate(
                            ServicesFragmentDirections.actionServicesFragmentToActivationGiftCardDest()
                        )
                    }
                }
            }

            "kindness" -> {
                storeServiceItem(service)
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    val metaData = sharedViewModel.metaData
                    if ((metaData?.kindnessResponse?.isNewContract == true)) {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToNewKindnessDest()
                            )
                        }
                    } else {
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(
                                ServicesFragmentDirections.actionServicesFragmentToKindnessDest()
                            )
                        }
                    }
                }
            }

            else -> {
                // Any key not matched above, including a null key, opens the under-progress
                // destination through the fragment's own nav controller.
                if ((activity as MainActivity).currentDestination!!.equals("ServicesFragment")) {
                    findNavController().navigate(
                        ServicesFragmentDirections.actionServicesFragmentToUnderProgressDest()
                    )
                }
            }
        }
    }

    /**
     * Overwrites the shared metaData, icon and id on every call; the contract branches read
     * metaData back right after this call.
     */
    private fun storeServiceItem(item: ServiceItem) {
        sharedViewModel.metaData = item.metaData
        sharedViewModel.icon = item.icon
        sharedViewModel.serviceId = item.id
    }

}
