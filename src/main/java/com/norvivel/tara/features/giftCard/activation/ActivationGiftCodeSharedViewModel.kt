package com.norvivel.tara.features.giftCard.activation

import androidx.lifecycle.ViewModel
import com.norvivel.tara.features.profile.DataState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Obtained with activityViewModels, so one instance is shared across the whole activity.
 */
class ActivationGiftCodeSharedViewModel : ViewModel() {

    var userNationalCode: String = ""
    var mobile: String? = null
    var activatorMobile: String? = null
    var forMyself: Boolean? = null
    var nationalCode: String? = null

    /** The user's gift card info; the purchase screen loads its vouchers itself, so it starts ready. */
    val userGiftCardSharedStateFlow = MutableStateFlow<DataState<Unit>>(DataState.Success(Unit))
    val isVoucherInfoAvailable get() = userGiftCardSharedStateFlow.value is DataState.Success
}
