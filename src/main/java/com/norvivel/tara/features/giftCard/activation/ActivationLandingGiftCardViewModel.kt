/*
 * Adds no members; it only serves as the landing fragment's BaseViewModel type.
 */
package com.norvivel.tara.features.giftCard.activation

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ActivationLandingGiftCardViewModel :
    BaseViewModel()
