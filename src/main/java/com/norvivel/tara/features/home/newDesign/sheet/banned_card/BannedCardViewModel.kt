/*
 * An empty view model that fills the view model type BannedCardBottomSheet's base class requires.
 */
package com.norvivel.tara.features.home.newDesign.sheet.banned_card

import com.norvivel.tara.appUtilities.base.BaseViewModel

class BannedCardViewModel : BaseViewModel() {

}
