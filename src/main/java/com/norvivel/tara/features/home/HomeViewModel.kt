/*
 * Drives the home screen: it exposes stored user, account, option and config data as LiveData, and
 * starts network calls for base info, balances, BNPL receipts and requests, scoring and campaign
 * steps, loan status, IPG purchase status and installment payments. Each network call runs on
 * Dispatchers.IO, in viewModelScope or in one of the two scopes the class owns, and publishes its
 * result with postValue on its own SingleLiveEvent, so each result is delivered once to that
 * event's observer. Many calls turn showProgress on before the request and off before dispatching
 * the result, and pass failures to handleFailure or handleFailureExtra from BaseViewModel.
 * SharedPreferences hold the mobile number, national code, loan status values, permission flags
 * and update-dialog state that these methods read and write. recalculateServicesVisibility needs
 * allServices and selectedAccount to be assigned first.
 */
package com.norvivel.tara.features.home

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bnpl.BnplInstallmentRepository
import app.campaign.CampaignService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.bnpl.IpgBnplInstallmentResponseDto
import com.norvivel.tara.data.campaign.TermConditionContractUserInfoResponse
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.ipg.IpgPurchaseStatusRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.data.profile.ServiceUi
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.data.userScoring.CampaignInfo
import com.norvivel.tara.data.userScoring.StepDto
import app.config.db.ConfigRepository
import app.data.installment.InstallmentRepository
import bill.BillRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService
import app.dispatch.ProfileRepository
import app.api.questions.UserScoringApi

/**
 * The repositories are injected, and each one is used by a fixed group of methods. ipgRepository
 * is typed as BillRepository, and it is used only for the purchase-status request.
 */
