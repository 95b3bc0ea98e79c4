package adapter

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView adapter whose subclasses bind a holder through bindVH. */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun bindVH(holder: VH, position: Int)

    override fun onBindViewHolder(holder: VH, position: Int) = bindVH(holder, position)
}
