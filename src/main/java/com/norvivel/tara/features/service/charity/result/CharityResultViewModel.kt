/*
 * Empty view model that only supplies the result sheet's type parameter.
 */
package com.norvivel.tara.features.service.charity.result

import com.norvivel.tara.appUtilities.base.BaseViewModel

class CharityResultViewModel : BaseViewModel()
