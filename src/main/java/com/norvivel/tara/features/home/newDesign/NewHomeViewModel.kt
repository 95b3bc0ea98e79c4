/*
 * Drives the home screen. It holds the account-card state and the dynamic content state (banner,
 * services, acceptors, sliders) in two StateFlows, and turns user actions and deep links into
 * one-shot HomeNavigation events on a SharedFlow. Construction starts the essential-data fetch,
 * the forced-update check and the connectivity-gated content fetches. Deep links need initParams
 * before handleAppLinks; onHandleDeepLink then picks a card through onUpdatePosition or emits
 * navigation by path. Each card selection cancels the running card loader and starts either the
 * mellat loan loader or the general account-service loader on the IO dispatcher.
 */
package com.norvivel.tara.features.home.newDesign

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.analytics.toReceipt
import app.analytics.reportBooleanEvent
import app.analytics.reportHomeActionClicked
import app.api.merchant.AcceptorsApi
import bill.BillRepository
import app.bnpl.BnplInstallmentRepository
import app.dispatch.ProfileRepository
import app.format.AppUtils
import app.remote.CheckRepository
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper.Failure
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper.Success
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.NetworkHandler
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.installment.OverdueInstalmentListItem
import com.norvivel.tara.data.ipg.IpgPurchaseStatusRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.domain.CheckingForcingAppUpdateUseCase
import com.norvivel.tara.domain.FetchingAccountInfoOfflineUseCase
import com.norvivel.tara.domain.GetEssentialHomeScreenDataUseCase
import com.norvivel.tara.domain.GetHomeWidgetUseCase
import com.norvivel.tara.domain.OnCurrentAccountServiceChangedUseCase
import com.norvivel.tara.domain.OnMellatLoanCardChangedUseCase
import com.norvivel.tara.domain.PayInstallmentUseCase
import com.norvivel.tara.domain.RequestActivationSpecBnplUseCase
import com.norvivel.tara.domain.RequestCampaignBnplUseCase
import com.norvivel.tara.domain.SyncAccountInfoOnlineUseCase
import com.norvivel.tara.domain.model.AccountServicesCardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates

/**
 * The dependencies are repositories, use cases, preferences and a connectivity check. Some use
 * cases are public because they receive this ViewModel as their scope and write state back through
 * setState or setDynamicState.
 */
