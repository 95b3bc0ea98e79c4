/*
 * Declares no members of its own; the detail fragment uses it as its view model type.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay

import com.norvivel.tara.appUtilities.base.BaseViewModel

class InstallmentsDetailViewModel : BaseViewModel()
