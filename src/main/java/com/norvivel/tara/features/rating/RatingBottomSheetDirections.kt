package com.norvivel.tara.features.rating

import app.nav.actions.RatingToSurveyDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse

class RatingBottomSheetDirections private constructor() {
    companion object {
        fun ratingToSurvey(transaction: LastUnScoredPurchaseResponse?, lastRate: Int): NavDirections =
            RatingToSurveyDirections(transaction, lastRate)
    }
}
