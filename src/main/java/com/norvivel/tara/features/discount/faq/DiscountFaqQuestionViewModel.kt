/*
 * Gives the FAQ question screen a view model that adds no members to BaseViewModel.
 */
package com.norvivel.tara.features.discount.faq

import com.norvivel.tara.appUtilities.base.BaseViewModel

class DiscountFaqQuestionViewModel : BaseViewModel()
