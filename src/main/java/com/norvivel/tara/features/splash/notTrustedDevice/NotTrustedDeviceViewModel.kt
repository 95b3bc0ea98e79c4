/*
 * Declares a view model for FragmentNotTrustedDevice that adds no members to BaseViewModel.
 */
package com.norvivel.tara.features.splash.notTrustedDevice

import com.norvivel.tara.appUtilities.base.BaseViewModel

class NotTrustedDeviceViewModel : BaseViewModel()
