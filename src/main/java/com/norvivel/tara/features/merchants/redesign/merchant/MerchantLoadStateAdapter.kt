/*
 * Draws the Paging load-state row for a merchant list, showing a progress indicator while a page
 * loads and otherwise a retry button that calls the retry lambda supplied by the owner. Under the
 * LoadStateAdapter default, this row exists only while the state is Loading or Error, and
 * onCreateViewHolder inflates one layout for both.
 */
package com.norvivel.tara.features.merchants.redesign.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.databinding.LoadStateViewBinding

class MerchantLoadStateAdapter(
    val retry: () -> Unit
) : LoadStateAdapter<MerchantLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        with(holder.loadStateViewBinding) {
            loadStateRetry.setButtonIcon(
                R.drawable.icon_refresh,
                DrawableDirection.DRAWABLE_LEFT
            )
            // Under that default, the only non-loading state that reaches this point is Error, so
            // the retry button appears exactly when a load has failed.
            val isLoading = loadState is LoadState.Loading
            loadStateRetry.isVisible = !isLoading
            loadStateProgress.isVisible = isLoading

            // The listener is set again on each bind, so a reused holder always calls this
            // adapter's retry.
            loadStateRetry.setOnClickListener { retry() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        return LoadStateViewHolder(
            LoadStateViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class LoadStateViewHolder(
        val loadStateViewBinding: LoadStateViewBinding,
    ) : RecyclerView.ViewHolder(loadStateViewBinding.root)
}
