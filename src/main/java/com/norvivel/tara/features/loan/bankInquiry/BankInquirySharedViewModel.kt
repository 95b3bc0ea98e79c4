/*
 * Keeps the bank inquiry's answers as plain nullable fields on one activity-scoped instance, so
 * fragments share the values without passing arguments; only the signature bitmap is LiveData that
 * observers can watch.
 */
package com.norvivel.tara.features.loan.bankInquiry

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BankInquirySharedViewModel :
    ViewModel() {
    var id: String? = null
    var birthDay: String? = null
    var nationalCode: String? = null
    var accountNumber: String? = null
    var phoneNumber: String? = null
    var fatherName: String? = null
    var postalCode: String? = null
    var termsConditionsMellatLoanUrl: String? = null
    var firstName: String? = null
    var lastName: String? = null
    /** Set when the bank inquiry is opened again from the loan hub to edit it. */
    var isEditMode: Boolean = false
    val mutableSignature = MutableLiveData<Bitmap?>()

    /**
     * Overwrites only the four identity fields, storing null whenever an argument is null; all
     * other fields keep their current values.
     */
    fun saveUserData(userFirstName: String?, userLastName: String?, nationalCode: String?, phoneNumber: String?) {
        firstName = userFirstName
        lastName = userLastName
        this.nationalCode = nationalCode
        this.phoneNumber = phoneNumber
    }
}
