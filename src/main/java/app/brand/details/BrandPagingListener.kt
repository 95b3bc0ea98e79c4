/*
 * Turns each page request from endless scrolling into a branch load on the brand details fragment,
 * passing the view model's current latitude and longitude.
 */
package app.brand.details

import app.ui.callbacks.EndlessScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment

/**
 * The layout manager is cast to LinearLayoutManager, so a null or any other manager type throws
 * when the listener is built.
 */
class BrandPagingListener(@JvmField val fragment: BrandDetailsFragment, manager: RecyclerView.LayoutManager?) :
    EndlessScrollListener(manager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        fragment.loadBranches(page, fragment.viewModel.lat, fragment.viewModel.lng)
    }
}
