/*
 * Backs the SIM card type sheet and adds nothing to BaseViewModel.
 */
package com.norvivel.tara.features.topUp.internet.numberStep

import com.norvivel.tara.appUtilities.base.BaseViewModel

class SimCardTypeViewModel : BaseViewModel()
