/*
 * Adds nothing to BaseViewModel. It is the view model type that LogoutBottomSheet is declared
 * with.
 */
package com.norvivel.tara.features.profile

import com.norvivel.tara.appUtilities.base.BaseViewModel

class LogoutViewModel : BaseViewModel()
