/*
 * Sends a gift-card activation request and reports the outcome through two LiveData events,
 * posting from IO coroutines. On success it starts two more coroutines, one refreshing app configs
 * and one refreshing the user's base info, then posts true without waiting for them. A client
 * failure posts the TopUpResponse description as the error text, and every other failure goes to
 * handleFailureExtra. updateAllAppConfigs splits the config list by its group string and saves
 * each part through configRepository. setSnackResult stores a preference flag for the previous
 * screen.
 */
package com.norvivel.tara.features.giftCard.activation.scratch

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.ProfileRepository
import app.config.db.ConfigRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.ConditionalAuthenticationDto
import com.norvivel.tara.data.config.ConfigDto
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.config.TimeDto
import com.norvivel.tara.data.giftCard.ActivationGiftCodeBody
import com.norvivel.tara.data.profile.ParamsKey
import giftcard.GiftCardRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivationGiftCodeViewModel(
    val prefs: SharedPreferences,
    private val giftCardRepository: GiftCardRepository,
    val profileRepository: ProfileRepository,
    val configRepository: ConfigRepository
) : BaseViewModel() {

    private val _activationGiftCodeResult = SingleLiveEvent<Boolean>()
    /**
     * The public property is typed as read-only LiveData, so only this class can post to it.
     */
    var activationGiftCodeResult: LiveData<Boolean> = _activationGiftCodeResult

    private val _errorResult = SingleLiveEvent<String?>()
    var errorResult: LiveData<String?> = _errorResult

    /**
     * Runs on Dispatchers.IO, which is why results use postValue; setValue must be called on the
     * main thread.
     */
    fun activationGiftCode(
        mobile: String,
        nationalCode: String,
        activatorMobile: String,
        scratchCode: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        val body = valueToActivationGiftCard(mobile, nationalCode, activatorMobile, scratchCode)
        when (val result = giftCardRepository.activationGiftCode(body)) {
            is ApiResponseWrapperExtra.Success -> {
                // Both calls launch their own coroutines, so their failures are handled separately
                // by handleFailure and do not affect the success posted next.
                getAllAppConfigs()
                getBaseInfo()
                _activationGiftCodeResult.postValue(true)
            }

            is ApiResponseWrapperExtra.Failure -> {
                when (val error = result.apiError) {
                    is ApiErrorExtra.ClientFailureExtra -> {
                        // The safe cast yields null when internalError is not a TopUpResponse, and
                        // a null message is then posted.
                        val data = error.internalError as? TopUpResponse
                        val message = data?.description
                        _errorResult.postValue(message)
                    }

                    else -> {
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }

    private fun valueToActivationGiftCard(
        mobile: String,
        nationalCode: String,
        activatorMobile: String,
        scratchCode: String
    ) = ActivationGiftCodeBody(mobile, nationalCode, activatorMobile, scratchCode)

    private fun getAllAppConfigs() = viewModelScope.launch(Dispatchers.IO) {
        when (val result = configRepository.getAllAppConfigs("app", 896, "android")) {
            is ApiResponseWrapper.Success -> updateAllAppConfigs(result.value)
            is ApiResponseWrapper.Failure -> handleFailure(result)
        }
    }

    private fun getBaseInfo() = viewModelScope.launch(Dispatchers.IO) {
        // Falls back to "0" when no mobile is stored in prefs.
        when (val result = profileRepository.getBaseInfo(prefs.getString("mobile", "0"))) {
            is ApiResponseWrapper.Success -> result.value.let {
                // The user, options and accounts parts of one response are saved in this order.
                profileRepository.saveUserInfo(it.user); profileRepository.saveExtraOptions(it.options); profileRepository.saveAccountsInfo(it.accountData)
            }
            is ApiResponseWrapper.Failure -> handleFailure(result)
        }
    }

    fun updateAllAppConfigs(configs: List<ConfigDto>) {
        // An empty list saves nothing, so previously stored configs stay as they were.
        if (configs.isNotEmpty()) {
            val timeLimits = configs.filter { it.group == "timeLimits" }
            if (timeLimits.isNotEmpty()) {
                // Only the first timeLimits entry is saved; a value of another type throws
                // ClassCastException.
                configRepository.saveTimesInfo(timeLimits[0].value as ArrayList<TimeDto>)
            }

            // Declared Long? so the same value fits the nullable numeric parameters of ParamDto.
            val zero: Long? = 0L
            val params = configs.filter { it.group == "params" }
            val paramsList = ArrayList<ParamDto>()
            for (config in params) {
                // For params entries with keys "config" and "x", the list holds the rebuilt config
                // followed by x's value unchanged, keeping server order.
                if (config.key == "config") {
                    // Rebuild the main config entry, keeping only these fields from the server
                    val param = config.value as ParamDto
                    paramsList.add(
                        ParamDto(
                            zero, ParamsKey.CONFIG, 7, zero, zero, zero, zero, zero, zero,
                            param.barcodePrefix, ArrayList(), ArrayList(), param.cashInMethod,
                            param.showInvitationButton, zero, zero, zero, "", param.loyaltyPointTitle,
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
                    // Skips the raw add below, so the config entry appears only once.
                    continue
                }
                paramsList.add(config.value as ParamDto)
            }
            // Saved even when there are no params entries, in which case an empty list is stored.
            configRepository.saveParamsInfo(paramsList)

            val appUpdates = configs.filter { it.group == "appUpdate" }
            if (appUpdates.isNotEmpty()) {
                configRepository.saveAppUpdateInfo(appUpdates[0].value as AppUpdateDto)
            }

            val merchants = configs.filter { it.group == "merchants" }
            if (merchants.isNotEmpty()) {
                val merchantTypes = ArrayList<MerchantTypeDto>()
                for (config in merchants) {
                    val merchantType = config.value as MerchantTypeDto
                    // The config key becomes the type; keys "b" and "a" are saved in the order a,
                    // b.
                    merchantType.type = config.key
                    merchantTypes.add(merchantType)
                }
                configRepository.saveMerchantTypesInfo(merchantTypes.sortedBy { it.type })
            }

            // first throws NoSuchElementException when a non-empty list has no accountServices
            // entry.
            configRepository.saveAccountServices(
                configs.first { it.group == "accountServices" }.value as AccountServiceDto
            )
        }
    }

    fun setSnackResult(value: Boolean) {
        // The KTX edit applies the change asynchronously by default; the fragment then goes back,
        // and the previous screen reads this key.
        prefs.edit { putBoolean("snackResultGiftCard", value) }
    }
}
