package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.microInvestment.CategoryAndQuestionsItem

/** Gold Faq Shared View Model **/
class GoldFaqSharedViewModel : ViewModel() {
    /**
     * Read by the question screen. When null, that screen shows no title or questions and the
     * default icon.
     */
    var faqCategoryItem: CategoryAndQuestionsItem? = null
}
