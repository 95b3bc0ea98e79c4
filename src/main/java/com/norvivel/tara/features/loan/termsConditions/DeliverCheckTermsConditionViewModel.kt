/*
 * Holds what the terms-and-conditions bottom sheet observes: a failure event stream and the config
 * parameter list, which is requested from ConfigRepository once, when the view model is
 * constructed.
 */
package com.norvivel.tara.features.loan.termsConditions

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.config.ParamDto
import app.config.db.ConfigRepository
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent

@StabilityInferred(parameters = 0)
class DeliverCheckTermsConditionViewModel(
    private val loanRepository: LoanService,
    prefs: SharedPreferences,
    configRepository: ConfigRepository,
) : BaseViewModel() {

    var errorResult: LiveData<ApiResponseWrapperExtra.Failure> = SingleLiveEvent()

    val CITY_NOT_FOUND_RESULT_CODE = "115"

    /**
     * Nullable, so the sheet observes it through a safe call.
     */
    var param: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()
}
