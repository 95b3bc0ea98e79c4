package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.microInvestment.CategoryAndQuestionsItem
import com.norvivel.tara.data.microInvestment.FaqResponse

/** Gold Faq Shared View Model **/
class GoldFaqSharedViewModel : ViewModel() {
    /**
     * Read by the question screen. When null, that screen shows no title or questions and the
     * default icon.
     */
    var faqCategoryItem: CategoryAndQuestionsItem? = null
    private var faqResult: FaqResponse? = null

    fun setFaqResult(result: FaqResponse) {
        faqResult = result
    }

    /** Picks the tapped category of the last FAQ response for the question screen. */
    fun setSelectedCategoryId(id: Long) {
        faqCategoryItem = faqResult?.categoryAndQuestions?.find { it.id == id }
    }
}
