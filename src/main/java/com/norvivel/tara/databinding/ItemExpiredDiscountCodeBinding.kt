/*
 * Holds typed references to item_expired_discount_code's root, title, two purchase-type labels and
 * chip RecyclerView. inflate builds the tree, attaches it to parent on request and passes the item
 * root to bind, which looks the four children up by id.
 */
package com.norvivel.tara.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView

/** Binds item_expired_discount_code: an expired code's title, purchase-type labels and chips. */
class ItemExpiredDiscountCodeBinding(
    private val rootView: ConstraintLayout,
    @JvmField val title: FontTextView,
    @JvmField val labelPurchaseTypeOnline: FontTextView,
    @JvmField val labelPurchaseTypeInStore: FontTextView,
    @JvmField val rvChips: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Inflating with false yields the item root for bind. If attachToParent is true and parent
         * is null, parent!! throws NullPointerException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_expired_discount_code, parent, false).also { if (attachToParent) parent!!.addView(it) })

        /**
         * The root must be a ConstraintLayout or the cast throws. The children are found with
         * findViewById, which checks the root itself before its descendants.
         */
        @JvmStatic
        fun bind(view: View) = ItemExpiredDiscountCodeBinding(
            view as ConstraintLayout, view.findViewById(R.id.title), view.findViewById(R.id.labelPurchaseTypeOnline),
            view.findViewById(R.id.labelPurchaseTypeInStore), view.findViewById(R.id.rvChips)
        )
    }
}
