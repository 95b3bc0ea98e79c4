/*
 * Adds no members to BaseViewModel; gives the about fragment its view model type.
 */
package com.norvivel.tara.features.aboutUs

import com.norvivel.tara.appUtilities.base.BaseViewModel

class AboutUsViewModel : BaseViewModel()
