package acceptor.ui

import app.analytics.reportTitledIdEvent
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

/**
 * Handles a click on a featured acceptor item.
 * Navigates to the merchant's detail page and reports an analytics event
 * based on the section type.
 */
class FeaturedAcceptorClickHandler(
    val fragment: AcceptorFragment
) : (FeaturedAcceptor, String, String) -> Unit {

    override fun invoke(
        featuredAcceptor: FeaturedAcceptor,
        sectionTitle: String,
        sectionType: String
    ) {
        // A null id throws here, before any event is reported.
        fragment.navigateToMerchantDetails(featuredAcceptor.id!!)
        // Matching is exact and case-sensitive; any other section type still navigates but reports
        // no event.
        when (sectionType) {
            "NEWEST" ->
                reportTitledIdEvent(featuredAcceptor.id?.toInt(), "store_newest_clicked", featuredAcceptor.brand)
            "MOST_POPULAR" ->
                reportTitledIdEvent(featuredAcceptor.id?.toInt(), "store_popular_clicked", featuredAcceptor.brand)
            "BEST" ->
                reportTitledIdEvent(featuredAcceptor.id?.toInt(), "store_top_clicked", featuredAcceptor.brand)
            "MIGHT_LIKE" ->
                reportTitledIdEvent(featuredAcceptor.id?.toInt(), "store_recommendation_clicked", featuredAcceptor.brand)
        }
    }
}
