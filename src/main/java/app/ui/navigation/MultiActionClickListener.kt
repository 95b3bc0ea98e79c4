/*
 * Routes clicks from several unrelated screens through one listener, with the integer action code
 * choosing the branch. Each branch casts the untyped payloads first and second to the types it
 * needs, so the creator must pair every code with matching objects; a mismatch throws
 * ClassCastException at click time, not at construction. Depending on the code, a branch launches
 * an intent, reports an analytics event and navigates, or hands an item to a view holder's click
 * callback.
 */
package app.ui.navigation

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.navigation.directdebit.ActiveTokenBottomSheetDirections as ActionActiveTokenBottomSheetToActiveTokenBottomSheet
import app.ui.util.hideKeyboard
import com.google.android.material.button.MaterialButton
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankDto
import com.norvivel.tara.data.bnpl.directDebit.TokenDto
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.MerchantDetailsDto
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitActiveTokenBottomSheet
import com.norvivel.tara.features.bnpl.directDebit.viewHolders.DirectDebitBankViewHolder
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters.ShoppingCenterMerchantViewHolder
import com.norvivel.tara.features.merchants.redesign.filter.AllCitiesViewHolder
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import app.payment.PaymentLauncher
class MultiActionClickListener(
    val action: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Hides the keyboard, then opens the phone-number contact picker through the launcher;
            // binding!! throws if the sheet's view binding has already been cleared.
            0 -> {
                val bottomSheet = first as CreditTransferBottomSheet
                val launcher = second as ActivityResultLauncher<Intent>
                val button = bottomSheet.binding!!.contactsInput.btnSelectContact
                button.hideKeyboard()
                Intent(Intent.ACTION_PICK).apply {
                    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    launcher.launch(this)
                }
            }
            // The analytics event is reported even when details or its address is null; the launch
            // happens only when both the address and the button's context exist.
            1 -> {
                val details = first as MerchantDetailsDto?
                val button = second as MaterialButton
                "home_merchants_online_detail_website_button"
                    .let(::reportBooleanEvent)
                details?.address?.let { address ->
                    button.context?.let { PaymentLauncher.launch(it, address) }
                }
            }
            // Passes first, second as Context, and the clicked view to a static call; this branch
            // does nothing else.
            2 -> {
                im.crisp.client.internal.t.a_2.d(
                    first as im.crisp.client.internal.c.a_2.b,
                    second as Context, view
                )
            }
            3 -> {
                val viewHolder = first as ShoppingCenterMerchantViewHolder
                viewHolder.itemClickListener.invoke(second as ShoppingCenterMerchantItem)
            }
            // Reads bindingAdapterPosition at click time, so the callback gets the holder's
            // current position, which can be RecyclerView.NO_POSITION if the holder is no longer
            // bound.
            4 -> {
                val viewHolder = first as AllCitiesViewHolder
                viewHolder.itemClickListener.invoke(
                    second as CityDto,
                    viewHolder.bindingAdapterPosition
                )
            }
            // Reports the remove-button event, then navigates from the sheet with the token's id
            // and Persian bank name; a null response, token or bank falls back to empty strings
            // instead of blocking navigation.
            5 -> {
                val response = first as ActiveTokenResponseDto?
                val bottomSheet = second as DirectDebitActiveTokenBottomSheet
                "installments_tab_directdebit_registered_access_directdebit_remove_button"
                    .let(::reportBooleanEvent)
                val verifyRequestResponse: TokenDto? = response?.verifyRequestResponse
                val directions = ActionActiveTokenBottomSheetToActiveTokenBottomSheet(
                    verifyRequestResponse?.id ?: "",
                    verifyRequestResponse?.bankObject?.persianBankName ?: ""
                )
                bottomSheet.findNavController().navigate(directions)
            }
            else -> {
                // Every code outside 0 to 5, negatives included, lands here as a bank item click.
                val viewHolder = first as DirectDebitBankViewHolder
                viewHolder.itemClickListener.invoke(second as DirectDebitBankDto)
            }
        }
    }


}
