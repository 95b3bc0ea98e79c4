/*
 * Lists weak-point options as rounded buttons and keeps a single choice. A tap handler set in
 * onBindViewHolder replaces selectedItems and selectedIds with the tapped item, reports the list
 * to weakPointsListener and rebinds every row. Binding then styles each row as filled or outlined
 * by its membership in selectedItems. Several fields are @JvmField, so Java callers read and
 * assign them directly without accessors.
 */
package com.norvivel.tara.features.rating.weakPoints

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.rating.SatisfactionItemResponse

class RatingWeakPointsAdapter(
    context: Context,
    @JvmField val weakPointsListener: (List<SatisfactionItemResponse>) -> Unit,
) : RecyclerView.Adapter<RatingWeakPointsAdapter.ViewHolder>() {

    @JvmField var context: Context = context
    var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Public and mutable; the fragment appends to it directly rather than through addAll.
     */
    var items: MutableList<SatisfactionItemResponse> = mutableListOf()
    @JvmField var selectedItems: MutableList<SatisfactionItemResponse> = mutableListOf()

    val selected: List<SatisfactionItemResponse>
        get() = selectedItems

    /**
     * Holds only the last tapped id and is not cleared by clearAll, selectAll or clearSelected.
     */
    @JvmField var selectedIds: ArrayList<Long> = arrayListOf()

    fun addAll(items: MutableList<SatisfactionItemResponse>) {
        // Empties the list object currently held, possibly one a caller passed in earlier, before
        // taking the new one.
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
     * Selects every item without calling weakPointsListener or touching selectedIds.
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
        // Single selection: the tapped item replaces any previous choice
        holder.itemView.setOnClickListener {
            selectedItems.clear()
            selectedItems.add(response)
            selectedIds.clear()
            selectedIds.add(response.id)
            // The listener gets the live list, so its contents change on the next tap; for
            // example, tapping B after A turns [A] into [B] in the same object.
            weakPointsListener.invoke(selectedItems)
            // A full rebind is needed because the previously selected row, wherever it is in the
            // list, must lose its filled style.
            notifyDataSetChanged()
        }
        // Membership uses equals, so whether a new but equal object counts as selected depends on
        // SatisfactionItemResponse.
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
     * Swaps the selection list without notifying; rows restyle only when they are next bound.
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


}
