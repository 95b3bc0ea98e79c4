/*
 * Empty view model that only supplies the conditions sheet's type parameter.
 */
package com.norvivel.tara.features.service.dynamicService.conditions

import com.norvivel.tara.appUtilities.base.BaseViewModel

class DynamicServiceConditionsViewModel : BaseViewModel()
