/*
 * Loads paid installments one page at a time through the repository on an IO coroutine and posts
 * either the data or a failure flag as a single event. The first successful load stores the
 * server's total element count, and later page requests are skipped once page*50 reaches that
 * count; isFirstTime lets the first request through before any count is known.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installment.PaidInstallmentItem
import app.data.installment.InstallmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaidInstallmentViewModel(
    private val installmentRepository: InstallmentRepository,
    private val prefs:SharedPreferences
) : BaseViewModel() {
var count:Int = 0
 private val _installmentsResult = SingleLiveEvent<PaidInstallmentItem>()
 var installmentsResult: LiveData<PaidInstallmentItem> = _installmentsResult
 private val _errorResult = SingleLiveEvent<Boolean>()
 var errorResult: LiveData<Boolean> = _errorResult
 var isFirstTime=true

 fun getDetailsPaidInstallments(installmentType: String, contractId: Long,page: Int) {
  // The saved mobile number is sent with the request, or "0" when none is stored.
  val mobile = prefs.getString("mobile", "0")
  // pages hold 50 items each; stop once all items are loaded
  if (isFirstTime||page*50<count) {
   showProgress(true)
   viewModelScope.launch(Dispatchers.IO) {
    // تماس تابع
      val result = installmentRepository.getDetailsPaidInstallments(
       installmentType, contractId,page, mobile)
      // Progress is turned off before the result is checked, so it clears on failure as well as on
      // success.
      showProgress(false)
      when (result) {
       is ApiResponseWrapper.Failure -> {
        _errorResult.postValue(true)
       }
       is ApiResponseWrapper.Success -> {
        isFirstTime=false
        val paymentResult = result.value
        // A missing total becomes 0, which blocks every later page until isFirstTime is set to
        // true again.
        count = paymentResult.data.instalments?.totalElements?:0
        _installmentsResult.postValue(paymentResult.data)
       }
      }
   }
  }
 }



}
