/*
 * Describes the navigation action from the report-result bottom sheet to the acceptors
 * destination, carrying one group code string as its only argument. Equality, hashing and the text
 * form all depend on that code alone.
 */
package app.merchants.report

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ReportResultToNavigationAcceptorsDirections(
    val groupCode: String = ""
) : NavDirections {

    override val actionId: Int = R.id.action_reportResultBottomSheet_to_navigationAcceptors

    override val arguments: Bundle get() {
        // A new Bundle is built on every read, so changes made to a returned Bundle never reach
        // later reads; the default empty code is still stored under the key.
        val result = Bundle()
        result.putString("groupCode", this.groupCode)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportResultToNavigationAcceptorsDirections

        if (groupCode != other.groupCode) return false

        return true
    }

    override fun hashCode(): Int {
        return groupCode.hashCode()
    }

    override fun toString(): String {
        return "ActionReportResultBottomSheetToNavigationAcceptors(" +
                "groupCode=$groupCode)"
    }
}
