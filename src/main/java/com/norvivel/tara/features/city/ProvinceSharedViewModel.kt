/*
 * Holds a province id and a city id, both null until set, in a plain ViewModel.
 */
package com.norvivel.tara.features.city

import androidx.lifecycle.ViewModel

class ProvinceSharedViewModel : ViewModel() {
    var provinceId: Long? = null
    var cityId: Long? = null
}
