/*
 * Runs the home screen: a vertical card slider of the user's accounts, the service grid and
 * request panels under the active card, deep links, an overdue-installment banner and a shake
 * gesture. configureUI wires the views and listeners and observes the account list. setupAccounts
 * filters that list, fills the slider and registers the per-card result observers. Settling on a
 * card calls onActiveCardChange, which stores the selected account in the view model and picks
 * which step request to send from its group code and contract type; the results come back through
 * LiveData and are passed to handler objects built with this fragment. Most navigation helpers act
 * only while MainActivity reports "fragment_home" as the current destination, and currentPosition,
 * accountList, isFirst and the refresh fields set by resetScreenState are shared by all these
 * paths.
 */
package com.norvivel.tara.features.home.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.analytics.toReceipt as createReceiptWithDefaults
import app.analytics.reportBooleanEvent as reportEvent
import app.format.AppUtils
import app.acceptors.NavigationUtils.safeNavigate as navigate
import app.home.callbacks.*
import app.actions.ActionHandler
import app.ui.handlers.FragmentActionHandler
import androidx.compose.runtime.FragmentActionLambda
import app.ui.util.hide
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as onDebouncedClick
import app.ui.util.StatusBarHelper
import app.ui.util.show
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.appUtilities.util.ui.ShakeDetector
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardSliderLayoutManager
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardSliderSnapHelper
import com.norvivel.tara.appUtilities.util.ui.dialogs.BlockingErrorDialog
import com.norvivel.tara.data.alert.AlertItemDto
import com.norvivel.tara.data.bnpl.IpgBnplInstallmentResponseDto
import com.norvivel.tara.data.campaign.TermConditionContractUserInfoResponse
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.merchants.OfflineMerchantItems
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.userScoring.CampaignInfo
import com.norvivel.tara.databinding.FragmentHomeBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.home.HomeViewModel
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import com.norvivel.tara.features.home.ui.cardSlider.CardSliderAdapter
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.bankInquiry.BankInquirySharedViewModel
import com.norvivel.tara.features.login.LoginViewModel
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.mainActivity.MainActivityViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener as PermissionButtonClickListener
import com.norvivel.tara.features.service.ServicesSharedViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel

