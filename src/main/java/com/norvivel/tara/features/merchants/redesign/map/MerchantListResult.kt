package com.norvivel.tara.features.merchants.redesign.map

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.data.merchants.redesign.MerchantItem

/** One answer of the merchant list request, as the list screen reads it. */
sealed class ResultWrapper<out T> {
    class Success<T>(val value: T) : ResultWrapper<T>()
    class Error(val errorCode: String?, val exception: String?) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}

/** The code of a rejected request, which the list passes over without a message. */
const val VALIDATION_ERROR = "VALIDATION_ERROR"

/** A page of an acceptor's merchants: items.items the merchants, items.page where the page stands. */
class MerchantsPage(val items: PagedMerchants)
class PagedMerchants(val items: List<MerchantItem>, val page: PageInfo)
class PageInfo(val pageNumber: Int, val totalSize: Int?)

fun Context.longToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun View.snackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
