/*
 * Empty view model that only fills the bottom sheet's BaseViewModel type parameter.
 */
package com.norvivel.tara.features.loan.b2c.condition

import com.norvivel.tara.appUtilities.base.BaseViewModel

class LoanConditionViewModel : BaseViewModel()
