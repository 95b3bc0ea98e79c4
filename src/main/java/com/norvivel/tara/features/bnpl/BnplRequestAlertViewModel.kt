/*
 * View model with no members, giving the request alert sheet its view model type.
 */
package com.norvivel.tara.features.bnpl

import com.norvivel.tara.appUtilities.base.BaseViewModel

class BnplRequestAlertViewModel : BaseViewModel() {

}
