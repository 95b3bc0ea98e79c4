package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing

import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.features.mainActivity.MainActivity

/** A request's state as the listing observes it. */
sealed class Response {
    object Loading : Response()
    class SuccessResponseMessage<T>(val data: T) : Response()
    class ErrorResponseMessage<T>(val messageWrapper: T) : Response()
}

/** A server answer as the listing reads it: a list, one object, or a message. */
class MessageWrapper<T>(val list: List<T>? = null, val singleData: Any? = null, val message: String? = null)

/** One page of the listing: data.acceptors are its rows, VIP acceptors first. */
class AcceptorListingResponse(val data: AcceptorListingPage?)
class AcceptorListingPage(val acceptors: List<AcceptorListingItem>?)

/** What a row of the listing asks of the screen. */
sealed class ScreenAcceptorListAction {
    class OnMerchantItemSelectedAction(val acceptor: AcceptorListingItem?) : ScreenAcceptorListAction()
}

/** The brand profile opens by the acceptor's id, which serves as its code. */
val AcceptorListingItem.merchantCode: Long? get() = id
val AcceptorListingItem.merchantIds: List<Long> get() = listOfNotNull(id)

fun MainActivity.showErrorTopSnackMessage(message: String) {
    val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP
    snackbar.show()
}

fun MainActivity.navigateToMerchantInfoFragment(merchantCode: Long?, merchantIds: List<Long>?) {
    val id = merchantCode ?: merchantIds?.firstOrNull() ?: return
    findNavController(R.id.navHostFragment).navigate(R.id.brandProfileFragment, bundleOf("id" to id))
}

const val HOME_ACTIVITY = "HomeActivity"
const val ACCEPTOR_LISTING_FRAGMENT = "AcceptorListingFragment"
const val SEARCH_FRAGMENT = "SearchFragment"

/** Moves from one screen of the host to another; the listing opens the acceptor search. */
fun Fragment.showFragment(host: String, from: String, to: String) {
    if (host == HOME_ACTIVITY && to == SEARCH_FRAGMENT) findNavController().navigate(R.id.searchAcceptorFragment_redesign)
}
