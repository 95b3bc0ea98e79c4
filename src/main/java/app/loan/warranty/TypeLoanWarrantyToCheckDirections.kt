package app.loan.warranty

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.location.CityDto

// Check warranty: opens the cheque delivery screen for the chosen city (ChooseDeliverCheckFragmentArgs.selectedCity).
data class TypeLoanWarrantyToCheckDirections(val selectedCity: CityDto) : NavDirections {
    override val actionId = R.id.chooseDeliverCheckFragment
    override val arguments = bundleOf("selectedCity" to selectedCity)
}
