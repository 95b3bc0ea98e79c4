/*
 * Adds no state or logic; both wall-gold sheets take it as their view model type.
 */
package com.norvivel.tara.features.loan.b2c.info

import com.norvivel.tara.appUtilities.base.BaseViewModel

class LoanWallGoldInquirySheetViewModel :
    BaseViewModel() {
}
