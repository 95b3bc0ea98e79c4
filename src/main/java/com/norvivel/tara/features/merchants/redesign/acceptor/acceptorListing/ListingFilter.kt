package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel

/** Opens the acceptor filter over the screen; callback(true) once it is closed, so the list reloads. */
fun MainActivity.navigateToFilterFragment(rootType: String?, data: String?, callback: (Boolean) -> Unit) {
    ViewModelProvider(this)[FilteringAcceptorsSharedViewModel::class.java].apply {
        merchantFilterRootType = rootType
        merchantFilterData = data
    }
    val filter = FilteringAcceptorsFragment { callback(true); supportFragmentManager.popBackStack() }
    supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .add(android.R.id.content, filter).addToBackStack(null).commit()
}

