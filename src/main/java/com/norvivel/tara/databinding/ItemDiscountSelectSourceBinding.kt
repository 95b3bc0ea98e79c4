/*
 * Wraps an inflated item_discount_select_source tree. inflate creates it and hands the new root to
 * bind, which casts that root and fetches the icon and title children by id.
 */
package com.norvivel.tara.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView

/** Binds item_discount_select_source: one payment source a discount code can be enabled on. */
class ItemDiscountSelectSourceBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icon: AppCompatImageView,
    @JvmField val title: FontTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Inflating with false returns the new item view rather than parent, so bind gets the
         * item's own root. If attachToParent is true and parent is null, parent!! throws
         * NullPointerException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_discount_select_source, parent, false).also { if (attachToParent) parent!!.addView(it) })

        /**
         * A root that is not a ConstraintLayout makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun bind(view: View) = ItemDiscountSelectSourceBinding(view as ConstraintLayout, view.findViewById(R.id.icon), view.findViewById(R.id.title))
    }
}
