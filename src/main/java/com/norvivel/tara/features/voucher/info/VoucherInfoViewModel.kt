/*
 * Holds no state and only supplies the view model type the terms sheet's base class needs.
 */
package com.norvivel.tara.features.voucher.info

import com.norvivel.tara.appUtilities.base.BaseViewModel

class VoucherInfoViewModel : BaseViewModel() {

}
