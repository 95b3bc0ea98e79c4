/*
 * Describes one payment as an account, a Long amount, an optional product and an account secret.
 * Gson names the account and secret fields through SerializedName, and the class passes between
 * components as a Parcelable.
 */
package com.norvivel.tara.data.transactions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentDto(
    @SerializedName("account")
    val accountNumber: String,
    val amount: Long,
    val product: String? = "0",
    @SerializedName("secret")
    val accountSecret: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDto> =
            object : Parcelable.Creator<PaymentDto> {
                override fun createFromParcel(source: Parcel): PaymentDto = source.run {
                    // Read order must stay account, amount, product, secret to mirror
                    // writeToParcel.
                    PaymentDto(
                        accountNumber = readString()!!,
                        amount = readLong(),
                        product = readString(),
                        accountSecret = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PaymentDto?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(accountNumber)
            writeLong(amount)
            writeString(product)
            writeString(accountSecret)
        }
    }
}