/**
 * Implements ShakeDetector.ShakeListener, so hearShake holds the shake reaction, while the
 * detector itself is started in onViewCreated with a HomeShakeListener that wraps this fragment.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate),
    ShakeDetector.ShakeListener {

    /**
     * The companion is a SingletonHolder built from the no-argument constructor reference.
     */
    companion object : SingletonHolder<HomeFragment>(::HomeFragment)

    /**
     * Set in onViewCreated and cleared by onPause, onDestroyView and resetScreenState; while it is
     * non-null, onViewCreated does not build a second detector.
     */
    private var sensorManager: SensorManager? = null
    /**
     * The running detector; each place that clears it calls stop() first so the sensor listener is
     * released.
     */
    private var shakeDetector: ShakeDetector? = null
    /**
     * Read by navigateToAuthorization; when it or its nested fields are null, the unauthorized
     * badge flag defaults to true.
     */
    var paramConfig: ParamDto? = null
    /**
     * Keeps the placeholder from the last showAccountServiceSkeleton so hideAccountServiceSkeleton
     * can remove it; a new show replaces the reference.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Set to true when the notification sheet sends the user to the app's system settings page.
     */
    @JvmField var userRedirectedToAppSettings = false
    /**
     * Index into accountList of the active card; onActiveCardChange stores every value it gets,
     * including RecyclerView.NO_POSITION (-1).
     */
    var currentPosition: Int = 0
    /**
     * Assigned in configureUI; onActiveCardChange and the skeleton helpers use it, so calling them
     * before configureUI throws UninitializedPropertyAccessException.
     */
    private lateinit var servicesAdapter: AccountServiceNewAdapter
    /**
     * Assigned in configureUI; its getAccountByPosition backs the detail, barcode and turnover
     * navigation for currentPosition.
     */
    lateinit var cardsAdapter: CardSliderAdapter
    /**
     * Taken from the slider after its adapter is set, so the RecyclerView must already carry a
     * CardSliderLayoutManager or the cast throws.
     */
    var layoutManager: CardSliderLayoutManager? = null
    /**
     * Active card position saved by resetScreenState; setupAccounts scrolls back to it once
     * statusRefresh is false.
     */
    var positionRefresh: Int = 0
    /**
     * The "/mellatloan", "/facility/account" and "/bpinvite" links act only when this is already
     * true, and each of them sets it to true, so a call made while it is false only sets the flag.
     */
    var isFirst: Boolean = false
    var isVisitedLink: Boolean = false
    /**
     * Makes "/inAppMessaging" open the messages screen once per fragment instance, and stops
     * handleDeepLinkIntent from reprocessing the intent's link after that.
     */
    var inAppNotifSeen: Boolean = false
    /**
     * Sent to the gift screen as text by navigateToCreditRequest.
     */
    var bnplInvitationTotalCount: Int? = null
    var bnplRemainedInvitationCount: Int? = null
    /**
     * Built in configureUI; setupAccounts shows it when the account list is empty.
     */
    lateinit var dialog: BlockingErrorDialog
    /**
     * Shake gate: 0 accepts a shake, hearShake raises it to 1 and a 2-second timer puts it back to
     * 0.
     */
    var shakeStatus = 0
    /**
     * Always true; passed as the first argument of the profile navigation.
     */
    private val authFlag: Boolean = true
    /**
     * Filtered accounts behind the slider; slider positions and the indexes found in
     * handleDeepLink all index into this list.
     */
    var accountList: ArrayList<AccountDto> = ArrayList()
    /**
     * Koin's activity-scoped view model (imported as sharedViewModel), so this fragment shares the
     * instance with MainActivity and the other screens of the activity; the androidx
     * activityViewModels fields below are scoped to the activity as well.
     */
    val mainActivityViewModel: MainActivityViewModel by sharedViewModel()
    val loginViewModel: LoginViewModel by sharedViewModel()
    private val bankInquiryViewModel: BankInquirySharedViewModel by activityViewModels()
    private val mainLoanHubViewModel: MainLoanHubSharedViewModel by activityViewModels()
    val authorizationViewModel: AuthorizationSharedViewModel by activityViewModels()
    val filteringAcceptorsViewModel: FilteringAcceptorsSharedViewModel by activityViewModels()
    /**
     * Navigation arguments read by the deep-link branches: groupCode, type, id, orderId,
     * providerId and accountNumber.
     */
    val homeArgs: HomeFragmentArgs by navArgs()
    val servicesViewModel: ServicesSharedViewModel by activityViewModels()
    /**
     * True until resetScreenState runs; it picks the scroll target in setupAccounts, either the
     * last card or positionRefresh.
     */
    var statusRefresh: Boolean = true
    /**
     * Searched by the "/bpinvite" link for the option with key "isFirstCreditRequest".
     */
    var extraOptions: List<OptionsDto> = ArrayList()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started; showNotificationPermissionSheet launches it
     * with POST_NOTIFICATIONS.
     */
    @JvmField val checkPicturePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {

        }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed and
     * added again when configureObservers runs for the next view.
     */
    override fun configureObservers() {
        // Reads the value the account barcode sheet leaves in this back stack entry's saved state
        // under that key; the entry is not removed here, so a re-created view observes the stored
        // value again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(
            "RESULT_FROM_ACCOUNT_BARCODE_SHEET"
        )
            ?.observe(viewLifecycleOwner) { HomeFragmentUpdateHandler(this, 0)(it) }

        // Both BNPL receipt results end up in navigateToBnplReceipt, which turns the installment
        // DTO into a purchase-status receipt.
        viewModel.bnplReceiptResult.observe(viewLifecycleOwner) { dto ->
            navigateToBnplReceipt(dto)
        }

        viewModel.bnplSpecReceiptResult.observe(viewLifecycleOwner) { dto ->
            navigateToBnplReceipt(dto)
        }

        // The first-credit-request value from an invite link opens the credit request (gift)
        // screen; the "New" variant, reached from links handled with point = true, opens invite friends.
        viewModel.bnplGiftDeepLinkResult.observe(viewLifecycleOwner) { HomeFragmentActionHandler(this, 2)(it) }
        viewModel.bnplGiftDeepLinkResultNew.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 2)(it) }

        // Null results are skipped; success == true gives SUCCEED, and false or null gives FAILED,
        // so a result without a success flag is shown as failed.
        viewModel.ipgPurchaseStatusResult.observe(viewLifecycleOwner) { result ->
            val data = result ?: return@observe
            val action = HomeFragmentDirections.actionHomeToTransactionDetails(
                createReceiptWithDefaults(data),
                AccountTypeCode.CASH, // the type of the account
                AccessibleTypeCode.ONLINE, // online or offline
                ReceiptType.DEBT_COLLECTION,
                if (data.success == true) PaymentStatusCode.SUCCEED else PaymentStatusCode.FAILED
            )
            binding?.root?.findNavController()?.navigate(action)
        }

        // The pair's second value is either the tag "appUpdateSheet" or a deep-link string; the
        // first value chooses between retry (true) and close (false).
        viewModel.homeClickResult.observe(viewLifecycleOwner) { pair ->
            if (pair.second.equals("appUpdateSheet")) {
                reportEvent("home_appupdate_update")
            } else {
                if (pair.first) {
                    reportEvent("deactive_account_retry")
                    val c = viewModel.selectedAccount
                    if (c?.enable == true) {
                        // Retry works like btnRetry: it clears the intent data, lets
                        // resetScreenState remember the card, then re-runs the card's step request
                        // for currentPosition.
                        activity?.intent?.data = null
                        resetScreenState()
                        onActiveCardChange(currentPosition)
                    } else {
                        navigateToDeactivatedAccount()
                    }
                } else {
                    reportEvent("deactive_account_ok")
                    // The current destination is popped before the link is handled, so the
                    // branches that check for the "fragment_home" label can match; the link is
                    // handled with point = true.
                    findNavController().navigateUp()
                    handleDeepLink(Uri.parse(pair.second), accountList, point = true)
                }
            }
        }

        // App update info and the pay result are each passed to their own handler object.
        viewModel.appUpdateInfoResult.observe(viewLifecycleOwner) { HomeFragmentActions(this, 2)(it) }

        viewModel.payInstallmentsResult.observe(viewLifecycleOwner) { HomeFragmentActionHandler(this, 0)(it) }

        // A payment error only hides the progress, through HomeFragmentCallback with false.
        viewModel.errorPayResult.observe(viewLifecycleOwner) {
            handleProgress(false)
        }

        //showOverdueSheet
        mainActivityViewModel.installmentOverdueLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Null is posted by the "request_key" listener after a successful payment, so only
                // non-null overdue data reaches the handler.
                HomeInstallmentHandler(this, 0)(data)
            }
        }

        //installmentOverdue
        loginViewModel.installmentOverdueResult.observe(viewLifecycleOwner) { HomeFragmentUpdateHandler(this, 1)(it) }
    }


    /**
     * Runs on each view creation, and the order matters: the overdue checks and the login redirect
     * come first, the adapters are created before anything that uses them, and the account
     * observer is attached after both adapters exist.
     */
    override fun configureUI() {

        //GET OVERDUE
        if ((activity as MainActivity).hasOverdue && (activity as MainActivity).showOverdueSheet) {
            // The sheet opens once: the flag is cleared right after, so later runs can fall to the
            // banner branch while showOverdueAlarm stays true; installmentOverdueData must be set
            // whenever hasOverdue is true, or the !! throws.
            navigateToOverdueInstallments((activity as MainActivity).installmentOverdueData!!)
            (activity as MainActivity).showOverdueSheet = false
        } else if ((activity as MainActivity).hasOverdue && (activity as MainActivity).showOverdueAlarm)
            // The banner is the fallback when the sheet was already shown and the alarm flag is
            // still set.
            showToolbarAlarm()

        activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.colorBackground) }

        // Without an access token the login graph is opened; the rest of configureUI still runs
        // underneath it.
        if (mainActivityViewModel.authRepository.isAccessTokenAvailable().not()) {
            findNavController().navigate(R.id.login_navigation)
        }

        // The result key "request_key" with KEY_SUCCESS true clears the overdue LiveData to null,
        // turns off MainActivity's alarm flag and slides the banner away; false or a missing key
        // changes nothing.
        setFragmentResultListener("request_key") { requestKey, bundle ->
            if (requestKey == "request_key") {
                val success = bundle.getBoolean("KEY_SUCCESS")

                if (success) {
                    mainActivityViewModel.setInstallmentOverdueLiveData(installmentOverdue = null)
                    (activity as MainActivity).showOverdueAlarm = false
                    hideToolbarAlarm()
                }
            }
        }

        //bindingUi
        hideMainToolbar()

        //handleDeeplink
        handleDeepLinkIntent()
        //openNotificationPermission
        if ((activity as MainActivity).shouldAskNotificationPermission) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // versions skip the request, and the MainActivity flag is cleared in every case so the
            // prompt is offered at most once per flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // A true rationale, or a user never asked before, gets the in-app sheet that
                    // leads to the system dialog; a user asked before without a rationale is in
                    // the state where the system dialog no longer appears, so the only way left is
                    // the app settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(), Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        showNotificationPermissionSheet()
                    } else {
                        if (!viewModel.isUserAskedNotificationPermissionBefore()) {
                            showNotificationPermissionSheet()
                        } else {
                            // Two-button sheet: "open settings" goes to the system page and "skip"
                            // just closes it.
                            val advancedPermission = PermissionRequestBottomSheet()
                            val title = getString(R.string.request_notification_title)
                            val subTitle = getString(R.string.request_notification_message)
                            val drawableRes = R.drawable.ic_notification
                            val buttonPositive1 = getString(R.string.open_settings)
                            val buttonPositive2 = getString(R.string.skip)

                            advancedPermission.setDialogInfo(
                                title,
                                subTitle,
                                drawableRes,
                                buttonPositive1,
                                buttonPositive2
                            )
                            advancedPermission.buttonClickListener = object : PermissionButtonClickListener {
                                override fun onConfirm() {
                                    // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI
                                    // for this app opens its system info page, where notifications
                                    // can be turned on.
                                    startActivity(
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", requireActivity().packageName, null)
                                        )
                                    )
                                    userRedirectedToAppSettings = true
                                    advancedPermission.dismiss()
                                }

                                override fun onDecline() {
                                    advancedPermission.dismiss()
                                }

                            }
                            // Shown through childFragmentManager, so its lifetime is tied to this
                            // fragment.
                            advancedPermission.show(childFragmentManager, "Permission Request")
                        }
                    }
                }
            }
            (activity as MainActivity).shouldAskNotificationPermission = false
        }

        // Created before any account data arrives, because setupAccounts can show it as soon as an
        // empty list comes in.
        dialog = BlockingErrorDialog(requireContext())
        // Card callback: ACTION_CLICK opens a screen for the selected account, and any other
        // action goes to HomeFragmentUpdateHandler, the same handler the barcode sheet result
        // uses.
        cardsAdapter = CardSliderAdapter { action, position ->
            when (action) {
                CardSliderAdapter.ACTION_CLICK -> {
                    val c = viewModel.selectedAccount
                    // An enabled account whose title equals the R.string.shaparak text opens the
                    // club sheet, any other enabled account opens the loan progress screen, and a
                    // disabled or missing account opens the deactivated-account sheet.
                    if (c?.enable == true)
                        if (viewModel.selectedAccount?.accountTitle == getString(R.string.shaparak)
                        ) {
                            reportEvent("home_nobat_navigate")
                            navigateToClubSheet()
                        } else {
                            navigateToAccountInfo()
                        }
                    else
                        navigateToDeactivatedAccount()
                }
                else -> HomeFragmentUpdateHandler(this, 0)(action)
            }
        }
        // setHasFixedSize lets the slider skip measuring itself again when the list content
        // changes.
        binding?.cardSlider?.adapter = cardsAdapter
        binding?.cardSlider?.setHasFixedSize(true)
        layoutManager = binding?.cardSlider?.layoutManager as CardSliderLayoutManager

        // The active card is read only when scrolling stops, so a fling through several cards
        // triggers one change; for example, settling on card 1 while currentPosition is 2 calls
        // onActiveCardChange(1) and reports the swipe, and settling back on the same card does
        // nothing.
        binding?.cardSlider?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = layoutManager
                    if (manager != null) {
                        val newIndex = manager.getActiveCardPosition()
                        if (currentPosition != newIndex) {
                            onActiveCardChange(newIndex)
                            reportEvent("home_swipe_card")
                        }
                    }
                }
            }
        })
        // The snap helper stops each scroll on a whole card, so getActiveCardPosition points to a
        // single card.
        val snapHelper = CardSliderSnapHelper()
        snapHelper.attachToRecyclerView(binding?.cardSlider)

        // A service click with a non-null model reports the event and passes the service to
        // hitService.
        servicesAdapter = AccountServiceNewAdapter { action, model, pos ->
            when (action) {
                AccountServiceNewAdapter.ACTION_CLICK -> {
                    model?.let {
                        reportEvent("home_service_navigate")
                        hitService(it, this)
                    }
                }
            }
        }
        binding?.accountServices?.adapter = servicesAdapter
        // myParam may be null, and then no config observer is attached.
        viewModel.myParam?.observe(viewLifecycleOwner) { HomeConfigHandler(this, 0)(it) }

        // Accounts are fetched again each time configureUI runs, and the list goes to
        // HomeListHandler.
        viewModel.profileRepository.fetchAccountsInfo()?.observe(viewLifecycleOwner) { HomeListHandler(this, 0)(it) }
        // Every navigating click is debounced and, where checked, made only from "fragment_home",
        // so repeated taps or a sheet already on top cannot stack the same destination.
        binding?.requestBnpl?.tvMoreInformation?.onDebouncedClick {
            reportEvent("home_create_Credit")
            if ((activity as MainActivity).currentDestination == "fragment_home") {
                binding?.root?.findNavController()?.navigate(R.id.action_home_to_campaigns)
            }
        }
        binding?.requestBnpl?.btnGetCredit?.onDebouncedClick { HomeFragmentClickHandler2(this, 0)(it) }
        // This button uses an explicit 1000 ms debounce instead of the helper's default.
        binding?.requestBnplSpecific?.btnGetCredit?.onDebouncedClick(1000) { FragmentActionLambda(this, 6)(it) }
        binding?.requestAuthMandatory?.btnGetCredit?.onDebouncedClick {
            if ((activity as MainActivity).currentDestination == "fragment_home") {
                binding?.root?.findNavController()?.navigate(R.id.authorizationNewScreen)
            }
        }
        // Requests the selected contract's term-condition data (an empty id when it is missing)
        // and then passes the click to the credit handler; the data comes back through
        // termConditionContractUserInfoResult.
        binding?.requestAuthDigitalSignatureContract?.btnGetCredit?.onDebouncedClick {
            viewModel.termConditionContractApi(viewModel.selectedAccount?.contractId.orEmpty())
            HomeFragmentCreditHandler(this, 0)(it)
        }
        // Opens the agreement of the selected account in the web view sheet; the url may be null
        // when the account has no agreement.
        binding?.requestAuthDigitalSignatureContract?.tvMoreInformation?.onDebouncedClick {
            val title = getString(R.string.termConditionTitle)
            val url = viewModel.selectedAccount?.serviceOptionsV3?.agreement?.url
            findNavController().navigate(R.id.webViewSheet, bundleOf("url" to url, "title" to title))
        }
        binding?.requestLoan?.tvMoreInformation?.onDebouncedClick {
            if ((activity as MainActivity).currentDestination == "fragment_home") {
                val url = viewModel.selectedAccount?.serviceOptionsV3?.agreement?.url
                findNavController().navigate(
                    R.id.webViewSheet,
                    bundleOf("url" to url)
                )
            }
        }
        // The answer arrives on loanCurrentStepResult, which setupAccounts routes to
        // handleMellatLoan.
        binding?.requestLoan?.btnGetCredit?.onDebouncedClick {
            viewModel.getLoanCurrentStep(
                viewModel.selectedAccount?.contractId
            )
        }
        binding?.relProfile?.onDebouncedClick {
            navigateToAuthorization()
        }
        // When a screen sends back true under "addAccountGift", the step of the group "400" card
        // is fetched again.
        observeBackStackResult<Boolean>("addAccountGift", true) { success ->
            if (success) {
                viewModel.getCurrentStep()
            }
        }

        // The returned value is not read: any "deepLink" result handles MainActivity's global deep
        // link again with point = true.
        observeBackStackResult<Boolean>("deepLink", true) {
            handleDeepLink(Uri.parse((activity as MainActivity).getGlobalDeepLink()), accountList, point = true)
        }
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("urlInApp")
            ?.observe(viewLifecycleOwner) { url ->
                if (url != null) {
                    // The key is removed before handling, so a re-created view does not replay the
                    // same in-app url.
                    savedStateHandle?.remove<Any>("urlInApp")
                    handleDeepLink(Uri.parse((activity as MainActivity).getGlobalDeepLink()), accountList, point = true)
                }
            }

        // Any "termConditionContract" result, true or false, refreshes the contract's
        // term-condition data.
        observeBackStackResult<Boolean>("termConditionContract", true) { success ->
            viewModel.termConditionContractApi(viewModel.selectedAccount?.contractId.orEmpty())
        }

        // Retry clears the intent data, remembers the card through resetScreenState and reloads
        // it; a disabled account shows the deactivated sheet instead.
        binding?.btnRetry?.onDebouncedClick {
            val c = viewModel.selectedAccount
            if (c?.enable == true) {
                activity?.intent?.data = null
                resetScreenState()
                onActiveCardChange(currentPosition)
            } else {
                navigateToDeactivatedAccount()
            }
        }
        // A ready score from an unscored purchase opens the score result sheet; the !! needs
        // MainActivity to already know its current destination.
        if (authorizationViewModel.lastUnScoredPurchaseResponse?.scoreStatus == "READY") {
            if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                val directions = ActionOnlyNavDirections(R.id.action_home_to_uni_score_result_sheet)
                binding?.root?.findNavController()?.navigate(directions)
            }
        }

        // Tapping messages hides the unread badge at once, and the next configureUI sets it again
        // from MainActivity.unseenStatus.
        binding?.imgMessage?.onDebouncedClick {
            binding?.imgUnreadBadge?.visibility = View.GONE
            reportEvent("inAppMessaging_from_home")
            findNavController().navigate(R.id.messagesFragment)
        }
        if ((activity as MainActivity).unseenStatus) binding?.imgUnreadBadge?.visibility =
            View.VISIBLE else binding?.imgUnreadBadge?.visibility = View.GONE

        binding?.actionChatBot?.onDebouncedClick {
            reportEvent("ChatBot_opened_from_home")
            findNavController().navigate(R.id.action_homeFragment_to_chatbotMessagesSheet)
        }
        binding?.infoHolder?.onDebouncedClick {
            navigateToAccountDetail()
        }
    }

    /**
     * The list must not be null (the !! throws otherwise). A non-empty list keeps only accounts
     * that have at least one user option with the value "false": options ["true", "false"] are
     * kept, while ["true"] or no options are dropped.
     */
    fun setupAccounts(list: List<AccountDto>?) {
        if (list!!.isNotEmpty()) {
            accountList = ArrayList(list.filter { account ->
                account.userOptions.any { option -> option.value == "false" }
            })
            cardsAdapter.submitList(accountList)

            if (statusRefresh) {
                // On the first load the slider opens on the last card; after resetScreenState it
                // returns to the card saved in positionRefresh.
                binding?.cardSlider?.scrollToPosition(accountList.size - 1)
            } else {
                binding?.cardSlider?.scrollToPosition(positionRefresh)
            }
            // Each result goes to the handler of its card state: the step of a group "400" card,
            // the specific BNPL step, the campaign step, the loan statuses and the request results.
            viewModel.stepResult.observe(viewLifecycleOwner) { HomeFragmentActions(this, 1)(it) }
            viewModel.stepBnplSpecificResult.observe(viewLifecycleOwner) { HomeFragmentStateCallback(this, 1)(it) }
            // Each per-card result hides the retry button before its handler runs, because a
            // result arrived.
            viewModel.campaignStepResult.observe(viewLifecycleOwner) {
                binding?.btnRetry?.visibility = View.GONE
                HomeActionHandler(this, 1)(it)
            }

            viewModel.termConditionContractUserInfoResult.observe(viewLifecycleOwner) { termCondition ->
                binding?.btnRetry?.visibility = View.GONE
                handleOfflineTermCondition(termCondition)
            }

            viewModel.loanCurrentStepResult.observe(viewLifecycleOwner) { scoreResponse ->
                binding?.btnRetry?.visibility = View.GONE
                handleMellatLoan(scoreResponse)
            }
            viewModel.loanHubCurrentStepResult.observe(viewLifecycleOwner) { scoreResponse ->
                binding?.btnRetry?.visibility = View.GONE
                handleMellatHubLoan(scoreResponse)
            }

            viewModel.deepLinkLoanCurrentStepResult.observe(viewLifecycleOwner) { scoreResponse ->
                binding?.btnRetry?.visibility = View.GONE
                handleDeepLinkMellatLoan(scoreResponse)
            }

            // Request clicks are handled only while an account is selected.
            viewModel.bnplRequestClickedResult.observe(viewLifecycleOwner) { clickedDto ->
                viewModel.selectedAccount?.let { handleBnplRequest(clickedDto, it) }
            }

            viewModel.bnplSpecificRequestClickedResult.observe(viewLifecycleOwner) { dto ->
                viewModel.selectedAccount?.let { handleBnplSpecificRequest(dto, it) }
            }

            viewModel.campaignCreditRequestResult.observe(viewLifecycleOwner) { HomeFragmentClickHandler2(this, 1)(it) }

            viewModel.campaignInfoResult.observe(viewLifecycleOwner) { it?.let { info -> HomeConfigHandler(this, 1)(info) } }
            viewModel.extraOptionsResult.observe(viewLifecycleOwner) { HomeListHandler(this, 1)(it) }
            // The services of the account type come with the accounts; the active card (the last
            // one on the first load, the remembered one on a reload) picks which of them show, and
            // the screen's deep-link arguments are applied.
            viewModel.accountServices?.observe(viewLifecycleOwner) {
                hideAccountServiceSkeleton()
                HomeFragmentCallback2(this, 1)(it)
            }
            // Returning here keeps a non-empty list from reaching the blocking dialog.
            return
        }
        // An empty account list shows a blocking dialog whose button finishes the activity;
        // create() is called before show().
        dialog.apply {
            listener = object : BlockingErrorDialog.OnButtonClickListener {
                override fun onClick() {
                    activity?.finish()
                }

            }
            create()
        }
        dialog.show()
    }

    /**
     * The path is data.path, or the encoded path as text when path is null; an unmatched path does
     * nothing. The index lookups give -1 when no account matches, and each branch that uses an
     * index checks for -1 first.
     */
    fun handleDeepLink(
        data: Uri,
        accountList: ArrayList<AccountDto>,
        point: Boolean
    ) {
        // The first group "400" account, the first AUTH_KYC account, the first AUTH_KYC account of
        // the group from the navigation args, and the first AUTH_KYC account of group "865".
        val mellatLoan = accountList.indexOfFirst { it.groupCode == "400" }
        val mellatSefta =
            accountList.indexOfFirst { it.serviceOptionsV3?.profileLevel == "AUTH_KYC" }
        val gift =
            accountList.indexOfFirst {
                it.groupCode == homeArgs.groupCode && it.serviceOptionsV3?.profileLevel == "AUTH_KYC"
            }
        val gcHome = accountList.indexOfFirst {
            it.groupCode == "865" && it.serviceOptionsV3?.profileLevel == "AUTH_KYC"
        }
        when (data.path ?: data.encodedPath.toString()) {
            "/gc/activation" -> {
                activity?.intent?.data = null
                findNavController().navigate(R.id.cardActivation)
            }

            "/inAppMessaging" -> {
                // The messages screen opens at most once per fragment instance.
                if (!inAppNotifSeen) {
                    inAppNotifSeen = true
                    findNavController().navigate(R.id.messagesFragment)
                }
            }

            "/mellatloan" -> {
                // Selects the AUTH_KYC card, saves the position, and requests the deep-link loan
                // step, whose answer goes to handleDeepLinkMellatLoan through
                // deepLinkLoanCurrentStepResult.
                if (isFirst && mellatSefta != -1) {
                    binding?.cardSlider?.scrollToPosition(mellatSefta)
                    onActiveCardChange(mellatSefta)
                    resetScreenState()
                    val contractId = viewModel.selectedAccount?.contractId
                    viewModel.getDeepLinkLoanCurrentStep(contractId)
                }
                isFirst = true
            }

            "/facility/account" -> {
                // Selects the card of the args' group and asks the hub for the step using the
                // account's facility trade, credit provider and contract id.
                if (isFirst && gift != -1) {
                    binding?.cardSlider?.scrollToPosition(gift)
                    onActiveCardChange(gift)
                    resetScreenState()
                    val market = viewModel.selectedAccount?.serviceOptionsV3?.termsOfCreditFacility?.facilityTrade
                    val credit = viewModel.selectedAccount?.serviceOptionsV3?.termsOfCreditFacility?.creditProvider
                    val contractId = viewModel.selectedAccount?.contractId
                    viewModel.getDeepLinkLoanCurrentStepHub(market, credit, contractId)

                }
                isFirst = true
            }

            "/auLevel" -> {
                // An authorized profile opens the profile screen and any other state opens the
                // "account not authorized" sheet; both happen only when the nav controller's
                // current label is "fragment_home".
                resetScreenState()
                if (viewModel.userInfo.value?.profile?.isAuthorized == true) {
                    if (findNavController().currentDestination?.label.toString() == "fragment_home") {
                        navigateToAuthorization()
                    }
                } else {
                    if (findNavController().currentDestination?.label.toString() == "fragment_home") {
                        findNavController().navigate(R.id.action_home_to_sheet_account_not_aut)
                    }
                }
            }

            "/turnover/account" -> {
                // Turnover opens only from home, but the intent data is cleared and the link is
                // marked visited in either case.
                if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                    navigateToTurnover()
                }
                activity?.intent?.data = null
                isVisitedLink = true
            }

            "/bpcredit" -> {
                // Only selects the group "400" card, with no navigation.
                if (mellatLoan != -1) {
                    binding?.cardSlider?.scrollToPosition(mellatLoan)
                    onActiveCardChange(mellatLoan)
                }
            }

            "/merchant" -> {
                // "online" opens product details for the id, "offline" opens the branch screen,
                // and any other type is ignored.
                when (homeArgs.type) {
                    "online" -> {
                        homeArgs.id?.let {
                            val action = HomeFragmentDirections.actionHomeFragmentToProductDetailsFragment(it)
                            binding?.root?.findNavController()?.navigate(action)
                        }
                    }

                    "offline" -> {
                        val branches = OfflineMerchantItems(
                            homeArgs.id?.toInt(), "", "", "1", "", 0, 0.0, 0.0, ""
                        )
                        // Goes through the safeNavigate alias with an empty id array, the merchant
                        // id and its title or, when that is empty, its description.
                        val directions = HomeFragmentDirections.actionHome2Branch(
                            LongArray(0),
                            branches.id!!,
                            if (branches.title.isNullOrEmpty()) branches.description.orEmpty()
                            else branches.title.orEmpty()
                        )
                        binding?.let { navigate(it.root.findNavController(), directions) }
                    }
                }
            }

            "/bpstate" ->
                if (mellatLoan != -1) {
                    // After selecting the group "400" card, the campaign progress screen opens
                    // with no invitation code and the default page type "0".
                    binding?.cardSlider?.scrollToPosition(mellatLoan)
                    onActiveCardChange(mellatLoan)
                    if ((findNavController().currentDestination?.label.toString()) == "fragment_home") {
                        resetScreenState()
                        val contractId = viewModel.selectedAccount?.contractId.orEmpty()
                        navigateToCampaign(null, contractId = contractId)
                    }
                }

            "/bpinvite" -> {
                // Needs isFirst, a group "400" card and an "isFirstCreditRequest" option; point =
                // true calls bnplGiftDeepLinkNew and false calls bnplGiftDeepLink, both with the
                // option's value, and nothing is sent when that value is null.
                if (isFirst && mellatLoan != -1) {
                    if (extraOptions.any { it.key == "isFirstCreditRequest" }) {
                        if (point)
                            extraOptions.find { it.key == "isFirstCreditRequest" }?.value?.let {
                                viewModel.bnplGiftDeepLinkNew(it)
                            }
                        else {
                            extraOptions.find { it.key == "isFirstCreditRequest" }?.value?.let {
                                viewModel.bnplGiftDeepLink(it)
                            }
                        }
                    }
                }
                isFirst = true
            }

            "/gdstate" -> {
                // Selects the first AUTH_KYC card of group "865" and opens campaign progress with
                // page type "1".
                if (gcHome != -1) {
                    binding?.cardSlider?.scrollToPosition(gcHome)
                    onActiveCardChange(gcHome)
                    if ((findNavController().currentDestination?.label.toString()) == "fragment_home") {
                        resetScreenState()
                        val contractId = viewModel.selectedAccount?.contractId.orEmpty()
                        navigateToCampaign(null, "1", contractId)
                    }
                }
            }

            "/gold" -> {
                // Opens the gold screen with the order and provider ids from the navigation args.
                activity?.intent?.data = null
                resetScreenState()
                val directions = HomeFragmentDirections
                    .actionHomeToTalaAndGoldFragment(homeArgs.orderId, homeArgs.providerId)
                binding?.root?.findNavController()?.navigate(directions)
            }

            "/transaction" -> findNavController().navigate(R.id.action_home_to_help)
        }
    }

    /**
     * Unlike most helpers this one has no "fragment_home" check; pageType defaults to "0" and
     * campaignInfo to null.
     */
    fun navigateToCampaign(
        invitationCode: String?,
        pageType: String = "0",
        contractId: String?,
        campaignInfo: CampaignInfo? = null
    ) {
        binding?.root?.findNavController()?.navigate(
            HomeFragmentDirections.actionHomeToBnplProgress(
                contractId,
                pageType,
                invitationCode,
                campaignInfo
            )
        )
    }

    /**
     * The invitation counts are sent as text, so 5 becomes "5" and an unset count becomes "null".
     */
    fun navigateToCreditRequest(isFirstCreditRequest: String) {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            binding?.root?.findNavController()?.navigate(
                HomeFragmentDirections.actionHomeToGift(
                    bnplInvitationTotalCount.toString(),
                    bnplRemainedInvitationCount.toString(),
                    isFirstCreditRequest
                )
            )
        }
    }

    /**
     * Uses the adapter's account at currentPosition; when the adapter returns null, nothing
     * happens.
     */
    fun navigateToAccountDetail() {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            val item = cardsAdapter.getAccountByPosition(currentPosition)
            if (item != null) {
                binding?.root?.findNavController()?.navigate(
                    HomeFragmentDirections.actionHomeToIpg(
                        item
                    )
                )
            }
        }
    }

    /**
     * The !! needs a selected account; a disabled one goes to the deactivated sheet instead of
     * loan progress.
     */
    fun navigateToAccountInfo() {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            val enabled = viewModel.selectedAccount?.enable
            if (enabled!!) {
                binding?.root?.findNavController()?.navigate(
                    HomeFragmentDirections
                        .actionHomeToLoanProgress(
                            viewModel.selectedAccount?.accountNumber.orEmpty(),
                            viewModel.selectedAccount?.contractId.orEmpty()
                        )
                )
            } else {
                navigateToDeactivatedAccount()
            }
        }
    }

    fun navigateToOverdueInstallments(data: InstallmentOverdueData) {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            binding?.root?.findNavController()?.navigate(
                HomeFragmentDirections.actionHomeToOverdueInstallmentsInformationSheet(data)
            )
        }
    }

    /**
     * Opens the barcode sheet for the card at currentPosition; hearShake calls it for enabled
     * accounts.
     */
    fun navigateToCardInfo() {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            val item = cardsAdapter.getAccountByPosition(currentPosition)
            if (item != null) {
                binding?.root?.findNavController()?.navigate(
                    HomeFragmentDirections.actionHomeToAccountBarcode(
                        item
                    )
                )
            }
        }
    }

    /**
     * A non-empty accountNumber in the navigation args wins and is sent with an empty title and
     * balance; otherwise the current card's number, title and available balance are used, and the
     * last two must not be null.
     */
    fun navigateToTurnover() {
        val item = cardsAdapter.getAccountByPosition(currentPosition)
        val contractId = homeArgs.accountNumber
        if (!contractId.isNullOrEmpty())
            binding?.root?.findNavController()?.navigate(
                HomeFragmentDirections.actionHomeToTurnover(contractId, "", "")
            )
        else
            if (item != null) {
                binding?.root?.findNavController()?.navigate(
                    HomeFragmentDirections.actionHomeToTurnover(
                        item.accountNumber,
                        item.accountTitle!!,
                        item.availableBalance!!
                    )
                )
            }
    }

    /**
     * Stores the position, and when it is valid and within accountList also makes that account the
     * selected one; otherwise the previous selection stays. Services are always recalculated from
     * the selection, and then one path runs: an error panel, a step request chosen by group code
     * or contract type, or the plain service view. For example, card 2 with group "400" becomes
     * selected, its services refresh and getCurrentStep runs, with the answer arriving on
     * stepResult.
     */
    fun onActiveCardChange(position: Int) {
        currentPosition = position
        if (position != RecyclerView.NO_POSITION) {
            if (position < accountList.size) {
                viewModel.selectedAccount = accountList[position]
                if (accountList[position].showInfo == true) binding?.infoHolder?.visibility =
                    View.VISIBLE else binding?.infoHolder?.visibility = View.GONE
            }
        }
        servicesAdapter.submitData(viewModel.recalculateServicesVisibility())
        val c = viewModel.selectedAccount
        // A disabled special contract with an error message replaces every panel and the service
        // grid with that message.
        if (c != null && !c.enable && viewModel.selectedAccount?.specialContract == true && !viewModel.selectedAccount?.errorMessage.isNullOrEmpty()) {
            binding?.specialContractError?.visibility = View.VISIBLE
            binding?.specialContractError?.text = viewModel.selectedAccount?.errorMessage
            binding?.btnRetry?.hide()
            hideAccountServiceSkeleton()
            binding?.accountServices?.hide()
            binding?.requestLoan?.rootLayoutRequestLoan?.hide()
            binding?.requestLoanB2c?.rootLayoutWarninLoan?.hide()
            binding?.requestBnpl?.rootLayoutRequestBnpl?.hide()
            binding?.requestBnplSpecific?.rootLayoutRequestBnpl?.hide()
            binding?.requestAuthMandatory?.rootLayoutAuthMandatory?.hide()
            binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract?.hide()
        } else {
            binding?.specialContractError?.visibility = View.GONE

            // Group "400" cards depend only on getCurrentStep, and the early return skips the
            // branches below.
            if (viewModel.selectedAccount?.groupCode == "400") {
                viewModel.getCurrentStep()
                return
            } else if (viewModel.selectedAccount?.serviceOptionsV3?.profileLevel == "AUTH_KYC") {
                when (viewModel.selectedAccount?.serviceOptionsV3?.contractCardKyc?.type) {

                    "mellat" -> {
                        showAccountServiceSkeleton()
                        // B2C contracts keep the agreement url and the account in the loan hub
                        // view model for later screens and ask the hub for the step; other
                        // contracts keep the url in the bank inquiry view model and use the plain
                        // loan step.
                        if (viewModel.selectedAccount?.serviceOptionsV3?.termsOfCreditFacility?.facilityTrade == "B2C") {
                            mainLoanHubViewModel.termsConditionsMellatLoanUrl =
                                viewModel.selectedAccount?.serviceOptionsV3?.agreement?.url
                            mainLoanHubViewModel.selectedAccount = viewModel.selectedAccount
                            viewModel.getLoanCurrentStepHub(
                                viewModel.selectedAccount?.serviceOptionsV3?.termsOfCreditFacility?.facilityTrade,
                                viewModel.selectedAccount?.serviceOptionsV3?.termsOfCreditFacility?.creditProvider,
                                viewModel.selectedAccount?.contractId
                            )
                        } else {
                            bankInquiryViewModel.termsConditionsMellatLoanUrl =
                                viewModel.selectedAccount?.serviceOptionsV3?.agreement?.url
                            viewModel.getLoanCurrentStep(viewModel.selectedAccount?.contractId)
                        }
                    }

                    "bnplSpec" -> {
                        showAccountServiceSkeleton()
                        viewModel.getCurrentStepBnplSpecific()
                    }

                    "termConditionContract" -> {
                        // The previous card's panels are hidden before the request so they do not
                        // stay visible while the placeholder shows.
                        binding?.btnRetry?.visibility = View.GONE
                        binding?.requestLoan?.rootLayoutRequestLoan?.hide()
                        binding?.requestLoanB2c?.rootLayoutWarninLoan?.hide()
                        binding?.requestBnpl?.rootLayoutRequestBnpl?.hide()
                        binding?.requestBnplSpecific?.rootLayoutRequestBnpl?.hide()
                        binding?.requestAuthMandatory?.rootLayoutAuthMandatory?.hide()
                        binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract?.hide()
                        showAccountServiceSkeleton()
                        viewModel.termConditionContractApi(viewModel.selectedAccount?.contractId.orEmpty())
                    }

                    "KYC_ICS" -> {
                        binding?.btnRetry?.visibility = View.GONE
                        binding?.requestLoan?.rootLayoutRequestLoan?.hide()
                        binding?.requestLoanB2c?.rootLayoutWarninLoan?.hide()
                        binding?.requestBnpl?.rootLayoutRequestBnpl?.hide()
                        binding?.requestBnplSpecific?.rootLayoutRequestBnpl?.hide()
                        binding?.requestAuthMandatory?.rootLayoutAuthMandatory?.hide()
                        binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract?.hide()
                        showAccountServiceSkeleton()
                        // The answer arrives on campaignStepResult.
                        viewModel.getCampaignCurrentStep(viewModel.selectedAccount?.contractId.orEmpty())
                    }
                }
            } else {
                // A card that is neither group "400" nor AUTH_KYC shows just its service grid;
                // AUTH_KYC cards with any other contract type change nothing here.
                binding?.btnRetry?.hide()
                hideAccountServiceSkeleton()
                binding?.accountServices?.show()
                binding?.requestLoan?.rootLayoutRequestLoan?.hide()
                binding?.requestLoanB2c?.rootLayoutWarninLoan?.hide()
                binding?.requestBnpl?.rootLayoutRequestBnpl?.hide()
                binding?.requestBnplSpecific?.rootLayoutRequestBnpl?.hide()
                binding?.requestAuthMandatory?.rootLayoutAuthMandatory?.hide()
                binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract?.hide()
            }
        }

    }

    /**
     * beginDelayedTransition is called before show() so the visibility change slides in from the
     * top over 800 ms; it needs the binding and the overdue detail list to be non-null.
     */
    fun showToolbarAlarm() {
        val transition = Slide(Gravity.TOP)
        transition.duration = 800L
        transition.addTarget(binding?.toolbarAlarm!!)
        TransitionManager.beginDelayedTransition(binding?.constraintToolbar!!, transition)
        binding?.toolbarAlarm?.show()
        binding?.toolbarAlarm?.setData(
            (activity as MainActivity).installmentOverdueData?.overdueInstalmentDetailList!!
        )
        binding?.toolbarAlarm?.setOnButtonClickListener(HomeFragmentToolbarAlarmListener(this))
    }

    /**
     * Same transition as showToolbarAlarm, animating the banner out.
     */
    fun hideToolbarAlarm() {
        val transition = Slide(Gravity.TOP)
        transition.duration = 800L
        transition.addTarget(binding?.toolbarAlarm!!)
        TransitionManager.beginDelayedTransition(binding?.constraintToolbar!!, transition)
        binding?.toolbarAlarm?.hide()
    }

    fun navigateToInstallmentTab() {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            // installments tab
            binding?.root?.findNavController()?.navigate(R.id.action_home_to_installments)
        }
    }

    /**
     * Pays only the first overdue group: each of its installments needs an id, expiry date and
     * amount, and the total, type and account number come from that same group. The outcome
     * arrives on payInstallmentsResult or errorPayResult.
     */
    fun payInstallment() {
        val installments = ArrayList<OverViewInstallmentItem>()
        val overdueList = (activity as MainActivity).installmentOverdueData!!.overdueInstalmentList
        overdueList?.get(0)?.instalments!!.forEach { item ->
            installments.add(
                OverViewInstallmentItem(item.id!!, item.expirationDate!!, item.refLoanNumber, item.amount!!)
            )
        }
        viewModel.payInstallments(
            installments,
            overdueList?.get(0)!!.totalAmount,
            overdueList?.get(0)!!.type,
            overdueList?.get(0)!!.accountNumber
        )
    }

    fun alert(alert: AlertItemDto) {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            findNavController().navigate(HomeFragmentDirections.actionHomeToAlert(alert))
        }
    }

    /**
     * The badge flag is true unless the config explicitly says false.
     */
    fun navigateToAuthorization() {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            val showUnAuthorisedIcon =
                paramConfig?.conditionalAuthentication?.showUnauthorizedTextBadge ?: true
            binding?.root?.findNavController()?.navigate(
                HomeFragmentDirections.actionHomeToProfile(
                    authFlag,
                    showUnAuthorisedIcon
                )
            )
        }
    }

    /**
     * Turns the installment DTO into a purchase-status DTO: success is true only for status
     * "SUCCESSFUL", so "FAILED" or a null DTO gives a FAILED BNPL receipt; with a null DTO the id
     * text becomes "null".
     */
    fun navigateToBnplReceipt(dto: IpgBnplInstallmentResponseDto?) {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            val responseDto = IpgPurchaseStatusResponseDto(
                dto?.paybackAmount, dto?.id.toString(),
                "", "", "",
                dto?.status == "SUCCESSFUL", "", "",
                dto?.paybackDate
            )
            val receipt = createReceiptWithDefaults(responseDto)
            val receiptStatus =
                if (responseDto.success == true) PaymentStatusCode.SUCCEED else PaymentStatusCode.FAILED
            val action = HomeFragmentDirections.actionHomeToTransactionDetails(
                receipt,
                AccountTypeCode.CASH, // the type of the account
                AccessibleTypeCode.ONLINE, // online or offline
                ReceiptType.BNPL,
                receiptStatus
            )
            binding?.root?.findNavController()?.navigate(action)
        }
    }

    fun navigateToDeactivatedAccount() {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            reportEvent("deactive_account_show_dialog")
            // deactivated account sheet
            val directions = ActionOnlyNavDirections(R.id.action_navigationHome_to_deactivatedAccountSheet)
            findNavController().navigate(directions)
        }
    }

    fun navigateToClubSheet() {
        if ((activity as MainActivity).currentDestination!! == "fragment_home") {
            // club sheet
            val directions = ActionOnlyNavDirections(R.id.action_navigationHome_to_clubBottomSheet)
            binding?.root?.findNavController()?.navigate(directions)
        }
    }


    /**
     * The detector is stopped and both references are dropped, so onViewCreated builds a fresh one
     * for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        shakeDetector?.stop()
        sensorManager = null
        shakeDetector = null
    }

    /**
     * Stopping here keeps the sensor from listening while the fragment is paused; a new detector
     * starts only when onViewCreated runs again.
     */
    override fun onPause() {
        super.onPause()
        shakeDetector?.stop()
        shakeDetector = null
        sensorManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return keeps a second detector from starting while one is held.
        if (sensorManager != null) return
        // SENSOR_DELAY_GAME is a fast sampling rate, which lets the detector see short shakes.
        val manager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        shakeDetector = ShakeDetector(HomeShakeListener(this)).also { shakeDetector ->
            shakeDetector.start(
                manager,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    override fun hearShake() {
        Log.e("HomeFragment", "hearShake triggered")
        // Ignored while a previous shake is within its 2-second window.
        if (shakeStatus != 0) return
        reportEvent("home_shake_and_purchase")
        findNavController().currentDestination?.label.toString().let {
            // A shake does nothing while one of these sheets is the current destination, so it
            // cannot open a sheet over a payment or alert sheet.
            if (!arrayOf(
                    "AccountBarcodeBottomSheet",
                    "IpgBottomSheet",
                    "CreditTransferBottomSheet",
                    "CashOutSheet",
                    "AlertBottomSheet"
                ).asList().contains(it)
            ) {
                val c = viewModel.selectedAccount
                if (c?.enable == true) {
                    navigateToCardInfo()
                } else {
                    navigateToDeactivatedAccount()
                }
                // Example: a shake at 0 s opens the barcode sheet and sets the gate to 1, a shake
                // at 1.5 s is ignored, and the timer's finish at 2 s opens the gate again; ticks
                // every 1000 ms do nothing.
                shakeStatus++
                object : CountDownTimer(2000, 1000) {
                    override fun onFinish() {
                        shakeStatus = 0
                    }

                    override fun onTick(millisRemaining: Long) {}
                }.start()
            }
        }
    }

    /**
     * One-step sheet whose confirm button launches the system POST_NOTIFICATIONS request; the
     * button texts are passed as null.
     */
    fun showNotificationPermissionSheet() {
        val notificationPermissionSheet = PermissionRequestBottomSheet()
        val title = getString(R.string.request_notification_title_)
        val subTitle = getString(R.string.request_notification_message)
        notificationPermissionSheet.setDialogInfo(title, subTitle, R.drawable.ic_notification, null, null)
        notificationPermissionSheet.buttonClickListener = object : PermissionButtonClickListener {
            override fun onConfirm() {
                checkPicturePermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                notificationPermissionSheet.dismiss()
            }

            override fun onDecline() {
                notificationPermissionSheet.dismiss()
            }
        }
        notificationPermissionSheet.show(childFragmentManager, "Permission Request")
    }

    /**
     * Covers the service grid with three shimmer rows on a 2000 ms cycle until
     * hideAccountServiceSkeleton runs.
     */
    fun showAccountServiceSkeleton() {
        // account services placeholder layout and color
        skeletonScreen = Skeleton.bind(binding?.accountServices)
            .adapter(servicesAdapter)
            .load(R.layout.account_serveice_skeleton)
            .count(3)
            .duration(2000)
            .color(R.color.shimmer_color)
            .show()
    }

    /**
     * Needs a "deepLink" extra that AppUtils.isValidUrl accepts, and runs only while
     * inAppNotifSeen is false; it uses point = false, so "/bpinvite" calls the older gift request.
     * configureUI calls it before the accounts arrive, so accountList may still be empty and the
     * card lookups give -1.
     */
    fun handleDeepLinkIntent() {
        val intent = activity?.intent ?: return
        if (intent.hasExtra("deepLink") && !inAppNotifSeen) {
            val deepLink = activity?.intent?.getStringExtra("deepLink")
            if (deepLink != null && AppUtils.isValidUrl(deepLink)) {
                handleDeepLink(Uri.parse(deepLink), accountList, point = false)
            }
        }
    }


    /**
     * Remembers the active card so the next setupAccounts scrolls back to it instead of the last
     * card, stops and drops the shake detector, and clears the intent data.
     */
    fun resetScreenState() {
        positionRefresh = layoutManager?.getActiveCardPosition() ?: 0
        statusRefresh = false
        shakeDetector?.stop()
        shakeDetector = null
        sensorManager = null
        activity?.intent?.data = null
    }

    /**
     * These wrappers forward their first argument to a handler object built with this fragment and
     * a fixed number.
     */
    private fun hitService(service: com.norvivel.tara.data.profile.UserInfoService, fragment: HomeFragment) = HomeFragmentCallback(fragment, 1)(service)
    private fun handleProgress(show: Boolean) = HomeFragmentCallback(this, 0)(show)
    private fun handleMellatLoan(step: String?) = HomeFragmentCallback3(this, 1)(step)
    private fun handleMellatHubLoan(status: String?) = HomeStatusHandler(this, 1)(status)
    private fun handleDeepLinkMellatLoan(step: String?) = HomeFragmentHandler(this, 1)(step)
    private fun handleBnplRequest(step: String, account: AccountDto) = HomeAccountHandler(this, 1)(step)
    private fun handleBnplSpecificRequest(step: String?, account: AccountDto) = ActionHandler(this, 3)(step)

    /**
     * Does nothing when no placeholder has been shown.
     */
    fun hideAccountServiceSkeleton() {
        skeletonScreen?.hide()
    }

    /**
     * Forwards the term-condition result, which may be null, to FragmentActionHandler.
     */
    private fun handleOfflineTermCondition(termCondition: TermConditionContractUserInfoResponse?) = FragmentActionHandler(this, 2)(termCondition)
}
