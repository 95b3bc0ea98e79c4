/*
 * Checks a mobile number and national code for a merchant through the voucher repository on the IO
 * dispatcher. It reports the outcome through two observable streams: the check's result on
 * success, and an error description on failure. A client failure carries the description from a
 * TopUpResponse when the internal error is one, and null otherwise. Every other failure posts an
 * empty string and then goes to the base class's failure handling.
 */
package com.norvivel.tara.features.voucher.purchase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import voucher.api.VoucherRepository

class GiftCardRecipientViewModel(
    private val prefs: SharedPreferences,
    private val voucherRepository: VoucherRepository
) : BaseViewModel() {

    private val _shahkarCheckAnotherResult = SingleLiveEvent<ShahkarCheckDto?>()
    var shahkarCheckAnotherResult: LiveData<ShahkarCheckDto?> = _shahkarCheckAnotherResult

    private val _errorResultAnother = SingleLiveEvent<String?>()
    var errorResultAnother: LiveData<String?> = _errorResultAnother

    /**
     * Returns the stored "mobile" preference, or "0" when the key is absent; the nullable type
     * comes from SharedPreferences.getString.
     */
    fun mobile(): String? = prefs.getString("mobile", "0")

    fun shahkarCheck(
        mobile: String,
        nationalCode: String,
        merchantId: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        when (val response =
            voucherRepository.shahkarCheckV4(mobile, nationalCode, merchantId)) {
            is ApiResponseWrapperExtra.Success -> {
                // postValue is needed because this runs on an IO thread, where setting a LiveData
                // value directly is not allowed.
                _shahkarCheckAnotherResult.postValue(response.value)
            }

            is ApiResponseWrapperExtra.Failure -> {
                when (val error = response.apiError) {
                    is ApiErrorExtra.ClientFailureExtra -> {
                        // A safe cast: if the internal error is not a TopUpResponse, null is
                        // posted rather than the cast throwing.
                        val internalError = error.internalError as? TopUpResponse
                        _errorResultAnother.postValue(internalError?.description)
                    }

                    else -> {
                        // Non-client failures still reach errorResultAnother, as an empty string,
                        // before the shared handling runs.
                        _errorResultAnother.postValue("")
                        handleFailureExtra(response)
                    }
                }
            }
        }
    }
}
