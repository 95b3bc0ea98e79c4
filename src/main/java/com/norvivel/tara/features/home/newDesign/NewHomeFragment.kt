/*
 * Drives the home screen. It wires the account card, the service, acceptor and product lists, and
 * a bottom sheet of services to the screen's view model, turning their clicks into view-model
 * actions or direct navigation. Flows from the view model are collected while the view is started,
 * and helper collectors call back into the public show and hide methods here to toggle skeleton
 * placeholders, overdue-installment prompts and the toolbar alarm. Lifecycle callbacks own the
 * shake-to-purchase shortcut, the status bar color, the one-off notification permission prompt and
 * the purchase-rating check. Several prompt flags live on MainActivity, so the fragment reads and
 * clears them there to keep prompts from repeating.
 */
package com.norvivel.tara.features.home.newDesign

import app.analytics.reportBooleanEvent
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.format.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvivel.tara.MainLoanNavigationDirections
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.ShakeDetector
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.appUtilities.util.ui.dialogs.BlockingErrorDialog
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.databinding.FragmentNewhomeBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheet
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheetArgs
import com.norvivel.tara.features.home.HomeServiceAdapter
import com.norvivel.tara.features.home.newDesign.acceptors.HomeAcceptorAdapter
import com.norvivel.tara.features.home.newDesign.products.HomeSliderProductAdapter
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.bankInquiry.BankInquirySharedViewModel
import com.norvivel.tara.features.loan.crypto.CryptoExchangeSharedViewModel
import com.norvivel.tara.features.login.LoginViewModel
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.mainActivity.MainActivityViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.ViewUtils2
import app.ui.util.hide
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as onDelayedClick
import app.ui.util.StatusBarHelper
import app.ui.util.show
import app.callbacks3.UiEventHandler
import app.callbacks4.BlockingErrorRetryListener
import app.callbacks4.BottomSheetStateCallback
import app.callbacks4.HomeClickListener
import app.ui.callbacks2.CallbackRouter
import app.callbacks4.NewHomeLayoutChangeListener
import app.callbacks4.ScrollIntentInterceptor
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.format.isValidUrl

/**
 * Home screen fragment that is also a ShakeDetector.ShakeListener; the detector it builds forwards
 * qualifying shakes into its hearShake.
 */
