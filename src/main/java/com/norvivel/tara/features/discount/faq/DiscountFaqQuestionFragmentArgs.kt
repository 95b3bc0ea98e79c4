/*
 * Carries one FAQ entry as the single required navigation argument for the FAQ question screen,
 * under the key "faqItem". toBundle and toSavedStateHandle write it out, and fromBundle and
 * fromSavedStateHandle read it back and rebuild this class, so both sides must use that same key.
 * Each direction checks at run time what DiscountFaqResponse implements, trying Parcelable before
 * Serializable. It throws UnsupportedOperationException when the type implements neither.
 */
package com.norvivel.tara.features.discount.faq

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.discount.DiscountFaqResponse
import java.io.Serializable

data class DiscountFaqQuestionFragmentArgs(
  val faqItem: DiscountFaqResponse,
) : NavArgs {
  /**
   * The suppression covers the casts below, and the isAssignableFrom checks are what make those
   * casts hold at run time.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a response type that implements both interfaces is stored as
    // a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
      result.putParcelable("faqItem", this.faqItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
      result.putSerializable("faqItem", this.faqItem as Serializable)
    } else {
      throw UnsupportedOperationException(DiscountFaqResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
      result.set("faqItem", this.faqItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
      result.set("faqItem", this.faqItem as Serializable)
    } else {
      throw UnsupportedOperationException(DiscountFaqResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscountFaqQuestionFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal the app's own DiscountFaqResponse
      // class when the value is read.
      bundle.setClassLoader(DiscountFaqQuestionFragmentArgs::class.java.classLoader)
      val __faqItem : DiscountFaqResponse?
      if (bundle.containsKey("faqItem")) {
        if (Parcelable::class.java.isAssignableFrom(DiscountFaqResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
          __faqItem = bundle.get("faqItem") as DiscountFaqResponse?
        } else {
          throw UnsupportedOperationException(DiscountFaqResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below.
        if (__faqItem == null) {
          throw IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faqItem\" is missing and does not have an android:defaultValue")
      }
      return DiscountFaqQuestionFragmentArgs(__faqItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscountFaqQuestionFragmentArgs {
      val __faqItem : DiscountFaqResponse?
      if (savedStateHandle.contains("faqItem")) {
        if (Parcelable::class.java.isAssignableFrom(DiscountFaqResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
          // No class loader step is made here; the value is read straight from the handle and gets
          // the same type and non-null checks as in fromBundle.
          __faqItem = savedStateHandle.get<DiscountFaqResponse?>("faqItem")
        } else {
          throw UnsupportedOperationException(DiscountFaqResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__faqItem == null) {
          throw IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faqItem\" is missing and does not have an android:defaultValue")
      }
      return DiscountFaqQuestionFragmentArgs(__faqItem)
    }
  }
}