class HomeViewModel(
    val profileRepository: ProfileRepository,
    private val configRepository: ConfigRepository,
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val ipgRepository: BillRepository,
    private val prefs: SharedPreferences,
    private val userScoringRepository: UserScoringApi,
    private val campaignICSRepository: CampaignService,
    private val loanRepository: LoanService,
    private val installmentRepository: InstallmentRepository
) : BaseViewModel() {

    /**
     * Read once at construction. getBaseInfo later stores a fresh user through saveUserInfo into
     * the same repository.
     */
    var userInfo: LiveData<UserDto?> = profileRepository.fetchUserInfo()
    var extraOptionsResult: LiveData<List<OptionsDto>> = profileRepository.fetchExtraOptions()
    var accountServices: LiveData<AccountServiceDto>? =
        configRepository.fetchAccountServices()
    /**
     * paramsConfigInfo and myParam each call fetchParamsInfo separately, so they are two LiveData
     * objects over the same source.
     */
    var paramsConfigInfo: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()
    var myParam: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()
    /**
     * Each result follows the same pattern: a private SingleLiveEvent that only this class posts
     * to, exposed through a read-only LiveData view.
     */
    private val _stepResult = SingleLiveEvent<StepDto>()
    var stepResult: LiveData<StepDto> = _stepResult
    var campaignIcsCurrentStep: String? = null
    /** Campaign status of the selected account, kept when its credit request is not yet assigned. */
    var campaignStatus: String? = null
    /** The home sheets' answers: retry or not, and the sheet or link they came from. */
    val homeClickResult = SingleLiveEvent<Pair<Boolean, String>>()
    /**
     * Fed by the same userScoringRepository.getStep call as stepResult, but through
     * getCurrentStepSpec. The separate event lets a second observer get its own one-shot result.
     */
    private val _stepSpecResult = SingleLiveEvent<StepDto>()
    var stepSpecResult: LiveData<StepDto> = _stepSpecResult
    private val _stepBnplSpecificResult = SingleLiveEvent<StepDto>()
    var stepBnplSpecificResult: LiveData<StepDto> = _stepBnplSpecificResult
    private val _campaignStepResult = SingleLiveEvent<StepDto>()
    var campaignStepResult: LiveData<StepDto> = _campaignStepResult
    private val _termConditionContractUserInfoResult =
        SingleLiveEvent<TermConditionContractUserInfoResponse>()
    var termConditionContractUserInfoResult: LiveData<TermConditionContractUserInfoResponse> =
        _termConditionContractUserInfoResult
    private val _loanCurrentStepResult = SingleLiveEvent<String>()
    var loanCurrentStepResult: LiveData<String> = _loanCurrentStepResult
    private val _loanHubCurrentStepResult = SingleLiveEvent<String>()
    var loanHubCurrentStepResult: LiveData<String> = _loanHubCurrentStepResult
    private val _deepLinkLoanCurrentStepResult = SingleLiveEvent<String>()
    var deepLinkLoanCurrentStepResult: LiveData<String> = _deepLinkLoanCurrentStepResult
    private val _accountsInfoResult = SingleLiveEvent<List<AccountDto>>()
    var accountsInfoResult: LiveData<List<AccountDto>> = _accountsInfoResult
    private val _infoToAuthResult = SingleLiveEvent<Boolean>()
    var infoToAuthResult: LiveData<Boolean> = _infoToAuthResult
    private val _infoToAuthErrorResult = SingleLiveEvent<Boolean>()
    var infoToAuthErrorResult: LiveData<Boolean> = _infoToAuthErrorResult
    private val _payInstallmentsResult = SingleLiveEvent<BnplMultiPayResponseDto>()
    var payInstallmentsResult: LiveData<BnplMultiPayResponseDto> = _payInstallmentsResult
    private val _errorPayResult = SingleLiveEvent<Boolean>()
    var errorPayResult: LiveData<Boolean> = _errorPayResult
    /**
     * recalculateServicesVisibility dereferences this with !!, so it must be assigned before that
     * method is called.
     */
    var selectedAccount: AccountDto? = null
    var accountOriginalList: List<AccountDto> = emptyList()
    /**
     * This is the full service list before per-account overrides. recalculateServicesVisibility
     * copies it and never modifies the entries in it.
     */
    var allServices: List<UserInfoService> = arrayListOf()
    private val _bnplRequestClickedResult = SingleLiveEvent<String>()
    var bnplRequestClickedResult: LiveData<String> = _bnplRequestClickedResult
    private val _bnplSpecificRequestClickedResult = SingleLiveEvent<String>()
    var bnplSpecificRequestClickedResult: LiveData<String> = _bnplSpecificRequestClickedResult
    private val _campaignCreditRequestResult = SingleLiveEvent<String>()
    var campaignCreditRequestResult: LiveData<String> = _campaignCreditRequestResult
    private val _bnplReceiptResult = SingleLiveEvent<IpgBnplInstallmentResponseDto>()
    var bnplReceiptResult: LiveData<IpgBnplInstallmentResponseDto> = _bnplReceiptResult
    private val _bnplSpecReceiptResult = SingleLiveEvent<IpgBnplInstallmentResponseDto>()
    var bnplSpecReceiptResult: LiveData<IpgBnplInstallmentResponseDto> = _bnplSpecReceiptResult
    private val _bnplGiftDeepLinkResult = SingleLiveEvent<String>()
    var bnplGiftDeepLinkResult: LiveData<String> = _bnplGiftDeepLinkResult
    private val _bnplGiftDeepLinkResultNew = SingleLiveEvent<String>()
    var bnplGiftDeepLinkResultNew: LiveData<String> = _bnplGiftDeepLinkResultNew
    /**
     * scope and scope2 are separate from viewModelScope, so the coroutines launched on them live
     * as long as job and job2. scope2 is used only by the two gift deep-link methods.
     */
    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)
    val job2 = Job()
    val scope2 = CoroutineScope(job2 + Dispatchers.IO)
    private val _ipgPurchaseStatusResult = SingleLiveEvent<IpgPurchaseStatusResponseDto>()
    var ipgPurchaseStatusResult: SingleLiveEvent<IpgPurchaseStatusResponseDto> = _ipgPurchaseStatusResult
    var appUpdateInfoResult: LiveData<AppUpdateDto?> = configRepository.fetchAppUpdateInfo()
    /**
     * Both values are filled by checkShowingUpdateStatus from preferences. They keep false and 0
     * until that method runs.
     */
    var isUpdateDialogShownBefore = false
    var lastUpdateBuildNumber = 0
    private val _campaignInfoResult = SingleLiveEvent<CampaignInfo?>()
    var campaignInfoResult: LiveData<CampaignInfo?> = _campaignInfoResult
    /**
     * lastUid, lastStlid and lastSpecStlid are assigned before their request is launched. They
     * keep the last id passed to ipgPurchaseStatus, bnplReceipt and bnplSpecReceipt even when that
     * request fails.
     */
    var lastUid: String = ""
    var lastStlid: String = ""
    var lastSpecStlid: String = ""
    private val _hasInstallmentBadge = SingleLiveEvent<Boolean>()
    var hasInstallmentBadge: LiveData<Boolean> = _hasInstallmentBadge

    /**
     * Wraps the raw uid in the request body that getPurchaseStatus expects.
     */
    private fun valueToPurchaseStatus(value: String): IpgPurchaseStatusRequestDto {
        return IpgPurchaseStatusRequestDto(value)
    }

    /**
     * No network work happens here. The launch on scope2 only posts the given flag as a one-shot
     * event for observers of bnplGiftDeepLinkResult.
     */
    fun bnplGiftDeepLink(isFirstCreditRequest: String) {
        scope2.launch(Dispatchers.IO) {
            _bnplGiftDeepLinkResult.postValue(isFirstCreditRequest)
        }
    }

    /**
     * Same as bnplGiftDeepLink, but posts to the separate bnplGiftDeepLinkResultNew event, so the
     * two flows do not consume each other's value.
     */
    fun bnplGiftDeepLinkNew(isFirstCreditRequest: String) {
        scope2.launch(Dispatchers.IO) {
            _bnplGiftDeepLinkResultNew.postValue(isFirstCreditRequest)
        }
    }

    /**
     * settlementId must parse as a Long, and toLong throws on any other text, for example "12a".
     * Progress is hidden before branching, so the spinner clears on both success and failure.
     */
    fun bnplReceipt(settlementId: String) {
        lastStlid = settlementId
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = bnplInstallmentRepository.bnplReceipt(settlementId.toLong())
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _bnplReceiptResult.postValue(response.value)
            }
        }
    }

    /**
     * Only the key field of the successful response is forwarded to bnplRequestClickedResult. The
     * rest of the body is dropped.
     */
    fun bnplRequestClicked() {
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = profileRepository.bnplRequest()
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _bnplRequestClickedResult.postValue(response.value.key)
            }
        }
    }

    /**
     * Mirrors bnplReceipt for the spec settlement: it records lastSpecStlid, parses the id as a
     * Long and posts to bnplSpecReceiptResult.
     */
    fun bnplSpecReceipt(settlementId: String) {
        lastSpecStlid = settlementId
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = bnplInstallmentRepository.bnplSpecReceipt(settlementId.toLong())
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _bnplSpecReceiptResult.postValue(response.value)
            }
        }
    }

    /**
     * Mirrors bnplRequestClicked but calls bnplSpecificRequest and posts the key to
     * bnplSpecificRequestClickedResult.
     */
    fun bnplSpecificRequestClicked() {
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = profileRepository.bnplSpecificRequest()
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _bnplSpecificRequestClickedResult.postValue(response.value.key)
            }
        }
    }

    /**
     * accounts must not be null, because the !! throws otherwise. The method returns true as soon
     * as any account has groupCode "400". For example, codes ["100", "400"] give true, while an
     * empty list or ["100"] gives false.
     */
    fun checkIfHasBNPL(accounts: List<AccountDto>?): Boolean {
        if (accounts!!.isNotEmpty()) {
            if (accounts.any { it.groupCode == "400" }) {
                return true
            }
        }
        return false
    }

    /**
     * Asks for unpaid installments with the argument 0. The badge is shown only when
     * installmentBadge equals exactly 1. A failure posts nothing, so the badge observer keeps its
     * previous state.
     */
    fun checkInstallmentsBadge() {
        scope.launch(Dispatchers.IO) {
            when (val response = bnplInstallmentRepository.getBnplInstallmentUnpaid(0)) {
                is ApiResponseWrapper.Failure -> Unit
                is ApiResponseWrapper.Success ->
                    _hasInstallmentBadge.postValue(response.value.installmentBadge == 1)
            }
        }
    }

    /**
     * Must run before isUpdateDialogShownBefore or lastUpdateBuildNumber are read. Missing keys
     * yield false and 0.
     */
    fun checkShowingUpdateStatus() {
        isUpdateDialogShownBefore = prefs.getBoolean("IS_UPDATE_DIALOG_SHOWN_BEFORE", false)
        lastUpdateBuildNumber = prefs.getInt("LAST_UPDATE_BUILD_NUMBER", 0)
    }

    /**
     * Returns the repository's LiveData on every call. It does not trigger a network fetch.
     */
    fun getAccountDtoResult(): LiveData<List<AccountDto>> {
        return profileRepository.fetchAccountsInfo()
    }

    /**
     * Sends the stored mobile number, or "0" when none is stored. On success it saves the user,
     * options and accounts, then writes mobile and name to preferences, and only after that posts
     * the accounts. On failure it posts an empty list, so observers still receive a result.
     */
    fun getBaseInfo(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val mobileNumber = prefs.getString("mobile", "0")
            showProgress(true)
            when (val response = profileRepository.getBaseInfo(mobileNumber)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    val baseInfo = response.value
                    profileRepository.saveUserInfo(baseInfo.user)
                    profileRepository.saveExtraOptions(baseInfo.options)
                    // Accounts without an "isHidden" option get a visible default at the top
                    baseInfo.accountData?.forEach { accountDto ->
                        if (accountDto.userOptions.none { option -> option.key == "isHidden" }) {
                            // Prepending keeps the account's existing options after the default.
                            // Accounts that already carry an isHidden option, whatever its value,
                            // are left unchanged. When accountData is null, the loop is skipped.
                            accountDto.userOptions = listOf(UserOptions("isHidden", "false")) + accountDto.userOptions
                        }
                    }
                    profileRepository.saveAccountsInfo(baseInfo.accountData)
                    // putString with a null value removes the key, so if the response has no user
                    // or mobile number, later reads of "mobile" fall back to "0".
                    prefs.edit().putString("mobile", baseInfo.user?.mobileNumber).apply()
                    // The name and family are joined without a separator, and a missing part
                    // becomes empty. For example, "A" and "B" are stored as "AB", and a null
                    // family gives just "A".
                    prefs.edit().putString(
                        "name",
                        baseInfo.user?.profile?.name.orEmpty() + baseInfo.user?.profile?.family.orEmpty()
                    ).apply()
                    // This may post null when the response has no accountData, which is different
                    // from the empty list posted on failure.
                    _accountsInfoResult.postValue(baseInfo.accountData)
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    _accountsInfoResult.postValue(emptyList())
                }
            }
        }
    }

    /**
     * Makes the same base-info request as getBaseInfo but stores nothing and shows no progress. It
     * posts isAuthorized, which is null if the user or profile is missing. A failure goes to the
     * separate infoToAuthErrorResult event as true.
     */
    fun getBaseInfoToAuth(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val mobileNumber = prefs.getString("mobile", "0")
            when (val response = profileRepository.getBaseInfo(mobileNumber)) {
                is ApiResponseWrapper.Success ->
                    _infoToAuthResult.postValue(response.value.user?.profile?.isAuthorized)
                is ApiResponseWrapper.Failure -> _infoToAuthErrorResult.postValue(true)
            }
        }
    }

    fun getCampaignCurrentStep(contractId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = campaignICSRepository.getStep(contractId)) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _campaignStepResult.postValue(response.value)
            }
        }
    }

    /**
     * Unlike most calls here, a failure posts null instead of calling handleFailure. Observers of
     * campaignInfoResult must therefore treat null as "no info".
     */
    fun getCampaignInfo(contractId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = campaignICSRepository.getCampaignInfo(contractId)) {
                is ApiResponseWrapper.Failure -> _campaignInfoResult.postValue(null)
                is ApiResponseWrapper.Success -> _campaignInfoResult.postValue(response.value)
            }
        }
    }

    fun getCurrentStep() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = userScoringRepository.getStep()) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _stepResult.postValue(response.value)
            }
        }
    }

    /**
     * Failures are ignored, so stepBnplSpecificResult only ever receives successful steps.
     */
    fun getCurrentStepBnplSpecific() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = userScoringRepository.getStepBnplSpecific()) {
                is ApiResponseWrapper.Failure -> Unit
                is ApiResponseWrapper.Success -> _stepBnplSpecificResult.postValue(response.value)
            }
        }
    }

    fun getCurrentStepSpec() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = userScoringRepository.getStep()) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _stepSpecResult.postValue(response.value)
            }
        }
    }

    /**
     * A null national code or contractId is sent as "". On failure, the "error" marker goes to
     * loanCurrentStepResult, the same event getLoanCurrentStep uses, and handleFailureExtra also
     * runs. On success, customerReportV2.status goes to deepLinkLoanCurrentStepResult and may be
     * null.
     */
    fun getDeepLinkLoanCurrentStep(contractId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val nationalCode = prefs.getString("nationalCode", "")
            showProgress(true)
            val response = loanRepository.getCurrentStatus(nationalCode ?: "", contractId ?: "")
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Failure -> {
                    _loanCurrentStepResult.postValue("error")
                    handleFailureExtra(response)
                }
                is ApiResponseWrapperExtra.Success ->
                    _deepLinkLoanCurrentStepResult.postValue(response.value.customerReportV2?.status)
            }
        }
    }

    /**
     * Same shape as getDeepLinkLoanCurrentStep but calls getCurrentStatusLoan with the trade,
     * provider and contract, each null sent as "". On failure, "error" is posted to
     * loanHubCurrentStepResult. On success, customerReportB2CV1.status is posted to
     * deepLinkLoanCurrentStepResult.
     */
    fun getDeepLinkLoanCurrentStepHub(
        facilityTrade: String?,
        creditProvider: String?,
        contractId: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val nationalCode = prefs.getString("nationalCode", "")
            showProgress(true)
            val response = loanRepository.getCurrentStatusLoan(
                nationalCode ?: "",
                facilityTrade ?: "",
                creditProvider ?: "",
                contractId ?: ""
            )
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Failure -> {
                    _loanHubCurrentStepResult.postValue("error")
                    handleFailureExtra(response)
                }
                is ApiResponseWrapperExtra.Success ->
                    _deepLinkLoanCurrentStepResult.postValue(response.value.customerReportB2CV1?.status)
            }
        }
    }

    /**
     * Has no progress indicator and no handleFailureExtra call. Observers tell the cases apart by
     * the literal "error" versus a status value, and the status is null when customerReportV2 is
     * absent.
     */
    fun getLoanCurrentStep(contractId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val nationalCode = prefs.getString("nationalCode", "")
            when (val response = loanRepository.getCurrentStatus(nationalCode ?: "", contractId ?: "")) {
                is ApiResponseWrapperExtra.Failure -> _loanCurrentStepResult.postValue("error")
                is ApiResponseWrapperExtra.Success ->
                    _loanCurrentStepResult.postValue(response.value.customerReportV2?.status)
            }
        }
    }

    /**
     * This hub variant posts both the "error" marker and customerReportB2CV1.status to
     * loanHubCurrentStepResult.
     */
    fun getLoanCurrentStepHub(facilityTrade: String?, creditProvider: String?, contractId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val nationalCode = prefs.getString("nationalCode", "")
            val response = loanRepository.getCurrentStatusLoan(
                nationalCode ?: "",
                facilityTrade ?: "",
                creditProvider ?: "",
                contractId ?: ""
            )
            when (response) {
                is ApiResponseWrapperExtra.Failure -> _loanHubCurrentStepResult.postValue("error")
                is ApiResponseWrapperExtra.Success ->
                    _loanHubCurrentStepResult.postValue(response.value.customerReportB2CV1?.status)
            }
        }
    }

    /**
     * Returns 0 when setLoanStatus has never been called.
     */
    fun getLoanStatus(): Int {
        return prefs.getInt("loan_status", 0)
    }

    /**
     * Reads the value stored by setMellatLoanStatus, with a default of 0.
     */
    fun getMellatLoanStatus(): Int? {
        return prefs.getInt("mellat_loan_status", 0)
    }

    /**
     * The uid is stored in lastUid before the request. The request body is built by
     * valueToPurchaseStatus.
     */
    fun ipgPurchaseStatus(uid: String) {
        lastUid = uid
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = ipgRepository.getPurchaseStatus(valueToPurchaseStatus(uid))
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _ipgPurchaseStatusResult.postValue(response.value)
            }
        }
    }

    /**
     * Stays false until setUserAskedNotificationPermissionBefore has run.
     */
    fun isUserAskedNotificationPermissionBefore(): Boolean {
        return prefs.getBoolean("userAskedNotificationPermissionsBefore", false)
    }

    /**
     * Stays false until setUserAskedPermissionBefore has run.
     */
    fun isUserAskedPermissionBefore(): Boolean {
        return prefs.getBoolean("userAskedPicPermissionsBefore", false)
    }

    /**
     * The mobile number is read on the calling thread before the coroutine starts, with "0" as the
     * default. On failure, errorPayResult gets true before handleFailure runs. On success, only
     * response.value.data is forwarded.
     */
    fun payInstallments(
        installments: ArrayList<OverViewInstallmentItem>,
        totalAmount: Long,
        type: String,
        accountNumber: String?
    ) {
        val mobileNumber = prefs.getString("mobile", "0")
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            val response = installmentRepository.paymentInstallments(
                InstallmentPayRequestDto(installments, totalAmount, type, accountNumber),
                mobileNumber
            )
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    _errorPayResult.postValue(true)
                    handleFailure(response)
                }
                is ApiResponseWrapper.Success -> _payInstallmentsResult.postValue(response.value.data)
            }
        }
    }

    /**
     * Builds fresh UserInfoService objects so that the overrides below change only the copies and
     * leave the field allServices as it was. The local name hides the field inside this method.
     */
    fun recalculateServicesVisibility(): List<UserInfoService> {
        val allServices = allServices.map {
            UserInfoService(
                it.name,
                it.status,
                it.ui,
                it.onShare
            )
        }
        // For each service option of the selected account whose name matches, the option's status
        // replaces the copy's status. Its ui replaces the copy's ui only when the option's ui is
        // not null.
        selectedAccount?.serviceOptionsV3?.service?.forEach { serviceOption ->
            allServices.forEach {
                if (serviceOption.name == it.name) {
                    it.status = serviceOption.status
                    if (serviceOption.ui != null)
                        it.ui = ServiceUi(
                            serviceOption.ui?.lightIconUrl,
                            serviceOption.ui?.darkIconUrl,
                            serviceOption.ui?.title,
                            serviceOption.ui?.subtitle,
                            serviceOption.ui?.order
                        )
                }
            }
        }
        // Only services with status 1 survive. Shared accounts also need onShare equal to "1". For
        // example, with copies A (status 1, onShare "0") and B (status 1, onShare "1"), a normal
        // account gets [A, B] and a shared account gets [B].
        return if (selectedAccount!!.isShare) {
            allServices.filter { it.status == 1 }
                .filter { it.onShare == "1" }
        } else {
            allServices.filter { it.status == 1 }
        }
    }

    /**
     * Only the key of the credit-request response is forwarded to campaignCreditRequestResult.
     */
    fun requestCampaignCredit(contractId: String) {
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = campaignICSRepository.requestCredit(contractId)
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> _campaignCreditRequestResult.postValue(response.value.key)
            }
        }
    }

    /**
     * apply writes asynchronously, but getLoanStatus sees the new value right away through the
     * in-memory preferences.
     */
    fun setLoanStatus(value: Int) {
        prefs.edit().putInt("loan_status", value).apply()
    }

    fun setMellatLoanStatus(value: Int) {
        prefs.edit().putInt("mellat_loan_status", value).apply()
    }

    /**
     * The flag is only ever set to true here. No method in this class resets it.
     */
    fun setUserAskedNotificationPermissionBefore() {
        prefs.edit().putBoolean("userAskedNotificationPermissionsBefore", true).apply()

    }

    fun setUserAskedPermissionBefore() {
        prefs.edit().putBoolean("userAskedPicPermissionsBefore", true).apply()
    }

    /**
     * Failures are ignored, so termConditionContractUserInfoResult fires only on success.
     */
    fun termConditionContractApi(contractId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = campaignICSRepository.termConditionContractUserInfo(contractId)) {
                is ApiResponseWrapper.Failure -> Unit
                is ApiResponseWrapper.Success ->
                    _termConditionContractUserInfoResult.postValue(response.value)
            }
        }
    }

    /**
     * Sends the single account in a one-element list. Only a success updates stored balances, and
     * a failure leaves them unchanged without notice. The returned Job lets callers wait for or
     * cancel the refresh.
     */
    fun updateBalance(account: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.getAccountNewBalance(
                "9",
                AccountBalanceRequestDto(listOf(account))
            )
            if (response is ApiResponseWrapper.Success) {
                profileRepository.saveAccountsNewBalance(response.value.list)
            }
        }
    }

    /**
     * Like updateBalance but runs on scope with progress and handleFailure. After saving the new
     * balances it also calls updateShowAmount for this account with "1".
     */
    fun updateBalanceNew(account: String) {
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = profileRepository.getAccountNewBalance(
                "9",
                AccountBalanceRequestDto(listOf(account))
            )
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> handleFailure(response)
                is ApiResponseWrapper.Success -> {
                    profileRepository.saveAccountsNewBalance(response.value.list)
                    profileRepository.updateShowAmount(account, "1")
                }
            }
        }
    }
}
