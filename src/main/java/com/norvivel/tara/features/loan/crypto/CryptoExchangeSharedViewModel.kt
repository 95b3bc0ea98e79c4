/*
 * Holds financing data at activity scope, so this activity's fragments share it.
 */
package com.norvivel.tara.features.loan.crypto

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.config.AssetBackedFinancing

class CryptoExchangeSharedViewModel : ViewModel() {
    var cryptoExchanges: AssetBackedFinancing? = null
}
