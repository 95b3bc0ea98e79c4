/*
 * Opens the system contact picker as soon as the activity first starts, reads the picked entry's
 * number and display name, and returns them to the caller as a parcelable BeneficiaryContact
 * before closing. The picker's result code is passed on unchanged, so a cancelled pick still
 * returns, with a null contact.
 */
package com.norvivel.tara.features.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.parcelize.Parcelize

/** The transfer sheet's contact list: the phone's contact picker; the chosen number comes back under [CONTACT_KEY]. */
class CreditContactListActivity : ComponentActivity() {
    /**
     * The launcher is registered at construction, before the activity starts, as the Activity
     * Result API requires.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val contact = result.data?.data?.let { uri ->
            contentResolver.query(uri, arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME), null, null, null)?.use {
                // Only the first row is read, and the columns follow the projection's order: index
                // 0 is the number, which becomes title, and index 1 is the display name.
                if (it.moveToFirst()) BeneficiaryContact(it.getString(0), it.getString(1)) else null
            }
        }
        // The extra is always put, even when no row or no data came back, so callers read a null
        // contact rather than a missing key.
        setResult(result.resultCode, Intent().putExtra(CONTACT_KEY, contact))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching only when there is no saved state keeps a recreated activity, after a rotation
        // for example, from opening a second picker over the first.
        if (savedInstanceState == null) picker.launch(Intent(Intent.ACTION_PICK).setType(Phone.CONTENT_TYPE))
    }

    companion object {
        const val CONTACT_KEY = "contact"
        fun createIntent(context: Context) = Intent(context, CreditContactListActivity::class.java)
    }
}

/** A picked contact: [title] is the number the transfer goes to. */
@Parcelize
data class BeneficiaryContact(val title: String?, val name: String?) : Parcelable
