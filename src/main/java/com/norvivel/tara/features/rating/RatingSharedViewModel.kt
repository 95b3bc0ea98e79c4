/*
 * Holds state shared between rating screens: the satisfaction response, the chosen weak-point and
 * strength items, and two flags that observers read for whether each tab has a selection. It has
 * no logic, and callers read and write these fields directly.
 */
package com.norvivel.tara.features.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.rating.SatisfactionItemResponse
import com.norvivel.tara.data.rating.SatisfactionResponse

class RatingSharedViewModel : ViewModel() {
    var satisfactionResponse: SatisfactionResponse? = null

    /**
     * Both lists start empty. They are not observable, so observers learn of changes only through
     * the flags below.
     */
    var weakPointsIds: ArrayList<SatisfactionItemResponse> = arrayListOf()
    var strengthsIds: ArrayList<SatisfactionItemResponse> = arrayListOf()

    /** Whether any strength, or any weak point, is selected on its tab. */
    val isStrengthsUpdated = MutableLiveData<Boolean>()
    val isWeakPointsUpdated = MutableLiveData<Boolean>()
}
