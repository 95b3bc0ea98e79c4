package com.norvivel.tara.appUtilities.util.ui.components.skeleton

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Entry point of the loading placeholders: a list gets placeholder rows, any other view a placeholder layout. */
internal object Skeleton {
    fun bind(recyclerView: RecyclerView?) = RecyclerViewSkeletonScreen.Builder(recyclerView!!)

    fun bind(view: View?) = ViewSkeletonScreen.Builder(view!!)
}
