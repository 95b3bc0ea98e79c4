/*
 * Adds nothing to BaseViewModel; it serves only as the fragment's view model type.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay

import com.norvivel.tara.appUtilities.base.BaseViewModel

class InstitutionalInstallmentsViewModel : BaseViewModel()
