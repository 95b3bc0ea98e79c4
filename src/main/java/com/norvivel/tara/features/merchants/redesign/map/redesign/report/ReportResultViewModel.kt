/*
 * Empty ViewModel that supplies the report result sheet's required type.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ReportResultViewModel : BaseViewModel() {

}
