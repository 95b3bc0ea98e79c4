/*
 * Empty view model that fills the type slot the history fragment's base class needs.
 */
package com.norvivel.tara.features.referral.history

import com.norvivel.tara.appUtilities.base.BaseViewModel

class InvitationHistoryViewModel : BaseViewModel() {}
