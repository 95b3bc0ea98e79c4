package merchantdetails

import com.norvivel.tara.appUtilities.base.BaseViewModel

/** View model of the map's merchant details sheet, which reads everything from its arguments. */
class DetailsMerchantsViewModel : BaseViewModel()
