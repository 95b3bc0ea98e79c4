/*
 * Adds nothing to the base view model; the sheet uses it as its type argument.
 */
package com.norvivel.tara.features.referral.noinvitationcode

import com.norvivel.tara.appUtilities.base.BaseViewModel

class NoInvitationCodeAvailableViewModel : BaseViewModel()
