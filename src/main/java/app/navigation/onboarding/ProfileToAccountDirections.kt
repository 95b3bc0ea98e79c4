/*
 * Navigation action from the profile screen to account management that carries a single mobile
 * string. Equality and hash depend only on that string, so two instances with the same mobile are
 * interchangeable.
 */
package app.navigation.onboarding

import com.norvivel.tara.R
import android.os.Bundle
import androidx.navigation.NavDirections

public class ProfileToAccountDirections(public val mobile: String = "") : NavDirections {
   public override val actionId: Int = R.id.action_navigationProfile_to_accountManagement

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is ProfileToAccountDirections) {
         return false;
      } else {
         return this.mobile == other.mobile;
      }
   }

   /**
    * Builds a fresh Bundle on each read, and the destination must read the value under the same
    * "mobile" key.
    */
   public override val arguments: Bundle
      get() {
         val result: Bundle = Bundle();
         result.putString("mobile", this.mobile);
         return result;
      }

   public override fun hashCode(): Int {
      return this.mobile.hashCode();
   }

   public override fun toString(): String {
      return "ActionNavigationProfileToAccountManagement(mobile=" + this.mobile + ")";
   }
}
