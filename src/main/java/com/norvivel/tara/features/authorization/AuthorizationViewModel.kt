/*
 * Backs the PIN screen shown after sign-in. On creation it starts three independent IO loads: the
 * last unrated purchase, the app configuration set and the user's base info. Their results are
 * exposed as LiveData or stored through the repositories and SharedPreferences. The base-info load
 * then stores the user and accounts, writes identity keys to preferences, updates push topic
 * subscriptions, logs the user into WebEngage and starts the unseen-message check using group
 * codes built from the accounts. Work runs either in viewModelScope or in the class's own scope;
 * signOut cancels the running children of both, and onCleared ends the own job.
 */
package com.norvivel.tara.features.authorization

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.ConditionalAuthenticationDto
import com.norvivel.tara.data.config.ConfigDto
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.config.TimeDto
import com.norvivel.tara.data.login.RefreshTokenRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeResponseDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ParamsKey
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.profile.UserLocationRequestDto
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import com.webengage.sdk.android.WebEngage
import app.config.db.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.auth.api.AuthUseCase
import app.messaging.api.InAppMessagingRepository
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository
import club.ellazo.RatingRepository

class AuthorizationViewModel(
    private val prefs: SharedPreferences,
    private val profileRepository: ProfileRepository,
    private val configRepository: ConfigRepository,
    private val loginRepository: AuthUseCase,
    private val authRepository: AuthRepository,
    private val ratingRepository: RatingRepository,
    private val inAppMessagingRepository: InAppMessagingRepository
) :
    BaseViewModel() {

    /**
     * Overwritten by generateGroupCodeString on each successful base-info load; stays empty until
     * then or if that load fails.
     */
    var groupCodes = ""
    /**
     * Snapshot of the stored PIN taken at the end of init; setPinCode only writes preferences, so
     * this value keeps what was read at construction.
     */
    private var pinCode: String = ""

    /**
     * Assigned once from the repository at construction, so observers follow whatever that
     * LiveData emits, including the user saved later by the base-info load.
     */
    var userInfoResult: LiveData<UserDto> = profileRepository.fetchUserInfo()

    /**
     * Posted from an IO coroutine, hence postValue; a Failure result posts nothing, so observers
     * simply never receive a value.
     */
    private val _lastUnScoredPurchaseResult = SingleLiveEvent<LastUnScoredPurchaseResponse>()
    var lastUnScoredPurchaseResult: LiveData<LastUnScoredPurchaseResponse> = _lastUnScoredPurchaseResult

    private val _unSeenResult = SingleLiveEvent<Boolean>()
    var unSeenResult: LiveData<Boolean> = _unSeenResult

    var isPinSet = false

    /**
     * Coroutines launched in scope are children of this job, not of viewModelScope, so they are
     * not cancelled automatically when the ViewModel is cleared; onCleared cancels it for that
     * reason.
     */
    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Read once at construction; a later refreshToken stores a new channel in preferences but this
     * property keeps the old value.
     */
    val activeChannel: String? = prefs.getString("activeChannel", "")

    init {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = ratingRepository.lastUnScoredPurchase()) {
                is ApiResponseWrapper.Success -> {
                    _lastUnScoredPurchaseResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> {

                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The three init loads run concurrently with no fixed completion order; on Failure
            // nothing is saved, so previously stored configs remain.
            when (val result = configRepository.getAllAppConfigs("app", 896, "android")) {
                is ApiResponseWrapper.Success -> {
                    updateAllAppConfigs(result.value)
                }

                is ApiResponseWrapper.Failure -> {

                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to "0" when no mobile number is stored yet.
            when (val result = profileRepository.getBaseInfo(prefs.getString("mobile", "0"))) {
                is ApiResponseWrapper.Success -> {
                    val baseInfo = result.value
                    // Home reads the cards from Room: stored as the outlined copy of this load (BaseInfoFetchCoroutine) does.
                    profileRepository.saveUserInfo(baseInfo.user)
                    profileRepository.saveExtraOptions(baseInfo.options)
                    // Accounts lacking an isHidden option get one with value "false" put first,
                    // e.g. options [x] become [isHidden=false, x]; accounts that already have the
                    // key are left as they are.
                    baseInfo.accountData?.forEach {
                        if (it.userOptions.none { option -> option.key == "isHidden" }) it.userOptions = listOf(UserOptions("isHidden", "false")) + it.userOptions
                    }
                    profileRepository.saveAccountsInfo(baseInfo.accountData)
                    // The screens read the user's ids from the preferences, as the outlined copy stores them (not after a sign-out has stopped this load).
                    ensureActive()
                    // Name and family are joined with no separator and a null part becomes empty,
                    // e.g. "A" and null give "A"; a missing mobileId is stored as 0.
                    prefs.edit().putString("mobile", baseInfo.user?.mobileNumber).putString("nationalCode", baseInfo.user?.profile?.nationalCode)
                        .putString("name", baseInfo.user?.profile?.name.orEmpty() + baseInfo.user?.profile?.family.orEmpty())
                        .putLong("mobileId", baseInfo.user?.profile?.mobileId ?: 0L).apply()
                    subscribeEnabledAccountsToFirebaseTopics(baseInfo.accountData)
                    baseInfo.user?.mobileNumber?.let { loginToWebEngage(it) }
                    // Runs in scope rather than viewModelScope, so it is cancelled through job by
                    // signOut or onCleared.
                    checkUnseenMessage(generateGroupCodeString(baseInfo.accountData))
                }

                is ApiResponseWrapper.Failure -> {

                }
            }
        }
        // Uses contains, so any stored value under the key counts as set, whatever boolean it
        // holds.
        isPinSet = prefs.contains("IS_PIN_SET")
        pinCode = prefs.getString("PIN_NUMBER", "") ?: ""
    }

    /**
     * Compares against the pinCode snapshot from init, so it reflects the PIN stored when the
     * ViewModel was created.
     */
    fun isPinCodeCorrect(enteredPin: String) : Boolean {
        Log.i("NOTIFICATION TOKEN", "${prefs.getString("NotificationToken","NotificationToken")}")
        if (enteredPin.equals(pinCode)) {
            return true
        }
        return false
    }

    fun refreshToken(deviceUniqueID: String) {
        scope.launch(Dispatchers.IO) {
            // On success only activeChannel is persisted; the cast assumes the success value is a
            // VerifyAuthCodeResponseDto and would throw otherwise.
            when (val result = loginRepository.refreshToken(refreshTokenRequestDto(deviceUniqueID))) {
                is ApiResponseWrapper.Success -> {
                    val authParams = result.value as VerifyAuthCodeResponseDto
                    prefs.edit().putString("activeChannel", authParams.activeChannel).apply()
                }

                is ApiResponseWrapper.Failure -> {

                }
            }
        }
    }

    private fun refreshTokenRequestDto(deviceUniqueID: String): RefreshTokenRequestDto {
        val refreshToken = authRepository.getRefreshToken()
        // A missing token falls back to the literal "NotificationToken"; either way it gets the
        // "Firebase_" prefix, e.g. stored "abc" becomes "Firebase_abc".
        val notificationToken = prefs.getString(
            "NotificationToken", "NotificationToken"
        )!!.let { value ->
            "Firebase_" + value
        }
        return RefreshTokenRequestDto(
            refreshToken = refreshToken,
            deviceNo = deviceUniqueID,
            notificationToken = notificationToken
        )
    }

    // Joins the contract ids of the accounts into the comma separated group codes
    private fun generateGroupCodeString(accounts: List<AccountDto>?): String {
        // Null contract ids are dropped and a null list gives an empty string, e.g. ids 11, null,
        // 12 give "11,12".
        val contractIds = ArrayList<String>()
        if (accounts != null) {
            contractIds.addAll(accounts.mapNotNull { it.contractId })
        }
        groupCodes = contractIds.joinToString(",")
        return groupCodes
    }

    /**
     * Posts only the unread flag; a Failure leaves unSeenResult without a value.
     */
    private fun checkUnseenMessage(groupCodeString: String) {
        scope.launch(Dispatchers.IO) {
            when (val result = inAppMessagingRepository.checkUnseen(groupCodeString)) {
                is ApiResponseWrapperExtra.Success -> {
                    _unSeenResult.postValue(result.value.unread)
                }

                is ApiResponseWrapperExtra.Failure -> {

                }
            }
        }
    }

    private fun loginToWebEngage(userId: String) {
        WebEngage.get().user().login(userId)
    }

    /**
     * Enabled, non-shared accounts are subscribed; enabled shared accounts are left untouched
     * because of the continue; disabled accounts are unsubscribed whether shared or not.
     */
    private fun subscribeEnabledAccountsToFirebaseTopics(accounts: List<AccountDto>?) {
        if (accounts != null) {
            for (account in accounts) {
                if (account.enable) {
                    if (!account.isShare) {
                        Firebase.messaging.subscribeToTopic("contractId_" + account.contractId)
                            .addOnCompleteListener { task ->
                                Log.d("Firebase", "subscribe contractId_${account.contractId}: ${task.isSuccessful}")
                            }
                    }
                    continue
                }
                Firebase.messaging.unsubscribeFromTopic("contractId_" + account.contractId)
                    .addOnCompleteListener { task ->
                        Log.d("Firebase", "unsubscribe contractId_${account.contractId}: ${task.isSuccessful}")
                    }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateAllAppConfigs(configs: List<ConfigDto>) {
        // An empty list saves nothing at all, not even an empty params list.
        if (configs.isNotEmpty()) {
            val timeLimits = configs.filter { it.group == "timeLimits" }
            if (timeLimits.isNotEmpty()) {
                // Only the first timeLimits entry is used; the unchecked cast relies on its value
                // already being a list of TimeDto.
                configRepository.saveTimesInfo(timeLimits[0].value as ArrayList<TimeDto>)
            }

            val params = configs.filter { it.group == "params" }
            // Saved even when no params entries exist, which replaces stored params with an empty
            // list.
            val paramList = ArrayList<ParamDto>()
            for (config in params) {
                if (config.key == "config") {
                    // The "config" entry is saved with defaults, keeping only the fields below
                    val param = config.value as ParamDto
                    paramList.add(
                        ParamDto(
                            0L, ParamsKey.CONFIG, 7, 0L, 0L, 0L, 0L, 0L, 0L,
                            param.barcodePrefix, ArrayList(), ArrayList(), param.cashInMethod,
                            param.showInvitationButton, 0L, 0L, 0L, "", param.loyaltyPointTitle,
                            param.loyaltyPointDesc, param.lightLoyaltyIcon, param.darkLoyaltyIcon,
                            param.topupIcon_light, param.internetpackageIcon_light, param.topupIcon_Dark,
                            param.internetpackageIcon_Dark,
                            ConditionalAuthenticationDto(
                                param.conditionalAuthentication?.defaultGroupCode,
                                param.conditionalAuthentication?.showUnauthorizedBadge,
                                param.conditionalAuthentication?.showUnauthorizedTextBadge
                            ),
                            ArrayList(),
                            param.mellatLoanParam, param.assetBackedFinancing, param.bnplParam,
                            param.searchUrl, param.searchBoxTitle, param.powerPurchase,
                            param.showChatBot
                        )
                    )
                    continue
                }
                // Every params entry other than "config" is stored unchanged, in the order
                // received.
                paramList.add(config.value as ParamDto)
            }
            configRepository.saveParamsInfo(paramList)

            val appUpdates = configs.filter { it.group == "appUpdate" }
            if (appUpdates.isNotEmpty()) {
                // As with timeLimits, only the first appUpdate entry is kept.
                configRepository.saveAppUpdateInfo(appUpdates[0].value as AppUpdateDto)
            }

            val merchants = configs.filter { it.group == "merchants" }
            if (merchants.isNotEmpty()) {
                val merchantTypes = ArrayList<MerchantTypeDto>()
                for (config in merchants) {
                    val merchantType = config.value as MerchantTypeDto
                    // The config key becomes the merchant's type, mutating the parsed object
                    // before it is stored.
                    merchantType.type = config.key
                    merchantTypes.add(merchantType)
                }
                // Ascending by priority; sortedWith is stable, so equal priorities keep their
                // config order.
                configRepository.saveMerchantTypesInfo(merchantTypes.sortedWith(compareBy { it.priority }))
            }

            val accountServices = configs.firstOrNull { it.group == "accountServices" }
            // Only the first accountServices entry counts; if it is missing or of another type,
            // null is saved.
            configRepository.saveAccountServices(accountServices?.value as? AccountServiceDto)
        }
    }

    /** A forgotten PIN: this screen's loads stop, so that none stores the user again or goes home; the activity's logout ends the session. */
    fun signOut() {
        // cancelChildren stops running coroutines but leaves both parent jobs active, so later
        // launches such as refreshToken still run; the init loads are not restarted.
        viewModelScope.coroutineContext.cancelChildren()
        job.cancelChildren()
    }

    override fun onCleared() {
        // Cancels the job itself, unlike signOut, so nothing more can be launched in scope
        // afterwards.
        job.cancel()
        super.onCleared()
    }

    fun setPinCode(pin: String) {
        // Two separate edits; neither isPinSet nor pinCode in this instance is refreshed by them.
        prefs.edit().putString("PIN_NUMBER", pin).apply()
        prefs.edit().putBoolean("IS_PIN_SET", true).apply()
    }

    ///////////////////////////////////////// Analytics /////////////////////////////////////////
    fun submitPinCodeEvent(status: Boolean, pinCodeTool: String) {
        // The status and tool attributes are sent with every PIN_CODE_CONFIRMED event.
        val eventAttributes: MutableMap<String, Any> = HashMap()
        eventAttributes["status"] = status
        eventAttributes["pinCodeTool"] = pinCodeTool
        WebEngage.get().analytics().track("PIN_CODE_CONFIRMED", eventAttributes)
    }

    fun updateUserLocation(request: UserLocationRequestDto) {
        // The result only reaches the log on success; a Failure is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =profileRepository.updateUserLocation(request)) {
                is ApiResponseWrapper.Failure -> {
                }
                is ApiResponseWrapper.Success -> {
                    Log.d("Login", "updateUserLocation: ")
                }
            }
        }
    }

}
