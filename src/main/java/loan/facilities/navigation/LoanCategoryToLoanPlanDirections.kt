/*
 * Navigation action from the facilities loan screen to the loan plan screen, passing the chosen
 * category's id and title under the keys loanCategoryId and loanCategoryTitle.
 */
package loan.facilities.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

public class LoanCategoryToLoanPlanDirections(
  public val loanCategoryId: Long,
  public val loanCategoryTitle: String
) : NavDirections {
  override val actionId: Int = R.id.action_facilitiesLoanFragment_to_loanPlanFragment

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so changes made to one returned bundle do not affect
      // later reads.
      val result = Bundle()
      result.putLong("loanCategoryId", this.loanCategoryId)
      result.putString("loanCategoryTitle", this.loanCategoryTitle)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality needs the same runtime class and both fields equal, which keeps it consistent with
    // hashCode below.
    if (other == null || other::class.java != this::class.java) return false
    if (other !is LoanCategoryToLoanPlanDirections) return false
    if (this.loanCategoryId != other.loanCategoryId) return false
    if (this.loanCategoryTitle != other.loanCategoryTitle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = this.loanCategoryId.hashCode()
    // Uses the same 31-based combine, so an id hash of 3 and a title hash of 10 give 31*3 + 10 =
    // 103.
    result = 31 * result + this.loanCategoryTitle.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionFacilitiesLoanFragmentToLoanPlanFragment(loanCategoryId=${this.loanCategoryId}, loanCategoryTitle=${this.loanCategoryTitle})"
}
