/*
 * List adapter for product search results that only appends. Both submit methods add to the end of
 * items and rebind the whole list, so pages build up until clearAll empties it.
 */
package com.norvivel.tara.features.merchants.redesign.search.redesign

import android.view.ViewGroup
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResponseNew
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResult
import adapter.BaseRecyclerAdapter

class ProductAdapter(
    private val acceptorClickListener: (ProductSearchResult) -> Unit,
) :
    BaseRecyclerAdapter<ProductViewHolder>() {
    val items: ArrayList<ProductSearchResult> = ArrayList()

    /**
     * Returns the adapter's own list rather than a copy, so callers see and can change the same
     * items the adapter binds.
     */
    fun getAcceptors(): ArrayList<ProductSearchResult> {
        return items
    }

    fun clearAll() {
        items.clear()
        // Passing null adds nothing and only triggers the full rebind.
        submitDataOld(null)
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int = items.size

    fun submitDataOld(acceptorData: List<ProductSearchResult>?) {
        acceptorData?.let {
            items.addAll(acceptorData)
        }
        notifyDataSetChanged()
    }

    fun submitData(acceptorData: ProductSearchResponseNew) {
        items.addAll(acceptorData.entity.results)
        notifyDataSetChanged()
    }

    override fun bindVH(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder.create(parent, acceptorClickListener)
    }
}
