/*
 * Adds nothing to BaseViewModel; it only types the weak-points fragment's base class.
 */
package com.norvivel.tara.features.rating.weakPoints

import com.norvivel.tara.appUtilities.base.BaseViewModel

class RatingWeakPointsViewModel : BaseViewModel()
