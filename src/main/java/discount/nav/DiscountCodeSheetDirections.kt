/*
 * Navigation action between two discount-code sheets that carries the entered code and its
 * validation response. Equality and hash use both fields. The arguments bundle stores the response
 * as Parcelable or Serializable, depending on what its class implements.
 */
package discount.nav

import com.norvivel.tara.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.discount.ValidateDiscountCodeResponse
import java.io.Serializable

public class DiscountCodeSheetDirections(public val discountCode: String, public val validateCodeInfo: ValidateDiscountCodeResponse) : NavDirections {
   /**
    * A getter that returns the same constant on every read.
    */
   public override val actionId: Int
      get() {
         return R.id.action_validateDiscountCodeSheet_to_addDiscountCodeSheet;
      }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is DiscountCodeSheetDirections) {
         return false;
      } else {
         if (this.discountCode != other.discountCode) {
            return false;
         } else {
            return this.validateCodeInfo == other.validateCodeInfo;
         }
      }
   }

   public override val arguments: Bundle
      get() {
         val result: Bundle = Bundle();
         result.putString("discountCode", this.discountCode);
         // Checked on every read of `arguments`: Parcelable is preferred, Serializable is the
         // fallback, and a response class implementing neither makes this read throw
         // UnsupportedOperationException.
         if (Parcelable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java)) {
            result.putParcelable("validateCodeInfo", this.validateCodeInfo as Parcelable);
         } else {
            if (!Serializable::class.java.isAssignableFrom(ValidateDiscountCodeResponse::class.java)) {
               throw UnsupportedOperationException(ValidateDiscountCodeResponse::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putSerializable("validateCodeInfo", this.validateCodeInfo as Serializable);
         }

         return result;
      }

   public override fun hashCode(): Int {
      // Combines both field hashes with the usual 31 multiplier, which keeps it consistent with
      // equals, since equals compares the same two fields.
      return this.discountCode.hashCode() * 31 + this.validateCodeInfo.hashCode();
   }

   public override fun toString(): String {
      return "ActionValidateDiscountCodeSheetToAddDiscountCodeSheet(discountCode=" +
         this.discountCode +
         ", validateCodeInfo=" +
         this.validateCodeInfo +
         ")";
   }
}
