/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.norvivel.tara.features.home

import com.norvivel.tara.appUtilities.base.BaseViewModel

class PickerTestViewModel : BaseViewModel()
