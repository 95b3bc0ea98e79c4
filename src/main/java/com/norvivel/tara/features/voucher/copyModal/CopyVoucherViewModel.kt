/*
 * Holds no state and only supplies the view model type the copy sheet's base class needs.
 */
package com.norvivel.tara.features.voucher.copyModal

import com.norvivel.tara.appUtilities.base.BaseViewModel

class CopyVoucherViewModel : BaseViewModel() {

}
