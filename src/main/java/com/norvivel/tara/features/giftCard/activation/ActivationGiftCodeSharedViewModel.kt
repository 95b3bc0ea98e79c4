package com.norvivel.tara.features.giftCard.activation

import androidx.lifecycle.ViewModel

/**
 * Obtained with activityViewModels, so one instance is shared across the whole activity.
 */
class ActivationGiftCodeSharedViewModel : ViewModel() {

    var userNationalCode: String = ""
    var mobile: String? = null
    var activatorMobile: String? = null
    var forMyself: Boolean? = null
    var nationalCode: String? = null
}