@Suppress("LongParameterList")
class NewHomeViewModel(
    private val profileRepository: ProfileRepository,
    private val fetchAUserCase: FetchingAccountInfoOfflineUseCase,
    private val syncAccountInfoOnlineUseCase: SyncAccountInfoOnlineUseCase,
    val onCurrentAccountServiceChangedUseCase: OnCurrentAccountServiceChangedUseCase,
    private val requestCampaignBnplUseCase: RequestCampaignBnplUseCase,
    private val requestActivationSpecBnplUseCase: RequestActivationSpecBnplUseCase,
    val onMellatLoanCardChangedUseCase: OnMellatLoanCardChangedUseCase,
    private val onGetHomeScreenEssentialDataUseCase: GetEssentialHomeScreenDataUseCase,
    val getHomeWidgetUseCase: GetHomeWidgetUseCase,
    private val homeRepository: CheckRepository,
    private val acceptorsRepository: AcceptorsApi,
    private val ipgRepository: BillRepository,
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val prefs: SharedPreferences,
    val payInstallmentUseCase: PayInstallmentUseCase,
    val checkingForcingAppUpdateUseCase: CheckingForcingAppUpdateUseCase,
    private val networkHandler: NetworkHandler,
) : BaseViewModel() {

    /**
     * The flow has no replay and no buffer. An event emitted while nothing collects is dropped,
     * and emit suspends until every active collector has taken it.
     */
    private val _navigationState = MutableSharedFlow<HomeNavigation>()
    val navigationState: SharedFlow<HomeNavigation> = _navigationState

    /**
     * This is the StateFlow that currentHomeUiState's observer emits into. Code here reads
     * currentHomeUiState, not this flow's value, so the two can briefly differ.
     */
    val _homeUiState = MutableStateFlow(HomeUiState())
    @Suppress("MemberVisibilityCanBePrivate")
    val homeUiState: StateFlow<HomeUiState> = _homeUiState

    private val _dynamicHomeInfoUiState = MutableStateFlow(DynamicHomeInfoState())
    val dynamicHomeInfoUiState: StateFlow<DynamicHomeInfoState> = _dynamicHomeInfoUiState

    /**
     * Each assignment stores the value synchronously and then launches a coroutine to push it to
     * _homeUiState. When the assignment runs inside an IO coroutine, observers see the change only
     * after the main dispatcher runs that launch. Reads in the same method already see the new
     * value.
     */
    private var currentHomeUiState by Delegates.observable(HomeUiState()) { _, _, newValue ->
        viewModelScope.launch {
            _homeUiState.emit(newValue)
        }
    }

    /**
     * Emits true whenever a deep link or service option is handled. Subscribers learn that pending
     * launch data should be cleared, and the payload is always true.
     */
    private val _resetAppLink = MutableSharedFlow<Boolean>()
    val resetAppLink: SharedFlow<Boolean> = _resetAppLink

    /**
     * Reads the flow's current value directly. A submit whose launched coroutine has not yet run
     * is therefore not visible through this getter.
     */
    private val currentDynamicHomeInfoStates: DynamicHomeInfoState
        get() = _dynamicHomeInfoUiState.value

    val selectedAccount: AccountDto?
        get() = currentHomeUiState.selectedAccount

    var appLinksHandled = false

    /**
     * currentState, setState, currentDynamicState and setDynamicState expose the two states to use
     * cases that receive this ViewModel as a scope.
     */
    fun currentState() = currentHomeUiState

    fun setState(state: HomeUiState) = submitUiState(state)

    fun currentDynamicState() = currentDynamicHomeInfoStates

    fun setDynamicState(state: DynamicHomeInfoState) = submitDynaminHomeInfoUiState(state)

    /**
     * These operator extensions let the two card loaders be called like functions inside
     * onUpdatePosition. They forward to the use cases' load methods.
     */
    private suspend operator fun OnMellatLoanCardChangedUseCase.invoke(targetAccount: AccountDto) = loadMellatLoanCard(targetAccount)

    private suspend operator fun OnCurrentAccountServiceChangedUseCase.invoke(account: AccountDto) = loadCurrentAccountService(account)

    /**
     * mellatJob and accountJob hold the last launched card loader. onUpdatePosition and onCleared
     * cancel them, so at most one loader is meant to be running for the current selection.
     */
    private var mellatJob: Job? = null
    private var accountJob: Job? = null
    var inAppNotifSeen = false
    /**
     * args is lateinit and set only by initParams. handleAppLinks checks isInitialized before
     * reading it.
     */
    private var checkDeepLink = false
    private lateinit var args: NewHomeFragmentArgs
    private var deepLinkUri: Uri? = null

    /**
     * These hold the last uid or stlid whose receipt was requested. A repeat call with the same
     * value is ignored, even if the first request failed. For example, bnplReceipt("42") twice
     * sends one request.
     */
    var lastUid = ""
    var lastStlid = ""
    var lastSpecStlid = ""

    /**
     * The three startup calls run in this order. The essential data and the forced-update check
     * each run on IO, and onFetchInitStates starts the connectivity-gated content loads.
     */
    init {
        onGetEssentialHomeData()
        viewModelScope.launch(Dispatchers.IO) { checkingForcingAppUpdateUseCase(this@NewHomeViewModel) }

        onFetchInitStates()
    }

    /**
     * Loads a BNPL payback receipt and navigates to the transaction details. stlid must parse as a
     * Long, or toLong throws before any request is made.
     */
    fun bnplReceipt(stlid: String) {
        if (stlid != lastStlid) {
            lastStlid = stlid

            showProgress(true)
            viewModelScope.launch {
                // Progress is shown before the launch and hidden once the response arrives, on
                // both success and failure.
                val response = bnplInstallmentRepository.bnplReceipt(
                    stlid.toLong()
                )
                showProgress(false)
                when (response) {
                    is Success -> {
                        val result = response.value
                        // Only amount, date and success come from the response, and the remaining
                        // receipt fields are empty strings. success is true only for the exact
                        // status "SUCCESSFUL", so "FAILED", any other text or null yields
                        // PaymentStatusCode.FAILED.
                        val bnplReceipt = IpgPurchaseStatusResponseDto(
                            amount = result.paybackAmount,
                            referenceNumber = "",
                            description = "",
                            dstAccountNumber = "",
                            dstAccountNumberTitle = "",
                            success = result.status == "SUCCESSFUL",
                            cardNo = "",
                            persianDate = "",
                            date = result.paybackDate
                        )
                        sendNavigationEvent(
                            HomeNavigation.NavigateToTransactionDetails(
                                toReceipt(bnplReceipt),
                                type = AccountTypeCode.CASH,
                                accessibleTypeCode = AccessibleTypeCode.ONLINE,
                                receiptType = ReceiptType.BNPL,
                                if (bnplReceipt.success == true)
                                    PaymentStatusCode.SUCCEED
                                else PaymentStatusCode.FAILED
                            )
                        )
                    }

                    is Failure -> {
                        handleFailure(response)
                    }
                }
            }
        }
    }

    /**
     * This does the same as bnplReceipt but calls the spec receipt endpoint and deduplicates on
     * lastSpecStlid. Progress is toggled inside the coroutine rather than before it.
     */
    fun bnplSpecReceipt(stlid: String) {
        if (stlid != lastSpecStlid) {
            lastSpecStlid = stlid

            viewModelScope.launch {
                showProgress(true)
                val response = bnplInstallmentRepository.bnplSpecReceipt(stlid.toLong())
                showProgress(false)
                when (response) {
                    is Success -> {
                        val result = response.value
                        val bnplReceipt = IpgPurchaseStatusResponseDto(
                            amount = result.paybackAmount,
                            referenceNumber = "",
                            description = "",
                            dstAccountNumber = "",
                            dstAccountNumberTitle = "",
                            success = result.status == "SUCCESSFUL",
                            cardNo = "",
                            persianDate = "",
                            date = result.paybackDate
                        )
                        sendNavigationEvent(
                            HomeNavigation.NavigateToTransactionDetails(
                                toReceipt(bnplReceipt),
                                type = AccountTypeCode.CASH,
                                accessibleTypeCode = AccessibleTypeCode.ONLINE,
                                receiptType = ReceiptType.BNPL,
                                if (bnplReceipt.success == true)
                                    PaymentStatusCode.SUCCEED
                                else PaymentStatusCode.FAILED
                            )
                        )
                    }

                    is Failure -> {
                        handleFailure(response)
                    }
                }
            }
        }
    }

    /**
     * Returns true only for an enabled account and sends a navigation event in both disabled
     * cases. A disabled account with the reason "USER_DEBT_BANNED" goes to the wallet, and any
     * other disabled account goes to notification settings. Callers treat false as "stop here".
     */
    private fun checkAccountEnabled(dto: AccountDto): Boolean {
        return when {
            !dto.enable && dto.disableReason == "USER_DEBT_BANNED" -> {
                sendNavigationEvent(HomeNavigation.NavigateToWallet)
                false
            }

            dto.enable -> {
                true
            }

            else -> {
                sendNavigationEvent(HomeNavigation.NavigateToNotificationSettings)
                false
            }
        }
    }

    /**
     * The write happens in a launched coroutine. Two back-to-back submits that each copy
     * currentDynamicHomeInfoStates depend on the first write landing before the second copy is
     * taken.
     */
    private fun submitDynaminHomeInfoUiState(state: DynamicHomeInfoState) {
        viewModelScope.launch { _dynamicHomeInfoUiState.value = state }
    }

    private fun submitUiState(state: HomeUiState) {
        currentHomeUiState = state
    }

    // Selects the card named by the fragment arguments, then hands a deep link with a host on to onHandleDeepLink.
    fun handleAppLinks() {
        if (!::args.isInitialized) {
            onUpdatePosition(currentHomeUiState.currentPosition)
            return
        }
        // An account number in the args selects its card first. A deep link may then move the
        // selection again.
        args.accountNumber?.let {
            onUpdatePosition(currentHomeUiState.getCurrentIndexByAccountNumber(it))
        }
        val uri = deepLinkUri
        // A URI without a host is not routed and only reselects the current card.
        if (uri != null && uri.host != null) {
            onHandleDeepLink(uri, args)
        } else {
            onUpdatePosition(currentHomeUiState.currentPosition)
        }
    }

    /**
     * Puts the card area into loading, then collects the offline account-info flow into an
     * AccountInfoCollector bound to this ViewModel. The coroutine stays suspended in collect until
     * that flow completes.
     */
    fun getBaseInfoOffline() {
        viewModelScope.launch {
            submitUiState(
                currentHomeUiState.copy(
                    servicesCardState = AccountServicesCardState.LoadingState(),
                    isLoadingCard = true
                )
            )
            fetchAUserCase()
                .collect(
                    AccountInfoCollector(this@NewHomeViewModel)
                )
        }
    }

    /**
     * Sets the same loading state from an IO coroutine, then runs the online sync. Only a Failure
     * result is acted on here, by navigating to NavigateToAbout. Success leaves further state
     * changes to the use case.
     */
    fun getBaseInfoOnline() {
        viewModelScope.launch(Dispatchers.IO) {
            submitUiState(
                currentHomeUiState.copy(
                    servicesCardState = AccountServicesCardState.LoadingState(),
                    isLoadingCard = true
                )
            )
            val result = syncAccountInfoOnlineUseCase()
            if (result is Failure) {
                sendNavigationEvent(HomeNavigation.NavigateToAbout)
            }
        }
    }

    /**
     * Marks the acceptors section as loading, then replaces it with the response, or with a failed
     * state carrying null acceptors. updateBestAcceptorState builds the final section state from
     * these two arguments.
     */
    fun getBestAcceptors() {
        viewModelScope.launch {
            submitDynaminHomeInfoUiState(
                currentDynamicHomeInfoStates.copy(
                    bestAcceptorsState = BestAcceptorUiState.LoadingState
                )
            )
            val response = homeRepository.getBestAcceptors()
            when (response) {
                is Success -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateBestAcceptorState(
                            response.value,
                            isFailed = false
                        )
                    )
                }

                is Failure -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateBestAcceptorState(
                            acceptors = null,
                            isFailed = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the other sections, this one starts as Empty rather than a loading state. It uses
     * ApiResponseWrapperExtra results instead of ApiResponseWrapper.
     */
    fun getMerchantSliders() {
        viewModelScope.launch {
            submitDynaminHomeInfoUiState(
                currentDynamicHomeInfoStates.copy(
                    merchantSliderState = MerchantSliderUiState.Empty
                )
            )
            val response = acceptorsRepository.getMerchantSliders()
            when (response) {
                is ApiResponseWrapperExtra.Success -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateMerchantSliderState(
                            sliders = response.value,
                            isFailed = false
                        )
                    )
                }

                is ApiResponseWrapperExtra.Failure -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateMerchantSliderState(
                            sliders = null,
                            isFailed = true
                        )
                    )
                }
            }
        }
    }

    /**
     * This must run before handleAppLinks for the fragment args and the deep-link URI to be used.
     * A later call replaces both.
     */
    fun initParams(inputArgs: NewHomeFragmentArgs, inputDeepLinkUri: Uri?) {
        this.args = inputArgs
        this.deepLinkUri = inputDeepLinkUri
    }

    /**
     * Fetches an IPG purchase status for uid and navigates to its receipt. A repeated uid is
     * skipped, and result.success must be exactly true for SUCCEED, so false or null gives FAILED.
     */
    fun ipgPurchaseStatus(uid: String) {
        if (uid != lastUid) {
            lastUid = uid

            showProgress(true)
            viewModelScope.launch {
                val param = IpgPurchaseStatusRequestDto(uid = uid)
                val response = ipgRepository.getPurchaseStatus(param)
                showProgress(false)
                when (response) {
                    is Success -> {
                        val result = response.value
                        sendNavigationEvent(
                            HomeNavigation.NavigateToTransactionDetails(
                                toReceipt(result),
                                type = AccountTypeCode.CASH,
                                accessibleTypeCode = AccessibleTypeCode.ONLINE,
                                receiptType = ReceiptType.IPG,
                                if (result.success == true)
                                    PaymentStatusCode.SUCCEED
                                else PaymentStatusCode.FAILED
                            )
                        )
                    }

                    is Failure -> {
                        handleFailure(response)
                    }
                }
            }
        }
    }

    /**
     * Shares its key with setOnBoardingShownBefore and returns false until that method has run
     * once.
     */
    fun isOnBoardingShownBefore(): Boolean =
        prefs.getBoolean("IS_ONBOARDING_SHOWN_BEFORE", false)

    /**
     * Maps a service key to one navigation event. Any key not listed, including an unexpected
     * spelling, falls through to NavigateToTerms.
     */
    fun navigateByServiceKey(serviceItem: ServiceItem) {
        when (serviceItem.key) {
            "kindness" -> sendNavigationEvent(HomeNavigation.NavigateToKindness(serviceItem))
            "loan" -> sendNavigationEvent(HomeNavigation.NavigateToRewards)
            "bills" -> sendNavigationEvent(HomeNavigation.NavigateToStatements)
            "topUp" -> {
                // With no selected account, or one without a number, top-up receives an empty
                // account number rather than being skipped.
                sendNavigationEvent(
                    HomeNavigation.NavigateToTopUp(
                        currentHomeUiState.selectedAccount?.accountNumber ?: ""
                    )
                )
            }

            "assetGuarantee" -> sendNavigationEvent(
                HomeNavigation.NavigateToAssets(currentHomeUiState.homeData.assetBackedFinancing)
            )

            "microFinance" -> sendNavigationEvent(HomeNavigation.NavigateToSecurity)
            "charity" -> sendNavigationEvent(HomeNavigation.NavigateToCharity(serviceItem))
            "giftActivation" -> sendNavigationEvent(HomeNavigation.NavigateToSupport)
            "giftCard" -> sendNavigationEvent(HomeNavigation.NavigateToBudget)
            "pensionFund" -> sendNavigationEvent(HomeNavigation.NavigateToPensionFund(serviceItem))
            "dynamic" -> sendNavigationEvent(HomeNavigation.NavigateToDynamicFlow(serviceItem))
            else -> sendNavigationEvent(HomeNavigation.NavigateToTerms)
        }
    }

    /**
     * Acceptors without an id are ignored.
     */
    fun onAcceptorClicked(acceptor: FeaturedAcceptor) {
        acceptor.id?.let { id -> sendNavigationEvent(HomeNavigation.NavigateToMerchantProfile(id.toLong())) }
    }

    /**
     * Runs only for a selected and enabled account and fails fast with a network failure when
     * offline. The use case result decides the outcome: an EmptyAccountCard state is written into
     * the UI, and any other card state opens the activation-spec BNPL process.
     */
    fun onActivationSpecBnplRequestAction() {
        val selectedAccount = currentHomeUiState.selectedAccount
        if (selectedAccount != null && checkAccountEnabled(selectedAccount)) {
            if (!networkHandler.isConnected()) {
                handleFailure(ApiResponseWrapper.Failure(ApiError.NetworkFailure))
                return
            }

            viewModelScope.launch(Dispatchers.IO) {
                showProgress(true)
                // selectedAccount is read again here inside the coroutine. If the selection
                // changed since the check above, the newer account is used.
                val response = requestActivationSpecBnplUseCase(
                    currentHomeUiState.selectedAccount!!,
                    currentHomeUiState.allConfigServices
                )
                showProgress(false)
                when (response) {
                    is Success -> {
                        val result = response.value
                        if (result.cardState is AccountServicesCardState.EmptyAccountCard) {
                            submitUiState(
                                currentHomeUiState.copy(
                                    currentSelectedServiceInfo = result.selectedAccountServices,
                                    servicesCardState = result.cardState
                                )
                            )
                        } else {
                            sendNavigationEvent(
                                HomeNavigation.NavigateToActivationSpecBnplProcess(
                                    step = result.stepInfo,
                                    contractId = currentHomeUiState.selectedAccount?.contractId ?: ""
                                )
                            )
                        }
                    }

                    is Failure -> {
                        handleFailure(response)
                    }
                }
            }
        }
    }

    /**
     * The enablement check is skipped unless shouldCheckCardEnablity is true, so the default call
     * only requires some selected account. An analytics event is reported before the request.
     */
    fun onBNPLRequestClicked(shouldCheckCardEnablity: Boolean = false) {
        val selectedAccount = currentHomeUiState.selectedAccount
        if (selectedAccount != null &&
            (!shouldCheckCardEnablity || checkAccountEnabled(selectedAccount))
        ) {
            if (!networkHandler.isConnected()) {
                handleFailure(ApiResponseWrapper.Failure(ApiError.NetworkFailure))
                return
            }

            reportBooleanEvent("home_accounts_bnpl_credit_request_button")
            showProgress(true)
            viewModelScope.launch(Dispatchers.IO) {
                val response = profileRepository.bnplRequest()
                showProgress(false)
                when (response) {
                    is Failure -> {
                        handleFailure(response)
                    }

                    is Success -> {
                        val result = response.value
                        // A step key of "ASSIGN" produces no navigation, and every other key opens
                        // the BNPL process as type "0" at that step.
                        if (result.key != "ASSIGN") {
                            sendNavigationEvent(
                                HomeNavigation.NavigateToBNPLProcess(
                                    bnplType = "0",
                                    stepKey = result.key,
                                    contractId = currentHomeUiState.selectedAccount?.contractId ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun onChatBotClickedAction() {
        sendNavigationEvent(HomeNavigation.NavigateToInbox)
    }

    /**
     * The branch depends only on the homeData flag isNotificationAskedBefore.
     */
    fun onCheckNotificationStatusAction() {
        if (currentHomeUiState.homeData.isNotificationAskedBefore)
            sendNavigationEvent(HomeNavigation.NavigateToSearch)
        else sendNavigationEvent(HomeNavigation.NavigateBack)
    }

    fun onCheckRatingPurchaseAction() {
        sendNavigationEvent(HomeNavigation.BottomSheetNavigation.ConfirmBottomSheet)
    }

    /**
     * Cancels the last card loaders after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        mellatJob?.cancel()
        accountJob?.cancel()
    }

    /**
     * Connectivity is read twice, once for the error state and once to decide on fetching.
     * Offline, the error becomes NoInternet and nothing is requested. Online, the error is cleared
     * and four independent loads start, each in its own coroutine.
     */
    fun onFetchInitStates() {
        submitDynaminHomeInfoUiState(
            currentDynamicHomeInfoStates.copy(
                errorUiState = if (networkHandler.isConnected())
                    null
                else ErrorUiState.NoInternet
            )
        )
        if (networkHandler.isConnected()) {
            onFetchingHomeBannerAction()
            onFetchingServiceCategoriesAction()
            getBestAcceptors()
            getMerchantSliders()
        }
    }

    /**
     * Marks the banner as loading, then stores the banner or a failed state with a null banner.
     */
    fun onFetchingHomeBannerAction() {
        viewModelScope.launch {
            submitDynaminHomeInfoUiState(
                currentDynamicHomeInfoStates.copy(
                    homeBannerState = HomeBannerState.LoadingState
                )
            )
            val response = homeRepository.getHomeSingleBanner()
            when (response) {
                is Success -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateBannerState(
                            banner = response.value,
                            isFailed = false
                        )
                    )
                }

                is Failure -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateBannerState(
                            banner = null,
                            isFailed = true
                        )
                    )
                }
            }
        }
    }

    /**
     * The use case runs on IO and the result is written back on Main. Any non-success response is
     * ignored, so homeData keeps its previous value.
     */
    fun onGetEssentialHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = onGetHomeScreenEssentialDataUseCase()) {
                is Success -> {
                    val result = response.value
                    withContext(Dispatchers.Main) {
                        submitUiState(
                            currentHomeUiState.copy(
                                homeData = result
                            )
                        )
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * categoryId defaults to 0. A failure stores an empty list with isFailed set, so the section
     * can tell a failed load from an empty one.
     */
    fun onFetchingServiceCategoriesAction(categoryId: Int? = 0) {
        viewModelScope.launch {
            submitDynaminHomeInfoUiState(
                currentDynamicHomeInfoStates.copy(
                    homeServicesState = HomeServiceCategoryState.LoadingState
                )
            )
            val response = homeRepository.getHomeService(categoryId)
            when (response) {
                is Success -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateHomeServicesState(
                            services = response.value,
                            isFailed = false
                        )
                    )
                }

                is Failure -> {
                    submitDynaminHomeInfoUiState(
                        currentDynamicHomeInfoStates.updateHomeServicesState(
                            services = emptyList(),
                            isFailed = true
                        )
                    )
                }
            }
        }
    }

    /**
     * The widget load is skipped offline or while the dynamic state reports an unexpected error.
     * The use case receives this ViewModel as its scope and is limited to 3 items.
     */
    fun onGetHomeWidgetAction() {
        if (networkHandler.isConnected() && !currentDynamicHomeInfoStates.isUnexpectedErrorState()) {
            viewModelScope.launch {
                getHomeWidgetUseCase(scope = this@NewHomeViewModel, maxItemForShow = 3)
            }
        }
    }

    /**
     * Routes a deep link by its path, using ids carried in the fragment args. Card positions are
     * looked up up front. indexOfFirst returns -1 when no card matches, and the value is still
     * passed to onUpdatePosition.
     */
    fun onHandleDeepLink(inputUri: Uri, args: NewHomeFragmentArgs) {
        val stlid = args.stlid
        val id = args.id
        val accountNumber = args.accountNumber
        val groupCode = args.groupCode
        val card400Position =
            currentHomeUiState.cards.indexOfFirst { it.groupCode == "400" }
        val kycPosition = currentHomeUiState.cards.indexOfFirst {
            it.groupCode == "865" && it.serviceOptionsV3?.profileLevel == "AUTH_KYC"
        }

        // The decoded path is preferred, and encodedPath is only used when path is null. An
        // unknown path matches no branch and only triggers the reset below.
        val pathName = inputUri.path ?: inputUri.encodedPath.toString()

        // The reset event is emitted before routing, whatever the path turns out to be.
        resetActivityData()
        when (pathName) {
            "/mellatloan" -> {
                // Selects the first card that is both AUTH_KYC and has a contract card of type
                // "mellat". onUpdatePosition then starts the mellat loader for it.
                val mellatPosition = currentHomeUiState.cards.indexOfFirst { dto ->
                    dto.serviceOptionsV3?.profileLevel == "AUTH_KYC" &&
                        dto.serviceOptionsV3?.contractCardKyc?.type == "mellat"
                }
                onUpdatePosition(mellatPosition)
            }

            "/gdstate" -> {
                // The BNPL process opens as type "1" only when a KYC card exists. getOrNull(-1) is
                // null, so a missing card still reselects but does not navigate.
                onUpdatePosition(kycPosition)
                currentHomeUiState.cards.getOrNull(kycPosition)?.let {
                    sendNavigationEvent(
                        HomeNavigation.NavigateToBNPLProcess(
                            bnplType = "1",
                            contractId = it.contractId ?: ""
                        )
                    )
                }
            }

            "/gdtrs/receipt" -> stlid?.let { bnplSpecReceipt(stlid = it) }
            "/bptrs/receipt" -> stlid?.let { bnplReceipt(stlid = it) }
            "/gc/activation" -> sendNavigationEvent(HomeNavigation.NavigateToSupport)
            "/bpstate" -> {
                // The same pattern applies to group "400" cards, opening the process as type "0".
                onUpdatePosition(card400Position)
                currentHomeUiState.cards.getOrNull(card400Position)?.let {
                    sendNavigationEvent(
                        HomeNavigation.NavigateToBNPLProcess(
                            bnplType = "0",
                            contractId = it.contractId ?: ""
                        )
                    )
                }
            }

            "/referral" -> sendNavigationEvent(HomeNavigation.NavigateToLogout)
            "/merchant" -> {
                // An online merchant needs a non-null id. An offline merchant needs a non-empty id
                // that parses as an Int, and toInt throws otherwise.
                if (args.type == "online") {
                    if (id != null) {
                        sendNavigationEvent(
                            HomeNavigation.NavigateToMerchantDetailBottomSheet(id)
                        )
                    }
                } else if (args.type == "offline" &&
                    !id.isNullOrEmpty()
                ) {
                    sendNavigationEvent(
                        HomeNavigation.NavigateToOfflineBrandDetail(id.toInt())
                    )
                }
            }

            "/cashin/account" -> {
                // Picks the first non-shared card of the requested group. An enabled card opens
                // IPG cash-in, a disabled one goes to notification settings, and no match only
                // reselects -1.
                val position =
                    currentHomeUiState.cards.indexOfFirst {
                        it.groupCode == groupCode && !it.isShare
                    }
                onUpdatePosition(position)
                currentHomeUiState.cards.getOrNull(position)?.let {
                    if (it.enable) {
                        sendNavigationEvent(HomeNavigation.NavigateToIpg(it))
                    } else {
                        sendNavigationEvent(HomeNavigation.NavigateToNotificationSettings)
                    }
                }
            }

            "/transaction" -> sendNavigationEvent(HomeNavigation.NavigateToContactUs)
            "/bpcredit" -> {
                onUpdatePosition(card400Position)
            }

            "/transaction/receipt" -> {
                args.uid?.let { ipgPurchaseStatus(it) }
            }

            "/bpinvite" -> {
                onUpdatePosition(card400Position)
                // The gift card sheet opens only when a group "400" card exists, using the
                // invitation counts from homeData.
                if (card400Position != -1) {
                    sendNavigationEvent(
                        HomeNavigation.NavigateToBnplGiftCard(
                            totalBnplInvitationCount =
                            currentHomeUiState.homeData.totalInvitationBnplCount,
                            remainingBnplInvitationCount =
                            currentHomeUiState.homeData.remainedBnplInvitationCount,
                            isFirst =
                            currentHomeUiState.homeData.isFirstCreditRequest
                        )
                    )
                }
            }

            "/home/account" -> {
                // groupCode takes priority over accountNumber. For example, a link with both picks
                // by group and ignores the number, and a link with neither passes -1.
                val position = if (groupCode != null) {
                    currentHomeUiState.cards.indexOfFirst {
                        it.groupCode == groupCode && !it.isShare
                    }
                } else if (accountNumber != null)
                    currentHomeUiState.cards.indexOfFirst { it.accountNumber == accountNumber }
                else -1
                onUpdatePosition(position)
            }

            "/turnover/account" -> {
                // The card is found by account number and then located again by equality to get
                // its index. Turnover opens only when a card was found, through
                // onServiceOptionClickedAction, which checks enablement and emits its own reset.
                val position =
                    currentHomeUiState.cards.firstOrNull {
                        it.accountNumber == accountNumber
                    }
                onUpdatePosition(currentHomeUiState.cards.indexOfFirst { it == position })
                position?.let {
                    onServiceOptionClickedAction("turnover")
                }
            }

            "/gold" -> sendNavigationEvent(
                HomeNavigation.NavigateToGold(
                    args.orderId,
                    args.providerId
                )
            )

            "/inAppMessaging" -> if (!inAppNotifSeen) {
                inAppNotifSeen = true
                onMessagesClickedAction()
            }

            "/auLevel" -> if (currentHomeUiState.homeData.user?.profile?.isAuthorized == true) {
                onProfileClickedAction()
            } else sendNavigationEvent(HomeNavigation.NavigateToNotifications)

            "/facility/account" -> {
                // Selects the first AUTH_KYC card of the requested group.
                val position = currentHomeUiState.cards.indexOfFirst {
                    it.groupCode == groupCode && it.serviceOptionsV3?.profileLevel == "AUTH_KYC"
                }
                onUpdatePosition(position)
            }
        }
    }

    /**
     * Acts only when the card is an inactive term-condition contract with a URL, opening it in a
     * modal browser. Offline, a network failure is reported instead.
     */
    fun onLoadMoreTermConditionContractAction() {
        when (val servicesCardState = currentHomeUiState.servicesCardState) {
            is AccountServicesCardState.InActiveTermConditionContractCard -> {
                servicesCardState.termConditionUrl?.let {
                    if (networkHandler.isConnected()) {
                        sendNavigationEvent(HomeNavigation.OpenModalSheetBrowser(it))
                    } else {
                        handleFailure(ApiResponseWrapper.Failure(ApiError.NetworkFailure))
                    }
                }
            }

            else -> {
                // DO_NOTHING
            }
        }
    }

    fun onMessagesClickedAction() {
        sendNavigationEvent(HomeNavigation.NavigateToProfileEdit)
    }

    /**
     * A null URL does nothing. Otherwise the analytics event is reported only when online, just
     * before the browser opens.
     */
    fun onMoreBnplInfoClickedAction(moreInfoUrl: String?) {
        if (moreInfoUrl != null) {
            if (networkHandler.isConnected()) {
                reportBooleanEvent("home_accounts_bnpl_application_moreInfo_button")
                sendNavigationEvent(HomeNavigation.OpenModalSheetBrowser(moreInfoUrl))
            } else {
                handleFailure(ApiResponseWrapper.Failure(ApiError.NetworkFailure))
            }
        }
    }

    /**
     * Only the inactive and unauthorized loan cards are handled, and offline reports a network
     * failure first. An inactive card with a URL returns right after opening it. An inactive card
     * without one falls into the second when, which only acts for the unauthorized card.
     */
    fun onMoreMellatLoanInfoAction() {
        when (currentHomeUiState.servicesCardState) {
            is AccountServicesCardState.InActiveLoanCard,
            is AccountServicesCardState.UnAuthorizedLoanCard
            -> {
                if (networkHandler.isConnected().not()) {
                    handleFailure(ApiResponseWrapper.Failure(ApiError.NetworkFailure))
                    return
                }

                when (val state = currentHomeUiState.servicesCardState) {
                    is AccountServicesCardState.InActiveLoanCard -> {
                        state.moreInfoUrl?.let {
                            sendNavigationEvent(HomeNavigation.OpenModalSheetBrowser(it))
                            return
                        }
                    }
                    else -> Unit
                }

                when (val state = currentHomeUiState.servicesCardState) {
                    is AccountServicesCardState.UnAuthorizedLoanCard -> {
                        state.moreInfoUrl?.let {
                            sendNavigationEvent(HomeNavigation.OpenModalSheetBrowser(it))
                        }
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    fun onNavigateToInstallmentTab() {
        sendNavigationEvent(HomeNavigation.NavigateToQrScanner)
    }

    /**
     * Reports the profile-button event, then passes homeData's unauthorized-badge flag to the
     * profile screen.
     */
    fun onProfileClickedAction() {
        reportBooleanEvent("home_profile_button")
        sendNavigationEvent(
            HomeNavigation.NavigateToAppProfile(
                showUnauthorizedTextBadge = currentHomeUiState.homeData.showUnauthorizedTextBadge
            )
        )
    }

    /**
     * A refresh is ignored while any dynamic section is loading. Otherwise it reruns the startup
     * content loads and reloads the widgets regardless of connectivity.
     */
    fun onRefreshAction() {
        if (!currentDynamicHomeInfoStates.isInLoadingState()) {
            onFetchInitStates()
            viewModelScope.launch {
                getHomeWidgetUseCase(scope = this@NewHomeViewModel, maxItemForShow = 3)
            }
        }
    }

    /**
     * For an enabled account with an inactive term-condition card, the contract status picks the
     * entry step: "SHAHKAR" opens the national-code step, "CREATE" the full-name step and
     * "TERM_CONDITION" the contract itself. Any other or null status does nothing.
     */
    fun onReqTermContractCreditClickedAction() {
        val selectedAccount = currentHomeUiState.selectedAccount
        if (selectedAccount != null && checkAccountEnabled(selectedAccount)) {
            when (val card = currentHomeUiState.servicesCardState) {
                is AccountServicesCardState.InActiveTermConditionContractCard -> {
                    when (card.conditions?.status) {
                        "SHAHKAR" -> sendNavigationEvent(
                            HomeNavigation.NavigateToTermConditionContractNationalCode(false)
                        )

                        "CREATE" -> sendNavigationEvent(
                            HomeNavigation.NavigateToTermConditionContractFullName(false)
                        )

                        "TERM_CONDITION" -> sendNavigationEvent(
                            HomeNavigation.NavigateToTermConditionContract(true)
                        )
                    }
                }

                else -> {
                    // DO_NOTHING
                }
            }
        }
    }

    /**
     * Unlike the activation-spec request, this has no null or enablement check on the selected
     * account. The !! below throws if no account is selected.
     */
    fun onRequestActivationCampaignAction() {
        if (!networkHandler.isConnected()) {
            handleFailure(ApiResponseWrapper.Failure(ApiError.NetworkFailure))
            return
        }

        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = requestCampaignBnplUseCase(
                currentHomeUiState.selectedAccount!!,
                currentHomeUiState.allConfigServices
            )
            showProgress(false)
            when (response) {
                is Success -> {
                    val result = response.value
                    // The branches are the reverse of the activation-spec request. An
                    // EmptyInitialCard state opens the campaign activation process, and any other
                    // state is written into the UI with its services.
                    if (result.cardState is AccountServicesCardState.EmptyInitialCard) {
                        sendNavigationEvent(
                            HomeNavigation.NavigateToCampaignActivationProcess(
                                stepInfo = result.reqStep,
                                campaignInfo = result.campaignInfo,
                                contractId = result.contractId
                            )
                        )
                    } else {
                        submitUiState(
                            currentHomeUiState.copy(
                                currentSelectedServiceInfo = result.services,
                                servicesCardState = result.cardState
                            )
                        )
                    }
                }

                is Failure -> {
                    handleFailure(response)
                }
            }
        }
    }

    /**
     * Opens the loan hub only for an enabled selected account. A missing account number or
     * contract id becomes an empty string.
     */
    fun onRequestLoanClicked() {
        val selectedAccount = currentHomeUiState.selectedAccount
        selectedAccount?.let {
            if (checkAccountEnabled(it)) {
                sendNavigationEvent(
                    HomeNavigation.NavigateToLoanHub(
                        selectedAccount.accountNumber ?: "",
                        selectedAccount.contractId ?: ""
                    )
                )
            }
        }
    }

    /**
     * Emits a reset, then acts only for a selected, enabled account. Analytics are reported when
     * isClicked is true, with index defaulting to -1. Names not listed in the when do nothing.
     */
    fun onServiceOptionClickedAction(
        serviceName: String,
        serviceUiTitle: String? = null,
        index: Int = -1,
        isClicked: Boolean = true
    ) {
        resetActivityData()
        currentHomeUiState.selectedAccount?.let { account ->
            if (checkAccountEnabled(account)) {
                if (isClicked) {
                    reportHomeActionClicked(index, serviceUiTitle, account.accountTitle)
                }
                when (serviceName) {
                    "installment" ->
                        sendNavigationEvent(HomeNavigation.NavigateToInstallment(account))

                    "p2p" ->
                        sendNavigationEvent(
                            HomeNavigation.NavigateToCreditTransfer(account.accountNumber)
                        )

                    "purchase" ->
                        sendNavigationEvent(HomeNavigation.NavigateToPurchase(account))

                    "turnover" ->
                        sendNavigationEvent(HomeNavigation.NavigateToTurnover(account))

                    "legacyCashIn" ->
                        sendNavigationEvent(HomeNavigation.NavigateToIpg(account))

                    "kycCashIn" ->
                        sendNavigationEvent(HomeNavigation.NavigateToCashIn(account))

                    "cashOut" ->
                        sendNavigationEvent(
                            HomeNavigation.NavigateToCashOut(account.accountNumber)
                        )

                    "bill" ->
                        sendNavigationEvent(HomeNavigation.NavigateToCards)

                    "cashReward" ->
                        sendNavigationEvent(HomeNavigation.NavigateToCashReward(account))

                    "share" ->
                        sendNavigationEvent(HomeNavigation.NavigateToCreditSharing(account))

                    "inviteFriends" ->
                        sendNavigationEvent(
                            HomeNavigation.NavigateToBnplGiftCard(
                                currentHomeUiState.homeData.totalInvitationBnplCount,
                                currentHomeUiState.homeData.remainedBnplInvitationCount,
                                currentHomeUiState.homeData.isFirstCreditRequest
                            )
                        )

                    "merchants" ->
                        sendNavigationEvent(
                            HomeNavigation.NavigateToAcceptorListing(
                                shouldHideFilter = true,
                                groupCode = currentHomeUiState.selectedAccount?.groupCode!!,
                                merchantFilterRootType = "MERCHANT_SORTING_ALL",
                                title =
                                R.string.adapter_merchant
                            )
                        )

                    "bnpl" ->
                        sendNavigationEvent(HomeNavigation.NavigateToSettings)

                    "card_Rule" -> {
                        // A null contract id is sent as 0 and a missing logo as an empty string. A
                        // non-null contract id must parse as an Int.
                        sendNavigationEvent(
                            HomeNavigation.ShowCardInfoSheet(
                                contractId = account.contractId?.toInt() ?: 0,
                                cardLogo = account.uiInfo?.orgLogoUrl ?: ""
                            )
                        )
                    }

                    "installmentLoan" -> {
                        // Both installment screens open only when the account has a contract id,
                        // and a null title becomes an empty string.
                        account.contractId?.let {
                            sendNavigationEvent(
                                HomeNavigation.NavigateToB2CInstallment(
                                    uiTitle = serviceUiTitle ?: "",
                                    contractId = it,
                                    accountInfo = account
                                )
                            )
                        }
                    }

                    "installmentGandomBnpl" ->
                        sendNavigationEvent(HomeNavigation.NavigateToHistory)

                    "installmentAssetBanking" -> {
                        account.contractId?.let {
                            sendNavigationEvent(
                                HomeNavigation.NavigateToAssetBankingInstallment(
                                    uiTitle = serviceUiTitle ?: "",
                                    contractId = it,
                                    accountInfo = account
                                )
                            )
                        }
                    }

                    "topupSimcardAndInternet" -> {
                        sendNavigationEvent(
                            HomeNavigation.NavigateToTopUp(account.accountNumber)
                        )
                    }

                    else -> {
                        // DO_NOTHING
                    }
                }
            }
        }
    }

    /**
     * Only URLs accepted by AppUtils.isValidUrl are opened, and a null or rejected URL is ignored.
     */
    fun onSliderProductClicked(product: SliderProductItem) {
        product.productUrl?.let { url ->
            if (AppUtils.isValidUrl(url)) {
                sendNavigationEvent(HomeNavigation.OpenBrowser(url))
            }
        }
    }

    /**
     * Cancels both loaders first, so a loader for a previously selected card stops when the
     * selection changes. updateSelectedAccount then picks the card at position. The new account's
     * KYC level and contract type choose the loader: AUTH_KYC with type "mellat" gets the mellat
     * loan loader, and everything else gets the account-service loader.
     */
    fun onUpdatePosition(position: Int) {
        mellatJob?.cancel()
        accountJob?.cancel()
        submitUiState(currentHomeUiState.updateSelectedAccount(position))
        currentHomeUiState.selectedAccount?.let { account ->
            when {
                account.serviceOptionsV3?.profileLevel == "AUTH_KYC" &&
                    account.serviceOptionsV3?.contractCardKyc?.type == "mellat" -> {
                    mellatJob = viewModelScope.launch(Dispatchers.IO) {
                        onMellatLoanCardChangedUseCase(targetAccount = account)
                    }
                }

                else -> {
                    accountJob = viewModelScope.launch(Dispatchers.IO) {
                        onCurrentAccountServiceChangedUseCase(account)
                    }
                }
            }
        }
    }

    /**
     * Only the first overdue group's instalments are paid. The list must be non-null and
     * non-empty, and each instalment needs an id, expirationDate and amount. Otherwise the get(0)
     * or !! calls throw before anything is launched.
     */
    fun payInstallments(installmentOverdueList: ArrayList<OverdueInstalmentListItem>?) {
        val installmentItemsSelected: ArrayList<OverViewInstallmentItem> = arrayListOf()
        installmentOverdueList?.get(0)?.instalments!!.forEach { installment ->
            installmentItemsSelected.add(
                OverViewInstallmentItem(
                    id = installment.id!!,
                    expirationDate = installment.expirationDate!!,
                    refLoanNumber = installment.refLoanNumber,
                    amount = installment.amount!!
                )
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The use case receives the mapped items and the full overdue list, with this
            // ViewModel as its scope.
            payInstallmentUseCase(this@NewHomeViewModel, installmentItemsSelected, installmentOverdueList)
        }
    }

    fun resetActivityData() {
        viewModelScope.launch { _resetAppLink.emit(true) }
    }

    /**
     * Reselecting the same position cancels and relaunches that card's loader.
     */
    fun retryCurrentCardAction() {
        onUpdatePosition(currentHomeUiState.currentPosition)
    }

    /**
     * The emit is launched so this can be called from non-suspending code. Like any event on this
     * flow, it is lost if no collector is active at that moment.
     */
    fun sendNavigationEvent(homeNavigation: HomeNavigation) {
        viewModelScope.launch { _navigationState.emit(homeNavigation) }
    }

    fun setOnBoardingShownBefore() {
        prefs.edit {
            putBoolean("IS_ONBOARDING_SHOWN_BEFORE", true)
        }
    }

    /**
     * Requests a fresh balance on IO and hides the progress on both outcomes. A success result is
     * not read here, and only a failure is reported through handleFailure.
     */
    fun updateBalanceNew(accountNumber: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (
                val response = profileRepository.suspendFetchingAccountNewBalance(
                    "9",
                    accountNumber
                )
            ) {
                is Failure -> {
                    showProgress(false)
                    handleFailure(response)
                }

                is Success -> {
                    showProgress(false)
                }
            }
        }
    }
}
