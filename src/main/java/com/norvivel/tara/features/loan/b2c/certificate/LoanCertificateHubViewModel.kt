/*
 * Fetches the customer's certificate rule for a contract on the IO dispatcher and publishes the
 * report, or an error flag, through LiveData. The account and params LiveData come straight from
 * their repositories when the view model is built. Progress is shown before the request and hidden
 * once it returns.
 */
package com.norvivel.tara.features.loan.b2c.certificate

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.loan.CustomerRoleReport
import com.norvivel.tara.data.profile.AccountDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoanCertificateHubViewModel (
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService,
  profileRepository: ProfileRepository,
  configRepository: ConfigRepository
) : BaseViewModel() {

    private val _loanCustomerRuleResult = SingleLiveEvent<CustomerRoleReport?>()
    var loanCustomerRuleResult: LiveData<CustomerRoleReport?> = _loanCustomerRuleResult

    private val _errorResult = SingleLiveEvent<Boolean?>()
    var errorResult: LiveData<Boolean?> = _errorResult
  /**
   * Both repository calls run once, during construction, not on each observation.
   */
  var accountsInfoResult: LiveData<List<AccountDto>> =
      profileRepository.fetchAccountsInfo()
  var param: LiveData<List<ParamDto>>? =
      configRepository.fetchParamsInfo()

    fun getCustomerRule(contractId: String?, loanCategoryElementId: Long?) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loanRepository.getCustomerRuleHubV5(
                prefs.getString("nationalCode", "").orEmpty(), loanCategoryElementId ?: 0, contractId.orEmpty()
            )
            // Hidden before the branch, so progress ends on both failure and success; postValue is
            // used because this runs off the main thread.
            showProgress(false)
            when (result) {
                is ApiResponseWrapperExtra.Failure -> {
                    _errorResult.postValue(true)
                    handleFailureExtra(result)
                }
                is ApiResponseWrapperExtra.Success -> _loanCustomerRuleResult.postValue(result.value.customerRoleReport)
            }
        }
    }
}
