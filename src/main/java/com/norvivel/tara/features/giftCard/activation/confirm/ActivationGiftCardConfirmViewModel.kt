/*
 * Holds no state or behaviour of its own; the confirmation sheet uses it as its view model type.
 */
package com.norvivel.tara.features.giftCard.activation.confirm

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ActivationGiftCardConfirmViewModel : BaseViewModel() {
}
