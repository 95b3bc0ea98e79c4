/*
 * View model with no members of its own, used by the invitation alert sheet.
 */
package com.norvivel.tara.features.bnpl.sheets

import com.norvivel.tara.appUtilities.base.BaseViewModel

class BnplInvitationNeedAlertViewModel : BaseViewModel() {
}
