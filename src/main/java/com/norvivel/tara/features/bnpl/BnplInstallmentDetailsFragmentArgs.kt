/*
 * Carries the five values the installment-details screen needs (a purchase id, a merchant name, an
 * icon URL, a date-time held as a Long, and a mobile number) between navigation destinations.
 * toBundle and toSavedStateHandle write each field under a key spelled like its property, and
 * fromBundle and fromSavedStateHandle read those same keys back, so renaming a key on one side
 * means renaming it on the other. Every argument is required. Both readers throw
 * IllegalArgumentException when a key is absent, or when a string (or, in the saved-state path, a
 * long) holds null. No default is ever substituted.
 */
package com.norvivel.tara.features.bnpl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal only when all five values match, and copy() can change
 * one argument while keeping the rest.
 */
data class BnplInstallmentDetailsFragmentArgs(
  val purchaseId: Long,
  val merchantName: String,
  val iconUrl: String,
  val dateTime: Long,
  val mobileNumber: String,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, so later changes to the returned bundle never reach this
   * instance; the longs go in as primitives and the strings as plain strings.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("purchaseId", this.purchaseId)
    result.putString("merchantName", this.merchantName)
    result.putString("iconUrl", this.iconUrl)
    result.putLong("dateTime", this.dateTime)
    result.putString("mobileNumber", this.mobileNumber)
    return result
  }

  /**
   * Uses the same five keys as toBundle so that fromSavedStateHandle can read the handle back; the
   * longs are stored boxed here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("purchaseId", this.purchaseId)
    result.set("merchantName", this.merchantName)
    result.set("iconUrl", this.iconUrl)
    result.set("dateTime", this.dateTime)
    result.set("mobileNumber", this.mobileNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BnplInstallmentDetailsFragmentArgs {
      // The loader is set before any value is read, so anything unparcelled from this bundle
      // resolves its classes through the loader that loaded this class.
      bundle.classLoader = BnplInstallmentDetailsFragmentArgs::class.java.classLoader
      val __purchaseId : Long
      // Bundle.getLong returns 0 for an absent key, so this containsKey check is what tells a
      // missing purchaseId apart from a real 0; without it a missing id would quietly become 0.
      if (bundle.containsKey("purchaseId")) {
        __purchaseId = bundle.getLong("purchaseId")
      } else {
        throw IllegalArgumentException("Required argument \"purchaseId\" is missing and does not have an android:defaultValue")
      }
      val __merchantName : String?
      if (bundle.containsKey("merchantName")) {
        __merchantName = bundle.getString("merchantName")
        // A key can be present yet map to null; this rejects that case instead of letting null
        // reach a non-null property.
        if (__merchantName == null) {
          throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
      }
      val __iconUrl : String?
      if (bundle.containsKey("iconUrl")) {
        __iconUrl = bundle.getString("iconUrl")
        if (__iconUrl == null) {
          throw IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iconUrl\" is missing and does not have an android:defaultValue")
      }
      val __dateTime : Long
      // Same presence check as purchaseId, because getLong alone would turn a missing dateTime
      // into 0.
      if (bundle.containsKey("dateTime")) {
        __dateTime = bundle.getLong("dateTime")
      } else {
        throw IllegalArgumentException("Required argument \"dateTime\" is missing and does not have an android:defaultValue")
      }
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      // The order must match the constructor: purchaseId, merchantName, iconUrl, dateTime,
      // mobileNumber. The two Longs (first and fourth) and the three Strings share types, so
      // swapping any pair would still compile.
      return BnplInstallmentDetailsFragmentArgs(__purchaseId, __merchantName, __iconUrl, __dateTime,
          __mobileNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BnplInstallmentDetailsFragmentArgs {
      // Unlike Bundle.getLong, reading a SavedStateHandle yields a nullable boxed value, so the
      // longs need an explicit null check here as well as the presence check.
      val __purchaseId : Long?
      if (savedStateHandle.contains("purchaseId")) {
        __purchaseId = savedStateHandle["purchaseId"]
        if (__purchaseId == null) {
          throw IllegalArgumentException("Argument \"purchaseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"purchaseId\" is missing and does not have an android:defaultValue")
      }
      val __merchantName : String?
      if (savedStateHandle.contains("merchantName")) {
        __merchantName = savedStateHandle["merchantName"]
        if (__merchantName == null) {
          throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
      }
      val __iconUrl : String?
      if (savedStateHandle.contains("iconUrl")) {
        __iconUrl = savedStateHandle["iconUrl"]
        if (__iconUrl == null) {
          throw IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iconUrl\" is missing and does not have an android:defaultValue")
      }
      val __dateTime : Long?
      if (savedStateHandle.contains("dateTime")) {
        // A key stored with a null value passes contains() but then fails this null check, giving
        // the "does not support null values" error rather than the missing-argument one.
        __dateTime = savedStateHandle["dateTime"]
        if (__dateTime == null) {
          throw IllegalArgumentException("Argument \"dateTime\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateTime\" is missing and does not have an android:defaultValue")
      }
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      // By this point every local has passed its null check, so smart casts let them be passed as
      // non-null values.
      return BnplInstallmentDetailsFragmentArgs(__purchaseId, __merchantName, __iconUrl, __dateTime,
          __mobileNumber)
    }
  }
}
