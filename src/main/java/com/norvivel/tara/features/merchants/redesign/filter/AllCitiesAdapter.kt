/*
 * Keeps a mutable list of cities and shows each one through AllCitiesViewHolder. The click
 * callback is passed down to each holder, so a row's delete button reports its city and position.
 * submitData appends to the list rather than replacing it, so callers call clearEvent first to
 * replace the contents.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import adapter.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.ItemFilteredCityBinding

class AllCitiesAdapter(private val itemClickListener: (CityDto, Int) -> Unit) :
    BaseRecyclerAdapter<AllCitiesViewHolder>() {

    /**
     * Backing list for every row; getItemCount and getItem read it directly.
     */
    val merchants = arrayListOf<CityDto>()

    override fun getItemCount(): Int = merchants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCitiesViewHolder {
        return AllCitiesViewHolder(
            ItemFilteredCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClickListener
        )
    }

    override fun bindVH(holder: AllCitiesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun getItem(position: Int): CityDto {
        return merchants[position]
    }

    fun removeItem(position: Int) {
        merchants.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows after the removed one, because each has shifted down by one. For
        // example, removing position 2 of 5 moves the old rows 3 and 4 to 2 and 3.
        notifyItemRangeChanged(position, merchants.size)
    }

    fun clearEvent() {
        // Sends no notification, so the list stays stale on screen until a later submitData or
        // notify call.
        merchants.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(accountsData: List<CityDto>?) {
        // A null list adds nothing but still triggers a full refresh.
        accountsData?.let { merchants.addAll(it) }
        notifyDataSetChanged()
    }
}
