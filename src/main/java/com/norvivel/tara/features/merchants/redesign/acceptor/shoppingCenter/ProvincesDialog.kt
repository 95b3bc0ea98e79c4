package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.launch
import location.db.LocationApi
import org.koin.android.ext.android.get

/** A row of the province picker. */
class ProvinceChoice(val id: Int, val name: String)

/**
 * Lists the provinces under the title; the first row, carrying acceptorClickedId, clears the
 * choice. The picked row goes to mDataCallback.
 */
internal fun Fragment.showProvincesDialog(acceptorClickedId: Int, @StringRes titleRedRes: Int, mDataCallback: (ProvinceChoice) -> Unit) {
    val api = get<LocationApi>()
    viewLifecycleOwner.lifecycleScope.launch {
        val provinces = (api.getProvinces(null) as? ApiResponseWrapper.Success)?.value?.items.orEmpty()
        val choices = listOf(ProvinceChoice(acceptorClickedId, getString(R.string.all))) +
            provinces.map { ProvinceChoice(it.id.toInt(), it.name) }
        MaterialAlertDialogBuilder(requireContext()).setTitle(titleRedRes)
            .setItems(choices.map { it.name }.toTypedArray()) { _, which -> mDataCallback(choices[which]) }
            .show()
    }
}
