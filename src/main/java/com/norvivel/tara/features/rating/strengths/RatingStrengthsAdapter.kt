/*
 * Shows strength options as tappable rounded buttons in a RecyclerView and keeps one of them
 * selected at a time. The selection lives in selectedItems, and onBindViewHolder reads it to
 * choose filled or outlined styling. Each tap goes through CheckboxClickListener, which rewrites
 * selectedItems and selectedIds, reports the selection to the constructor callback and triggers a
 * full rebind. The item list is either swapped in through addAll or appended to directly through
 * the public items field.
 */
package com.norvivel.tara.features.rating.strengths

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.rating.SatisfactionItemResponse

class RatingStrengthsAdapter(
    context: Context,
    private val ratingStrengthsListener: (List<SatisfactionItemResponse>) -> Unit,
) : RecyclerView.Adapter<RatingStrengthsAdapter.ViewHolder>() {

    var context: Context = context
    var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Public and mutable, so callers may append to it directly; it is the list last assigned, not
     * a copy.
     */
    var items: MutableList<SatisfactionItemResponse> = mutableListOf()
    private var selectedItems: MutableList<SatisfactionItemResponse> = mutableListOf()

    /**
     * Returns the live selectedItems list itself, so later taps change what a caller already
     * holds.
     */
    val selected: List<SatisfactionItemResponse>
        get() = selectedItems

    /**
     * Holds only the id of the last tapped item; clearAll, selectAll and clearSelected leave it
     * untouched.
     */
    private var selectedIds: ArrayList<Long> = arrayListOf()

    fun addAll(items: MutableList<SatisfactionItemResponse>) {
        // Empties the list currently held, which may be one a caller handed in earlier, before
        // adopting the new one.
        clearAll(false)
        this.items = items
        notifyDataSetChanged()
    }

    fun clearAll(isNotify: Boolean) {
        items.clear()
        selectedItems.clear()
        if (isNotify)
            notifyDataSetChanged()
    }

    /**
     * Copies every item into the selection without calling the listener or updating selectedIds.
     */
    fun selectAll() {
        selectedItems.clear()
        selectedItems.addAll(items)
        notifyDataSetChanged()
    }

    fun clearSelected() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.adapter_text_button_item, parent, false)
        val holder = ViewHolder(view)
        holder.titleView = view.findViewById(R.id.tv_title)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = items[position]
        holder.titleView.text = response.title
        holder.titleView.tag = holder
        holder.itemView.setOnClickListener(
            CheckboxClickListener(
                response,
                holder,
            )
        )
        // Membership uses equals, so whether a new but equal object counts as selected depends on
        // how SatisfactionItemResponse defines equality.
        if (selectedItems.contains(response)) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.titleView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_btn_rounded_filled)
        } else {
            holder.titleView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPlaceholderTextDark
                )
            )
            holder.titleView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_btn_rounded_filled_stroked)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var titleView: TextView
    }

    fun getSelecteddd(): List<SatisfactionItemResponse> {
        return selectedItems
    }

    /**
     * Replaces the selection list without notifying, so row colors change only on the next rebind.
     */
    fun setSelecteddd(mselectedItems: MutableList<SatisfactionItemResponse>) {
        this.selectedItems = mselectedItems
    }

    fun getSelectedTotalIds(): ArrayList<Long> {
        return selectedIds
    }

    fun getSelectedIdsss(): ArrayList<Long> {
        return selectedIds
    }

    fun setSelectedIdsss(mselectedIds: ArrayList<Long>) {
        this.selectedIds = mselectedIds
    }

    inner class CheckboxClickListener constructor(
        private val data: SatisfactionItemResponse,
        private val holder: ViewHolder,
    ) :
        View.OnClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(p0: View?) {
            // Because the list is cleared first, the contains check below always passes, so every
            // tap, even on the row already selected, leaves exactly the tapped item selected; for
            // example, with selection [A], tapping B gives [B] and selectedIds [B.id].
            selectedItems.clear()
            notifyDataSetChanged()
            when {
                !selectedItems.contains(data) -> {
                    selectedItems.add(data)
                    selectedIds.clear()
                    selectedIds.add(data.id)
                    // The listener receives the live selectedItems list, not a copy.
                    ratingStrengthsListener.invoke(selectedItems)

                    holder.titleView.setTextColor(context.getColor(R.color.white))
                    holder.titleView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_btn_rounded_filled)
                }
            }
            // This rebind redraws all rows from selectedItems, which replaces the styling applied
            // directly to this holder above.
            notifyDataSetChanged()
        }
    }

}
