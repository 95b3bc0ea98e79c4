// Stands in for CardSliderAdapter of the CardSlider library (com.github.islamkhsh, JitPack only).
package com.github.islamkhsh

import androidx.recyclerview.widget.RecyclerView

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun bindVH(holder: VH, position: Int)

    final override fun onBindViewHolder(holder: VH, position: Int) = bindVH(holder, position)
}
