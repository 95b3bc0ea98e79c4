package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing

import androidx.fragment.app.FragmentManager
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
    // Popped by name: a plain popBackStack() would pop the nav host (the primary navigation fragment) first, leaving the listing.
    val filter = FilteringAcceptorsFragment { callback(true); supportFragmentManager.popBackStack("acceptorFilter", FragmentManager.POP_BACK_STACK_INCLUSIVE) }
    supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .add(android.R.id.content, filter).addToBackStack("acceptorFilter").commit()
}

