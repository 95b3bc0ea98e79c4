/*
 * Shows operators as selectable cards, drawing the selected card with its own background and
 * loading each operator's icon from the URL that matches the current light or dark theme. The
 * owner fills the list through submitData. A tap on a bound card updates selectedItemPos and
 * lastItemSelectedPos, redraws the old and new cards and passes the tapped item to
 * operatorClickListener. The optional operatorType is preselected once, on the first bind of an
 * item whose englishName equals it.
 */
package com.norvivel.tara.features.simCardCharge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.databinding.ItemMobileOperatorBinding
import theme.isDarkTheme
import app.format.isValidUrl
class OperatorAdapter(
    @JvmField val operatorClickListener: (OperatorTypeDto) -> Unit,
    val operatorType: OperatorTypeDto?
) : RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder>() {

    private val items = ArrayList<OperatorTypeDto>()
    /**
     * Position drawn with the selected background, or -1 for none; submitData does not reset it.
     */
    @JvmField var selectedItemPos = -1
    var myPos = -1
    /**
     * Previously selected position, redrawn with the plain background on the next tap; -1 until
     * the first selection.
     */
    @JvmField var lastItemSelectedPos = -1

    inner class OperatorViewHolder(val binding: ItemMobileOperatorBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root)

    fun submitData(listModel: List<OperatorTypeDto>) {
        items.clear()
        items.addAll(listModel)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    var isFirst = true
    override fun onBindViewHolder(holder: OperatorViewHolder, position: Int) {
        with(holder.binding) {
            if (position == selectedItemPos) {
                constraintOperator.background = ContextCompat.getDrawable(
                    constraintOperator.context,
                    R.drawable.bg_selected_operator
                )
            } else {
                constraintOperator.background = ContextCompat.getDrawable(
                    constraintOperator.context,
                    R.drawable.rounded_white_container
                )
            }
            val item = items[position]
            val context = imgOperator.context
            // Clears the recycled view's old icon first. When the theme's URL is null or fails
            // isValidUrl, no request is made and the image stays empty; otherwise Coil shows logo2
            // until the icon loads.
            imgOperator.setImageDrawable(null)
            if (context.isDarkTheme()) {
                if (item.darkIcon != null && item.darkIcon.isValidUrl()) {
                    with(imgOperator) {
                        val imgLoader = context.imageLoader
                        val req = ImageRequest.Builder(context).data(item.darkIcon)
                            .target(this)
                            .placeholder(R.drawable.logo2)
                            .build()
                        imgLoader.enqueue(req)
                    }
                }
            } else {
                if (item.lightIcon != null && item.lightIcon.isValidUrl()) {
                    with(imgOperator) {
                        val imgLoader = context.imageLoader
                        val req = ImageRequest.Builder(context).data(item.lightIcon)
                            .target(this)
                            .placeholder(R.drawable.logo2)
                            .build()
                        imgLoader.enqueue(req)
                    }
                }
            }

            // Example: with card 2 selected, tapping card 5 redraws card 2 plain, records 5 in
            // both positions and redraws card 5 as selected; the very first tap only records its
            // own position. The listener passes the item that was bound when the listener was set.
            holder.itemView.setOnClickListener {
                selectedItemPos = holder.adapterPosition
                if (lastItemSelectedPos == -1) lastItemSelectedPos = selectedItemPos
                else {
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
                operatorClickListener(item)
            }

            if (isFirst) {
                // A null operatorType also matches an item whose englishName is null. The
                // background is set directly because this card is being bound right now, and later
                // binds skip the check once isFirst is false.
                if (item.englishName == operatorType?.englishName) {
                    isFirst = false
                    constraintOperator.background = ContextCompat.getDrawable(
                        constraintOperator.context,
                        R.drawable.bg_selected_operator
                    )
                    selectedItemPos = holder.adapterPosition
                    if (lastItemSelectedPos == -1) lastItemSelectedPos = selectedItemPos
                    else lastItemSelectedPos = selectedItemPos
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorViewHolder {
        return OperatorViewHolder(
            ItemMobileOperatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }
}
