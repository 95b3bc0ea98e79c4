/*
 * View model with no members, supplied only to satisfy the sheet's base class.
 */
package com.norvivel.tara.features.service.microFinance.fundComingSoon

import com.norvivel.tara.appUtilities.base.BaseViewModel

class FundComingSoonViewModel : BaseViewModel()
