/*
 * Holds no state of its own and serves as LoanCryptoTermsDialog's view-model type.
 */
package com.norvivel.tara.features.loan.crypto

import com.norvivel.tara.appUtilities.base.BaseViewModel

class LoanCryptoTermsViewModel :
    BaseViewModel()
