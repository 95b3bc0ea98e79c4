/*
 * Shows a fixed list of ActionDto as buttons and picks a layout by list size: a single action uses
 * item_single_button, and two or more use item_multi_button. Both holders expose a FontTextView
 * that receives the title, a style through changeBtnStyle, and a listener that calls
 * itemClickListener with the bound action. The list is never replaced or diffed, so changes
 * require a new adapter.
 */
package com.norvivel.tara.features.alert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.alert.ActionDto

class AlertButtonNewAdapter(
    private val actions: List<ActionDto>,

    private val itemClickListener: (actionModel: ActionDto) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return actions.size
    }

    /**
     * The type depends on the whole list's size, not the position. With 3 actions every row is
     * type 0; with 1 action the only row is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (actions.count() > 1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val action = actions[position]

        // Each cast matches because onCreateViewHolder builds SingleButtonHolder for type 1 and
        // MultiButtonHolder for type 0.
        when (holder.itemViewType) {
            1 -> {
                holder as SingleButtonHolder

                holder.titleView.text = action.title


                changeBtnStyle(holder.titleView, action.style)


                // The listener is set again on every bind, so a recycled holder reports the action
                // it currently shows.
                holder.titleView.setOnClickListener {
                    itemClickListener(action)
                }

            }

            0 -> {

                holder as MultiButtonHolder

                holder.titleView.text = action.title


                changeBtnStyle(holder.titleView, action.style)


                holder.titleView.setOnClickListener {
                    itemClickListener(action)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {

        // getItemViewType yields only 0 or 1; any other type falls back to the multi-button
        // layout.
        return when (viewType) {
            1 -> SingleButtonHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_single_button, parent, false))

            0 -> MultiButtonHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_multi_button, parent, false))

            else -> MultiButtonHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_multi_button, parent, false))
        }
    }


    inner class SingleButtonHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The two layouts use different view ids, btnText here and btnMulti below.
         */
        val titleView: FontTextView = view.findViewById(R.id.btnText)

    }

    inner class MultiButtonHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: FontTextView = view.findViewById(R.id.btnMulti)

    }

    /**
     * Maps a style string to a background and text colour. "PRIMARY", null and any unrecognised
     * value all get the primary look, and matching is exact and case-sensitive.
     */
    fun changeBtnStyle(tv: FontTextView, style: String?) {
        when (style) {
            "SECONDARY" -> {
                tv.setBackgroundResource(R.drawable.ic_secondary_btn)
                tv.setTextColor(tv.resources.getColor(R.color.Azure_Blue))
            }

            "DISABLE" -> {
                tv.setBackgroundResource(R.drawable.ic_disable_btn)
                tv.setTextColor(tv.resources.getColor(R.color.White))
            }

            "PRIMARY" -> {
                tv.setBackgroundResource(R.drawable.generals_button)
                tv.setTextColor(tv.resources.getColor(R.color.White))
            }

            else -> {  //PRIMARY
                tv.setBackgroundResource(R.drawable.generals_button)
                tv.setTextColor(tv.resources.getColor(R.color.White))
            }
        }
    }
}
