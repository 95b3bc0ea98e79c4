package com.norvivel.tara.data.facilitesAndLoan

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep

/**
 * Data class representing the result of facilities and loans.
 *
 * @property result The result of the facilities and loans.
 * @property description The description of the facilities and loans.
 * @property doTime The time associated with the facilities and loans.
 * @property loanCategoryReportList The list of loan category reports.
 *
 * Implements the Parcelable interface.
 */
data class FacilitiesLoan(val result: String,
                          val description: String,
                          val doTime: String,
                          val loanCategoryReportList: ArrayList<FacilitiesLoanItem>): Parcelable {

  /**
   * Constructor to create a FacilitiesLoan object from a Parcel.
   *
   * @param parcel The Parcel containing the FacilitiesLoan object.
   */
  private constructor(parcel: Parcel) : this(parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<FacilitiesLoanItem>().apply {
        // readInt runs once, when the range is built, and consumes the count before any item is
        // read. For example, a count of 2 reads exactly two items.
        for (i in 0 until parcel.readInt()) {
        add(FacilitiesLoanItem.CREATOR.createFromParcel(parcel))
        }
  })

  /**
   * Describes the kinds of special objects contained in this Parcelable instance.
   *
   * @return An integer bitmask. Currently always 0.
   */
  override fun describeContents() = 0

  /**
   * Writes the FacilitiesLoan object to a Parcel.
   *
   * @param dest The Parcel to write the data into.
   * @param flags Additional flags about how the object should be written.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(result)
    dest.writeString(description)
    dest.writeString(doTime)
    // The size is written before the items so the reader knows how many to read. An empty list
    // writes 0 and then no items.
    dest.writeInt(loanCategoryReportList.size)
    for (item in loanCategoryReportList) {
      // Items are written inline with no type header, so the reader uses
      // FacilitiesLoanItem.CREATOR directly. A null element would fail here.
      item.writeToParcel(dest, flags)
    }
  }

  /**
   * CREATOR is a required field that generates instances of FacilitiesLoan from a Parcel.
   */
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<FacilitiesLoan> {
      override fun createFromParcel(source: Parcel): FacilitiesLoan {
        return FacilitiesLoan(source)
      }

      override fun newArray(size: Int): Array<FacilitiesLoan?> {
        return arrayOfNulls(size)
      }
    }
  }
}
