/*
 * Empty view model for the operators error sheet, inheriting everything from BaseViewModel.
 */
package com.norvivel.tara.features.simCardCharge

import com.norvivel.tara.appUtilities.base.BaseViewModel

class OperatorsViewModel : BaseViewModel()
