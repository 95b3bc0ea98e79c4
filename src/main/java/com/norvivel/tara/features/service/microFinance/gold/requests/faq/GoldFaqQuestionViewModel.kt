/*
 * Adds no members to BaseViewModel and serves as the question screen's view-model type.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import com.norvivel.tara.appUtilities.base.BaseViewModel

class GoldFaqQuestionViewModel : BaseViewModel() {
}
