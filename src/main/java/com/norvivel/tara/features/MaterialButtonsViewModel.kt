/*
 * Adds no members to BaseViewModel; gives the button fragment its view model type.
 */
package com.norvivel.tara.features

import com.norvivel.tara.appUtilities.base.BaseViewModel

class MaterialButtonsViewModel : BaseViewModel()
