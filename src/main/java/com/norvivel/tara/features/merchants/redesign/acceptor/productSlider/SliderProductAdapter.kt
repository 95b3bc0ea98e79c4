/*
 * Shows a row of product cards with an optional header image in front and a view-all button at the
 * end. ListAdapter holds only the products and diffs them by id. getItemCount adds the extra
 * slots, getItemViewType maps each position to header, product or view-all, and onBindViewHolder
 * shifts product positions back past the header. Call submitData to set the header image, slider
 * id and title together with the list. The view-all click reports the stored id and title.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.productSlider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.databinding.ItemSliderImageBinding
import com.norvivel.tara.databinding.ItemViewAllButtonBinding

class SliderProductAdapter(
    private val itemClickListener: (SliderProductItem, Int) -> Unit,
    private val onViewAllClick: (Long, String) -> Unit
) : ListAdapter<SliderProductItem, RecyclerView.ViewHolder>(diffCallback) {

  /**
   * Only submitData sets this, and only to true. getItemCount, getItemViewType and
   * onBindViewHolder all read it to decide whether slot 0 is the header.
   */
  private var hasSliderHeader = false
  var sliderId: Long = 0L
  private var imageUrl: String = ""
  var sliderTitle: String = ""

  companion object {
    private val diffCallback = object : DiffUtil.ItemCallback<SliderProductItem>() {
      override fun areItemsTheSame(
        oldItem: SliderProductItem,
        newItem: SliderProductItem,
      ): Boolean {
        // Two items count as the same row when their ids match, even if other fields differ.
        return oldItem.id == newItem.id

      }

      override fun areContentsTheSame(
        oldItem: SliderProductItem,
        newItem: SliderProductItem,
      ): Boolean {
        // Content changes are found with SliderProductItem's equals, so any field that equals
        // compares triggers a rebind.
        return oldItem == newItem
      }
    }

    /**
     * These view type ids are shared by getItemViewType and onCreateViewHolder and must stay
     * distinct.
     */
    private const val TYPE_SLIDER_IMAGE = 0
    private const val TYPE_SLIDER_PRODUCT = 1
    private const val TYPE_VIEW_ALL = 2
  }

  /**
   * With 5 products and a header this returns 7 (header, 5 products, view-all). Without a header
   * it returns 6.
   */
  override fun getItemCount(): Int {
    var count = super.getItemCount()
    if (hasSliderHeader) {
      count += 2
    } else {
      count += 1
    }
    return count
  }

  override fun getItemViewType(position: Int): Int {
    return when {
      hasSliderHeader && position == 0 -> TYPE_SLIDER_IMAGE
      // The header test comes first. So with an empty list, position 0 is the view-all slot when
      // there is no header, and the header when there is one, with view-all at 1.
      position == itemCount -1 -> TYPE_VIEW_ALL
      else -> TYPE_SLIDER_PRODUCT
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is SliderProductViewHolder -> {
        // The header image takes the first slot, so products start one position later
        val adjustedPosition = if (hasSliderHeader) position -1 else position
        // With a header, position 3 binds product index 2, and that index, not the row position,
        // goes to the click listener.
        getItem(adjustedPosition)?.let {
          holder.bind(it, adjustedPosition)
        }
      }
      is SliderImageViewHolder -> {
        // Loads the URL stored by submitData, which is non-empty whenever this row exists.
        holder.binding.discountImage.load(
          imageUrl
        )
      }
      is ViewAllViewHolder -> {
        // The click reads sliderId and sliderTitle when it fires, so it always reports the values
        // from the latest submitData.
        holder.binding.root.setOnClickListener {
          onViewAllClick.invoke(sliderId, sliderTitle)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when(viewType) {
      TYPE_SLIDER_IMAGE -> {
        val binding =ItemSliderImageBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        SliderImageViewHolder(binding)
      }
      TYPE_VIEW_ALL -> {
        val binding = ItemViewAllButtonBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        ViewAllViewHolder(binding, onViewAllClick)
      }
      else -> {
        // Every view type other than the two above gets a product card.
        SliderProductViewHolder.create(parent, itemClickListener)
      }
    }
  }

  /**
   * Header state is stored only when imageUrl is non-null and non-empty; id and title always,
   * since the view-all row is shown with or without the header.
   * The list's own updates name product positions without the header row, and the header's
   * arrival is not among them, so the rows are announced anew once the list is in place.
   */
  fun submitData(items: List<SliderProductItem>, imageUrl: String?, sliderId: Long?, sliderTitle: String?) {
    if (!imageUrl.isNullOrEmpty()) {
      hasSliderHeader = true
      this.imageUrl = imageUrl
    }
    // A null id is stored as 0 and a null title as an empty string.
    this.sliderId = sliderId?: 0L
    this.sliderTitle = sliderTitle ?: ""
    submitList(items) { notifyDataSetChanged() }
  }

  /**
   * Holds only the binding; the adapter writes the header image into it directly.
   */
  inner class SliderImageViewHolder(val binding: ItemSliderImageBinding) :
    RecyclerView.ViewHolder(binding.root)

  inner class ViewAllViewHolder(
    val binding: ItemViewAllButtonBinding,
    val onClick: (Long, String) -> Unit
  ) :
    RecyclerView.ViewHolder(binding.root)
}
