/*
 * View model for the receipt sheet; it adds nothing to BaseViewModel.
 */
package com.norvivel.tara.features.ipg

import com.norvivel.tara.appUtilities.base.BaseViewModel

class IpgReceiptViewModel
    constructor() : BaseViewModel()
