package com.norvivel.tara.features.auth.flName

import com.norvivel.tara.appUtilities.base.BaseViewModel

/**
 * firstName and lastName start as empty strings and can never be null.
 */
class FLNameViewModel : BaseViewModel() {
    var firstName = ""
    var lastName = ""
}
