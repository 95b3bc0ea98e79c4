/*
 * Empty view model that fills the sheet's base-class type parameter.
 */
package com.norvivel.tara.features.loan.b2c.info

import com.norvivel.tara.appUtilities.base.BaseViewModel

class LoanSanaInquirySheetViewModel : BaseViewModel() {
}
