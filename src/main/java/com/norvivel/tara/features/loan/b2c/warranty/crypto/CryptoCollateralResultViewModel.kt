/*
 * Stateless view model that only supplies the result fragment's base-class type.
 */
package com.norvivel.tara.features.loan.b2c.warranty.crypto

import com.norvivel.tara.appUtilities.base.BaseViewModel

class CryptoCollateralResultViewModel : BaseViewModel()
