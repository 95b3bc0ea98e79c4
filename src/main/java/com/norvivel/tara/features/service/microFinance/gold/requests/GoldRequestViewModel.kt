/*
 * Empty BaseViewModel subclass with no state or methods of its own.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import com.norvivel.tara.appUtilities.base.BaseViewModel

class GoldRequestViewModel : BaseViewModel()
