/*
 * Loads the service list and banners, stores the onboarding flag and pays installments. Each
 * request runs in viewModelScope on Dispatchers.IO and posts its result to a private
 * SingleLiveEvent that is exposed as read-only LiveData. Failures go to handleFailure, except that
 * banner failures are ignored. Parameters and user info are requested once, when the view model is
 * built.
 */
package com.norvivel.tara.features.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.config.db.ConfigRepository
import app.data.installment.InstallmentRepository
import app.dispatch.ProfileRepository
import app.network.ServiceRepository
import app.observer.SingleLiveEvent
import app.remote2.MerchantsRemoteService
import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseData
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.services.ServiceRequest
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServicesViewModel(
    val prefs: SharedPreferences,
    private val merchantsRepository: MerchantsRemoteService,
    private val serviceRepository: ServiceRepository,
    private val installmentRepository: InstallmentRepository,
    profileRepository: ProfileRepository,
    configRepository: ConfigRepository,
) : BaseViewModel() {

    /**
     * postValue is used for these events because results arrive on IO threads rather than the main
     * thread.
     */
    private val _servicesResult: SingleLiveEvent<List<ServiceItem>> = SingleLiveEvent()
    var servicesResult: LiveData<List<ServiceItem>> = _servicesResult
    private val _bannerResult: SingleLiveEvent<List<BannerResponseDtoV2>> =
        SingleLiveEvent()
    var bannerResult: LiveData<List<BannerResponseDtoV2>> =
        _bannerResult

    private val _payInstallmentsResult: SingleLiveEvent<BnplMultiPayResponseDto> =
        SingleLiveEvent()
    var payInstallmentsResult: LiveData<BnplMultiPayResponseDto> =
        _payInstallmentsResult
    private val _errorPayResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var errorPayResult: LiveData<Boolean> = _errorPayResult

    /**
     * Both are assigned during construction, so building this view model already calls these
     * repositories.
     */
    var myParam = configRepository.fetchParamsInfo()
    var userInfoResult = profileRepository.fetchUserInfo()

    /**
     * Returns the Job so that callers can cancel or join the request. Progress is hidden before
     * the response is handled, so it closes on both success and failure.
     */
    fun getServiceList(request: ServiceRequest): Job = viewModelScope.launch(Dispatchers.IO) {
        showProgress(true)
        val response = serviceRepository.getServiceList(request)
        showProgress(false)
        // On success, items are sorted ascending by sequence, so sequences 3, 1, 2 are posted as
        // 1, 2, 3.
        when (response) {
            is ApiResponseWrapper.Success ->
                _servicesResult.postValue(response.value.sortedWith(ServiceSequenceComparator()))

            is ApiResponseWrapper.Failure -> handleFailure(response)
        }
    }

    /**
     * A failed call posts nothing, so bannerResult simply does not emit.
     */
    fun fetchBanners(group: String = "banner", key: String = "image") {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = merchantsRepository.allBannersV2(group, key)) {
                is ApiResponseWrapper.Success -> _bannerResult.postValue(response.value)
                is ApiResponseWrapper.Failure -> {}
            }
        }
    }

    // Orders services by their sequence
    private class ServiceSequenceComparator : Comparator<ServiceItem> {
        /**
         * sortedWith is stable, so items with equal sequence keep the order the server returned.
         */
        override fun compare(category1: ServiceItem, category2: ServiceItem): Int {
            return compareValues(category1.sequence, category2.sequence)
        }
    }

    /**
     * Returns false until setOnBoardingShownBefore has stored true under the same key.
     */
    fun isOnBoardingShownBefore(): Boolean {
        return prefs.getBoolean("IS_ONBOARDING_SHOWN_BEFORE", false)
    }

    fun setOnBoardingShownBefore() {
        with(prefs.edit()) {
            putBoolean("IS_ONBOARDING_SHOWN_BEFORE", true)
            // apply writes to disk asynchronously, but later reads through prefs already see true.
            apply()
        }
    }

    fun payInstallments(
        installments: ArrayList<OverViewInstallmentItem>,
        totalAmount: Long,
        type: String,
        accountNumber: String?
    ) {
        // The mobile number is read before launching and falls back to "0" when none is stored.
        val mobile = prefs.getString("mobile", "0")
        val body = InstallmentPayRequestDto(
            installments,
            totalAmount,
            type,
            accountNumber
        )
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = installmentRepository.paymentInstallments(body, mobile)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    // Observers of errorPayResult get true only after handleFailure has run.
                    _errorPayResult.postValue(true)
                }

                is ApiResponseWrapper.Success -> {
                    // Only the data field of the success value is posted, not the wrapper itself.
                    _payInstallmentsResult.postValue((response.value as BnplMultiPayResponseData).data)
                }
            }
        }
    }
}
