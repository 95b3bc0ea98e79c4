/*
 * Binds one AccountDto to an account management row: a lock icon for disabled accounts, logos
 * loaded with Coil, a card click that navigates to the details screen, and a visibility switch.
 * Toggling the switch maps the checked state to a CalledStatus value. That value's string goes
 * with the account to the adapter's callback.
 */
package com.norvivel.tara.features.accountManagement

import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.ItemAccountManagementBinding

class AccountManagementViewHolder(
    val binding: ItemAccountManagementBinding,
    private val accountClickListener: (AccountDto, String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(account: AccountDto) {
        binding.imgLock.isVisible = !account.enable

        binding.cardLogo.load(account.uiInfo?.orgLogoUrl) {
            placeholder(R.drawable.ic_logo)
        }
        // The card opens the account's own management screen with its services.
        binding.card.setOnClickListener {
            it.findNavController().navigate(R.id.accountManagementDetailsFragment, AccountManagementDetailsFragmentArgs(account).toBundle())
        }
        binding.title.text = account.accountTitle
        binding.typeTitle.text = account.accountTypeTitle
        binding.typeLogo.load(
            when (account.accountType) {
                "0" -> R.drawable.ic_saving
                "1" -> R.drawable.ic_current
                else -> R.drawable.ic_logo
            }
        )

        // first throws NoSuchElementException when the account has no option keyed "isHidden", so
        // every bound account needs one.
        val isHiddenOption = account.userOptions.first {
            it.key == "isHidden"
        }

        binding.switchShowCard.apply {
            // Accounts with group code "0" or "00" that are not shared get a disabled switch held
            // checked, so they cannot be hidden.
            isEnabled = if ((account.groupCode == "0" || account.groupCode == "00") && !account.isShare)
                false
            else
                true

            // Clearing the old listener first stops the programmatic isChecked change from firing
            // the previous bind's listener and sending a request for a recycled row.
            setOnCheckedChangeListener(null)
            isChecked =
                if ((account.groupCode == "0" || account.groupCode == "00") && !account.isShare)
                    true
                else
                    isHiddenOption.value != "true"
            setOnCheckedChangeListener { _, checked ->
                when (checked) {
                    true -> CalledStatus.UNHIDE
                    false -> CalledStatus.HIDE
                }.let {
                    accountClickListener(account, it.getValue())
                }
            }
        }
    }
}
