/*
 * Holds no state; the name sheet passes its result through the shared model.
 */
package com.norvivel.tara.features.voucher.usernameInfo

import com.norvivel.tara.appUtilities.base.BaseViewModel

class FullNameViewModel : BaseViewModel()