class NewHomeFragment : BaseFragment<NewHomeViewModel, FragmentNewhomeBinding>(
    fragmentInflate = FragmentNewhomeBindingInflater.inflater,
),
    ShakeDetector.ShakeListener {

    /**
     * Both sensor fields are null whenever detection is stopped, and startShakeDetection treats a
     * non-null manager as already running.
     */
    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null
    /**
     * 0 means a shake may open purchase; 1 means one fired within the last two seconds, so further
     * shakes are ignored.
     */
    private var shakeStatus: Int = 0
    val args: NewHomeFragmentArgs by navArgs()

    /**
     * Each placeholder is built on its first show and set back to null on hide, so null means
     * nothing is bound to that view.
     */
    private var bannerSkeleton: ViewSkeletonScreen? = null
    private var itemServiceSkeleton: RecyclerViewSkeletonScreen? = null
    private var acceptorsSkeleton: RecyclerViewSkeletonScreen? = null
    private var productsSkeleton: RecyclerViewSkeletonScreen? = null

    private var acceptorsTitleSkeleton: ViewSkeletonScreen? = null
    private var itemServiceTitleSkeleton: ViewSkeletonScreen? = null
    private var productsTitleSkeleton: ViewSkeletonScreen? = null

    lateinit var serviceAdapter: HomeServiceAdapter
    internal lateinit var acceptorsAdapter: HomeAcceptorAdapter
    lateinit var productsAdapter: HomeSliderProductAdapter

    val authorizationSharedViewModel: AuthorizationSharedViewModel by activityViewModels()

    val loginViewModel: LoginViewModel by activityViewModel()
    val mainActivityViewModel: MainActivityViewModel by activityViewModel()

    val mainLoanHubSharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    val servicesSharedViewModel: ServicesSharedViewModel by activityViewModels()

    val filteringAcceptorsSharedViewModel: FilteringAcceptorsSharedViewModel by activityViewModels()

    private val bankInquirySharedVM: BankInquirySharedViewModel by activityViewModels()

    val cryptoExchangeSharedViewModel: CryptoExchangeSharedViewModel by activityViewModels()

    /**
     * Launcher used by the notification sheet to ask for POST_NOTIFICATIONS. It is created in a
     * field initializer because registerForActivityResult must run before the fragment is created.
     */
    private val checkPicturePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { }

    /**
     * Keeps onResume from starting the purchase-rating check once a rating sheet has been shown.
     */
    var ratingSheetDisplayed: Boolean = false

    /**
     * Assigned in configureUI, so showErrorDialogOnEmptyCardList throws an uninitialized-property
     * error if it runs before that.
     */
    lateinit var dialog: BlockingErrorDialog

    var currentBestAcceptorTitle: String? = null
    var currentProductsHeader: String? = null

    /**
     * Last status bar color resource applied, so onResume repaints only when the wanted color
     * differs.
     */
    private var statusBarColor: Int? = null


    /**
     * Setup runs in one pass in this order: view-model parameters, adapters, bottom-sheet
     * behavior, deep links and back-stack results, overdue prompts, then click handlers. The view
     * model is initialised from the navigation args and the launching intent's data before any
     * handler can fire an action against it.
     */
    override fun configureUI() {
        hideMainToolbar()

        viewModel.initParams(args, activity?.intent?.data)

        // Most card callbacks go to the view model. Only the contract-history, credit web view and
        // gift sheet buttons navigate directly from here.
        binding?.accountCardComponent?.apply {
            onBalanceRefresh = { viewModel.updateBalanceNew(it) }
            onPageSettled = { viewModel.onUpdatePosition(it) }
            // A service without a name is reported as an empty string, and the index tells the
            // view model which option was tapped.
            onServiceOptionClick = { service, index -> viewModel.onServiceOptionClickedAction(service.name.orEmpty(), service.ui?.title, index) }
            onBNPLRequestClick = { viewModel.onBNPLRequestClicked() }
            onMoreBnplInfoClick = {
                findNavController().navigate(
                    NewHomeFragmentDirections.actionNewHomeFragmentToBnplContractHistoryBottomSheet(),
                )
            }
            onMoreMellatLoanInfoClick = {
                findNavController().navigate(
                    MainLoanNavigationDirections.actionGlobalContractCreditWebViewFragment(),
                )
            }
            onRequestActivationCampaignClick = {
                findNavController().navigate(NewHomeFragmentDirections.actionNewHomeFragmentToGiftSheet(viewModel.currentState().homeData))
            }
            onReqTermContractCreditClick = {
                viewModel.onReqTermContractCreditClickedAction()
            }
            onLoadMoreTermConditionContractClick = { viewModel.onLoadMoreTermConditionContractAction() }
            onActivationSpecBnplRequestClick = { viewModel.onActivationSpecBnplRequestAction() }
            // Retry passes null instead of the intent data, so the launching URI is not applied a
            // second time.
            onRetryClick = { viewModel.initParams(args, null) }
            onRequestLoanClick = { viewModel.onRequestLoanClicked() }
        }

        serviceAdapter = HomeServiceAdapter { item, _ -> viewModel.navigateByServiceKey(item) }
        binding?.listServiceCategories?.apply {
            adapter = serviceAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Each horizontal list gets a ScrollIntentInterceptor built around itself, and the
            // acceptor and product lists below are set up the same way.
            addOnItemTouchListener(ScrollIntentInterceptor(this))
        }

        acceptorsAdapter = HomeAcceptorAdapter { acceptor, position -> app.ui.callbacks3.MultiActionLambda(this, 5)(acceptor, position) }
        binding?.rvAcceptors?.apply {
            adapter = acceptorsAdapter
            addOnItemTouchListener(ScrollIntentInterceptor(this))
        }

        productsAdapter = HomeSliderProductAdapter { product, _ -> viewModel.onSliderProductClicked(product) }

        binding?.rvProducts?.apply {
            adapter = productsAdapter
            addOnItemTouchListener(ScrollIntentInterceptor(this))
        }

        // Binding must exist at this point. The sheet sizes itself to its content rather than
        // using a separate expanded offset.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.bottomSheetServices)
        bottomSheetBehavior.isFitToContents = true

        // The layout listener and the state callback share this fragment and the same behavior
        // instance, so both layout passes and sheet state changes can act on the home screen.
        binding?.fixedBackgroundContent?.addOnLayoutChangeListener(
            NewHomeLayoutChangeListener(
                this,
                bottomSheetBehavior,
            ),
        )

        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetStateCallback(
                this,
                bottomSheetBehavior,
            ),
        )

        // A deep link from the launching intent is handled only while the view model has not
        // marked app links as handled, and only if the string passes isValidUrl. Any other value
        // is dropped without notice.
        activity?.intent?.let { intent ->
            if (intent.hasExtra("deepLink") && !viewModel.appLinksHandled) {
                activity?.intent?.getStringExtra("deepLink")?.let {
                    if (it.isValidUrl()) viewModel.onHandleDeepLink(it.toUri(), args)
                }
            }
        }

        // Without an access token the user is sent to the login destination right away.
        if (!mainActivityViewModel.authRepository.isAccessTokenAvailable()) {
            findNavController().navigate(R.id.loginFragment)
        }

        setFragmentResultListener("request_key") { _, _ -> }

        // Results that other destinations leave on this back stack entry under these keys trigger
        // a deep link, the gift sheet or the contract history sheet.
        getBackStackData<String>("deepLink", true) {
            viewModel.onHandleDeepLink(it.toUri(), args)
        }

        getBackStackData<Boolean>("addAccountGift", true) {
            findNavController().navigate(NewHomeFragmentDirections.actionNewHomeFragmentToGiftSheet(viewModel.currentState().homeData))
        }

        getBackStackData<Boolean>("termConditionContract", true) {
            findNavController().navigate(
                NewHomeFragmentDirections.actionNewHomeFragmentToBnplContractHistoryBottomSheet(),
            )
        }

        // LiveData replays its latest value to each new observer, so the URL is removed after
        // opening. Otherwise, recreating the view would open the same page again.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("urlInApp")
            ?.observe(viewLifecycleOwner) { url ->
                ViewUtils2.openUrl(requireContext(), url)
                savedStateHandle?.remove<String>("urlInApp")
            }

        // The overdue sheet takes precedence over the toolbar alarm. With both flags set, only the
        // sheet appears, and its flag is cleared so it shows once, while the alarm flag is left
        // for a later pass.
        with(activity as MainActivity) {
            if (hasOverdue && showOverdueSheet) {
                showOverdueInstallmentsSheet(installmentOverdueData!!)
                showOverdueSheet = false
            } else if (hasOverdue && showOverdueAlarm) {
                showToolbarAlarm()
            }
        }

        viewModel.getBaseInfoOffline()

        // The unread-messages badge follows a flag kept on MainActivity rather than view-model
        // state.
        if ((activity as MainActivity).unseenStatus) {
            binding?.imgUnreadBadge?.visibility = View.VISIBLE
        } else {
            binding?.imgUnreadBadge?.visibility = View.GONE
        }

        binding?.imgMessage?.onDelayedClick(1000) {
            viewModel.onMessagesClickedAction()
        }

        binding?.relProfile?.onDelayedClick(1000, HomeClickListener(1, this))

        binding?.actionChatBot?.onDelayedClick(1000) {
            viewModel.onChatBotClickedAction()
        }

        // Both error views retry by fetching the initial states again rather than rerunning
        // initParams.
        binding?.noInternetConnection?.setOnRetryClick { viewModel.onFetchInitStates() }

        binding?.unexpectedError?.onRetryClick = { viewModel.onFetchInitStates() }

        binding?.bnplWidget?.onDelayedClick(1000, HomeClickListener(0, this))

        binding?.installmentWidget?.onDelayedClick(1000) { viewModel.onNavigateToInstallmentTab() }

        dialog = BlockingErrorDialog(requireContext())

        // Pull-to-refresh calls onStart directly, which asks the view model for the home widgets
        // again.
        binding?.refreshContainer?.setOnRefreshListener { onStart() }
    }


    /**
     * Called from both onViewCreated and onResume. The early return keeps the second call from
     * registering another listener, and because onPause clears both fields, the next resume
     * registers afresh.
     */
    private fun startShakeDetection() {
        if (sensorManager != null) return // Already started

        sensorManager = requireContext()
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Shakes are only forwarded while the fragment is visible and has a view
        shakeDetector = ShakeDetector(
            object : ShakeDetector.ShakeListener {
                override fun hearShake() {
                    if (isVisible && view != null) {
                        Log.e("HomeFragment", "hearShake triggered")
                        this@NewHomeFragment.hearShake()
                    }
                }
            },
        )
        shakeDetector?.start(sensorManager!!, SensorManager.SENSOR_DELAY_GAME)
    }

    /**
     * Debounces the shortcut. The first shake opens the purchase service and sets shakeStatus to
     * 1, and a two-second timer sets it back to 0. Example: shakes at 0 s and 1.5 s open purchase
     * once, and a shake at 2.5 s opens it again.
     */
    override fun hearShake() {

        Log.e("HomeFragment", "hearShake triggered")
        if (shakeStatus == 0) {
            // The analytics event is sent before the sheet check, so it is recorded even when the
            // shake is then ignored.
            reportBooleanEvent("home_shake_and_purchase")
            // The current destination's label is compared as a string against the listed sheet
            // names. While one of these is on top, the shake does nothing and shakeStatus stays 0.
            val localClassName = findNavController().currentDestination?.label.toString()
            val modalBottomSheetNames =
                listOf(
                    "AccountBarcodeBottomSheet",
                    "IpgBottomSheet",
                    "CreditTransferBottomSheet",
                    "CashOutSheet",
                    "AlertBottomSheet",
                )

            if (!modalBottomSheetNames.contains(localClassName)) {
                viewModel.onServiceOptionClickedAction("purchase")
                shakeStatus += 1
                // The timer ticks every second, but only onFinish matters, and it re-enables the
                // shortcut after 2000 ms.
                object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        shakeStatus = 0
                    }
                }.start()
            }
        }
    }

    /**
     * Each hide method both hides and drops its placeholders, so the next show call builds fresh
     * ones.
     */
    fun hideAcceptorsSkeleton() {
        acceptorsSkeleton?.hide()
        acceptorsSkeleton = null
        acceptorsTitleSkeleton?.hide()
        acceptorsTitleSkeleton = null
    }

    fun hideBannerSkeleton() {
        bannerSkeleton?.hide()
        bannerSkeleton = null
    }

    fun hideItemServiceSkeleton() {
        itemServiceSkeleton?.hide()
        itemServiceSkeleton = null
        itemServiceTitleSkeleton?.hide()
        itemServiceTitleSkeleton = null
    }

    fun hideProductsSkeleton() {
        productsSkeleton?.hide()
        productsSkeleton = null
        productsTitleSkeleton?.hide()
        productsTitleSkeleton = null
    }

    /**
     * Returns the status bar to the plain background color when the view goes away and forgets the
     * cached color, so the next onResume on a new view repaints it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        StatusBarHelper.setLightStatusBarColorRes(requireActivity(), R.color.body_background)
        statusBarColor = null

        shakeDetector?.stop()
        sensorManager = null
        shakeDetector = null
    }

    /**
     * Stopping on pause keeps the sensor listener off while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        shakeDetector?.stop()
        shakeDetector = null
        sensorManager = null
    }

    override fun onResume() {
        super.onResume()

        startShakeDetection()

        // The status bar matches what lies under it. It is body_background when the services sheet
        // is fully expanded, and gravel_light in any other state or when binding is gone.
        val bottomSheetBehavior = binding?.bottomSheetServices?.let { sheet ->
            BottomSheetBehavior.from<NestedScrollView>(sheet)
        }

        val colorRes =
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                R.color.body_background
            } else {
                R.color.gravel_light
            }

        // Example: a cached body_background with a collapsed sheet differs from gravel_light, so
        // the bar is repainted and the cache updated. A later resume in the same state skips the
        // call.
        if (statusBarColor == null || statusBarColor != colorRes) {
            statusBarColor = colorRes
            StatusBarHelper.setLightStatusBarColorRes(requireActivity(), colorRes)
        }

        // The notification prompt runs once per MainActivity flag. Only on API 33 and above, and
        // only when POST_NOTIFICATIONS is not yet granted, does it branch. If the system says a
        // rationale should be shown, the custom sheet explains and then asks; otherwise the view
        // model decides the next step.
        with(activity as MainActivity) {
            if (shouldAskNotificationPermission) {
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                Manifest.permission.POST_NOTIFICATIONS,
                            )
                        ) {
                            askNotificationPermissionsNormally()
                        } else {
                            this@NewHomeFragment.viewModel.onCheckNotificationStatusAction()
                        }
                    }
                }
                // Cleared on every API level, whether or not anything was shown, so the check does
                // not repeat on later resumes.
                shouldAskNotificationPermission = false
            }
        }

        // A stored unscored purchase leads to the rating check only when its status is READY and
        // no rating sheet has been displayed yet.
        authorizationSharedViewModel.lastUnScoredPurchaseResponse?.let {
            if (it.scoreStatus == "READY" && !ratingSheetDisplayed) {
                viewModel.onCheckRatingPurchaseAction()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.onGetHomeWidgetAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startShakeDetection()
    }

    /**
     * The flow collectors run in the view lifecycle scope under repeatOnLifecycle(STARTED). They
     * are cancelled on each stop and started again from scratch on each start, so the collected
     * flows are collected anew after every return to the screen.
     */
    override fun configureObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                HomeStateCollectorSuspend(this@NewHomeFragment).collectAccountState()
            }
        }

        mainActivityViewModel.installmentOverdueLiveData.observe(this, UiEventHandler(this, 1)::invoke)
        loginViewModel.installmentOverdueResult.observe(this, CallbackRouter(this, 27)::invoke)

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeNavigationEvents()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewHomeFragmentEventCollector(this@NewHomeFragment).collectNavigationEvents()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewHomeFragmentFlagCollector(this@NewHomeFragment).collectIntentResets()
            }
        }
    }

    /**
     * Shows the explanatory sheet with its default buttons. Confirming re-checks the permission
     * before launching the system request, since it may have been granted while the sheet was
     * open. Confirm and decline set outside to false before dismissing; a plain dismiss does not.
     */
    fun askNotificationPermissionsNormally() {
        val permissionRequestDialog = PermissionRequestBottomSheet()

        permissionRequestDialog.setDialogInfo(
            title = getString(R.string.notification_accessibility_request_message_title),
            description = getString(R.string.notification_accessibility_request_message),
            iconResId = R.drawable.ic_notification_request,
            confirm = null,
            decline = null,
        )

        with(permissionRequestDialog) {
            buttonClickListener =
                object : PermissionRequestBottomSheet.ButtonClickListener {
                    override fun onConfirm() {
                        outside = false
                        dismiss()
                        if (ContextCompat.checkSelfPermission(
                                this@NewHomeFragment.requireContext(),
                                Manifest.permission.POST_NOTIFICATIONS,
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            checkPicturePermission.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }

                    override fun onDecline() {
                        outside = false
                        dismiss()
                    }

                    override fun onDismiss() {
                        dismiss()
                    }
                }
        }
        permissionRequestDialog.show(childFragmentManager, "Permission Request")
    }

    /**
     * Uses the same sheet with Allow and return buttons. Confirming opens this app's details page
     * in system settings, addressed by a package URI built from the context's package name.
     */
    fun redirectUserToAppSettingsForNotificationPermissions() {
        val permissionRequestDialog = PermissionRequestBottomSheet()

        permissionRequestDialog.setDialogInfo(
            title = getString(R.string.notification_accessibility_request_message_title),
            description = getString(R.string.notification_accessibility_request_message),
            iconResId = R.drawable.ic_notification_request,
            confirm = getString(R.string.Allow),
            decline = getString(R.string.return_button),
        )

        permissionRequestDialog.buttonClickListener =
            object : PermissionRequestBottomSheet.ButtonClickListener {
                override fun onConfirm() {
                    permissionRequestDialog.outside = false
                    permissionRequestDialog.dismiss()
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null),
                        ),
                    )
                }

                override fun onDecline() {
                    permissionRequestDialog.outside = false
                    permissionRequestDialog.dismiss()
                }

                override fun onDismiss() {
                    permissionRequestDialog.dismiss()
                }
            }
        permissionRequestDialog.show(childFragmentManager, "Permission Request")
    }

    /**
     * The list is made visible first so the placeholder rows have room to show. The placeholders
     * reuse the real adapter and show five rows with a 2000 ms shimmer, and calling this again
     * while they exist changes nothing.
     */
    fun showAcceptorsSkeleton() {
        binding?.rvAcceptors?.visibility = View.VISIBLE
        if (acceptorsSkeleton == null) {
            acceptorsSkeleton = Skeleton.bind(binding?.rvAcceptors)
                .adapter(acceptorsAdapter)
                .load(R.layout.item_home_acceptor_skeleton)
                .count(5)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show()
        }
        if (acceptorsTitleSkeleton == null) {
            acceptorsTitleSkeleton = Skeleton.bind(binding?.titleAcceptors)
                .load(R.layout.skeleton_label)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show()
        }
    }

    fun showBannerSkeleton() {
        if (bannerSkeleton == null) {
            bannerSkeleton = Skeleton.bind(binding?.cardHomeSingleBanner)
                .load(R.layout.banner_skeleton)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show()
        }
    }

    /**
     * Unlike the other show methods, this one shows an existing placeholder again instead of
     * leaving it as is, so it can be re-shown without a hide in between.
     */
    fun showItemServiceSkeleton() {
        binding?.listServiceCategories?.visibility = View.VISIBLE
        if (itemServiceSkeleton == null) {
            itemServiceSkeleton = Skeleton.bind(binding?.listServiceCategories)
                .adapter(serviceAdapter)
                .load(R.layout.item_home_service_skeleton)
                .count(5)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show()
        } else {
            itemServiceSkeleton?.show()
        }
        if (itemServiceTitleSkeleton == null) {
            itemServiceTitleSkeleton = Skeleton.bind(binding?.txtHomeServicestitle)
                .load(R.layout.skeleton_label)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show()
            // A freshly built title placeholder is already showing, so the method returns before
            // calling show a second time.
            return
        }
        itemServiceTitleSkeleton?.show()
    }

    fun showProductsSkeleton() {
        binding?.rvProducts?.visibility = View.VISIBLE
        if (productsSkeleton == null) {
            productsSkeleton = Skeleton.bind(binding?.rvProducts)
                .adapter(productsAdapter)
                .load(R.layout.item_home_slider_product_skeleton)
                .count(5)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show()
        }
        if (productsTitleSkeleton == null) {
            productsTitleSkeleton = Skeleton.bind(binding?.titleSlider)
                .load(R.layout.skeleton_label)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show()
        }
    }

    /**
     * The sheet is shown through the child fragment manager, so it belongs to this fragment and
     * goes away with it.
     */
    fun showOverdueInstallmentsSheet(installmentOverdueData: InstallmentOverdueData) {
        val args = OverdueInstallmentsSheetArgs(installmentOverdueData)
        OverdueInstallmentsSheet().apply {
            arguments = args.toBundle()
            show(childFragmentManager, "OverdueInstallmentsSheet")
        }
    }

    /**
     * Requires binding to be present and MainActivity to hold overdue data with a detail list,
     * since each is unwrapped with !!. The transition is started before the view is shown, so the
     * visibility change slides in from the top over 800 ms.
     */
    fun showToolbarAlarm() {
        val transition = Slide(Gravity.TOP).apply { duration = 800 }
        TransitionManager.beginDelayedTransition(
            binding?.fixedBackgroundContent!!,
            transition.addTarget(binding?.toolbarAlarm!!),
        )

        binding?.toolbarAlarm.show()
        binding?.toolbarAlarm?.setData((activity as MainActivity).installmentOverdueData?.overdueInstalmentDetailList!!)

        binding?.toolbarAlarm?.setOnButtonClickListener(
            object : ToolbarAlarm.ButtonClickListener {
                override fun onPayClick() {
                    // The pay button follows the alarm's payActionType. direct_ipg pays the
                    // overdue installments from here, navigate_to_installments_tab switches to the
                    // installments tab, and any other value does nothing.
                    if (binding?.toolbarAlarm?.payActionType == "direct_ipg") {
                        payInstallment()
                    } else if (binding?.toolbarAlarm?.payActionType == "navigate_to_installments_tab") {
                        viewModel.onNavigateToInstallmentTab()
                    }
                }

                override fun onRemindMeLaterClick() {
                    // Remind-me-later hides the alarm and clears MainActivity's showOverdueAlarm,
                    // so configureUI does not show the alarm again when the view is rebuilt.
                    hideToolbarAlarm()
                    (activity as MainActivity).showOverdueAlarm = false
                }
            },
        )
    }

    /**
     * Mirrors showToolbarAlarm, animating the alarm out with the same 800 ms slide toward the top.
     */
    private fun hideToolbarAlarm() {
        val transition = Slide(Gravity.TOP).apply { duration = 800 }
        TransitionManager.beginDelayedTransition(
            binding?.fixedBackgroundContent!!,
            transition.addTarget(binding?.toolbarAlarm!!),
        )
        binding?.toolbarAlarm.hide()
    }

    fun navigateToInstallments() {
        findNavController().navigate(R.id.action_home_to_installments)
    }

    /**
     * Pays every overdue installment MainActivity holds, and requires that data to be present.
     */
    fun payInstallment() {
        viewModel.payInstallments((activity as MainActivity).installmentOverdueData!!.overdueInstalmentList)
    }

    /**
     * Copies the tapped service's data into the activity-scoped services view model so later
     * service screens can read it. The account number comes from the selected account and is null
     * when none is selected.
     */
    fun setSharedServiceItemData(item: ServiceItem) {
        servicesSharedViewModel.metaData = item.metaData
        servicesSharedViewModel.serviceId = item.id
        servicesSharedViewModel.icon = item.icon
        servicesSharedViewModel.accountNumber = viewModel.currentState().selectedAccount?.accountNumber
    }

    /**
     * The agreement URL is passed on only for accounts at profile level AUTH_KYC whose contract
     * card type is mellat. For such an account, facilityTrade B2C stores the URL and the account
     * on the loan hub view model and returns; any other trade value sends the URL to the bank
     * inquiry view model instead. A null or non-matching account changes nothing.
     */
    fun shareInfosWithSharedViewModel(account: AccountDto?) {
        if (account != null &&
            account.serviceOptionsV3?.profileLevel == "AUTH_KYC" &&
            account.serviceOptionsV3?.contractCardKyc?.type == "mellat"
        ) {
            if (account.serviceOptionsV3?.termsOfCreditFacility?.facilityTrade == "B2C") {
                mainLoanHubSharedViewModel.termsConditionsMellatLoanUrl = account.serviceOptionsV3?.agreement?.url
                mainLoanHubSharedViewModel.selectedAccount = account
                return
            }
            bankInquirySharedVM.termsConditionsMellatLoanUrl = account.serviceOptionsV3?.agreement?.url
        }
    }

    /**
     * Requires configureUI to have run first, because dialog is created there. The retry listener
     * is given this fragment.
     */
    fun showErrorDialogOnEmptyCardList() {
        dialog.setOnButtonClickListener(BlockingErrorRetryListener(this))
        dialog.create()
        dialog.show()
    }
}
