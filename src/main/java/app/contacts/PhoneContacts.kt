package app.contacts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import app.validation.InputValidator

/** The phone book: the picker for one phone number, opened for a result or by a launcher. */
object PhoneContacts {
    fun getPickContactIntent() = Intent(Intent.ACTION_PICK).setType(Phone.CONTENT_TYPE)

    fun redirectToPhoneBook(activity: Activity, requestCode: Int) =
        activity.startActivityForResult(getPickContactIntent(), requestCode)
}

/** The number of the contact the picker returned, as the app writes it: "+98 912 ..." gives "0912...". */
fun Uri.getPhoneNumber(activity: Activity): String? =
    activity.contentResolver.query(this, arrayOf(Phone.NUMBER), null, null, null)?.use {
        if (it.moveToFirst()) InputValidator.clean(it.getString(0)) else null
    }
