/*
 * A view model with no members of its own, giving TypeLoanWarrantyFragment its BaseViewModel type.
 */
package com.norvivel.tara.features.loan.b2c.warranty

import com.norvivel.tara.appUtilities.base.BaseViewModel

class TypeLoanWarrantyViewModel : BaseViewModel() {}
