/*
 * Handles item clicks on two screens, choosing the branch by kind. On the product search screen a
 * click opens the product's link when it is valid and reports the click with the product's index,
 * title and merchant. On the questions screen it records the chosen answer for the current page,
 * then either submits the collected answers or advances the pager.
 */
package app.ui.callbacks3

import app.ui.util.ViewUtils2
import app.format.isValidUrl
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import com.norvivel.tara.features.userScoring.questions.QuestionsFragment
import io.appmetrica.analytics.AppMetrica

/**
 * The fragment is typed only as BaseFragment and is narrowed by a cast in each branch. Any kind
 * other than 0 is treated as the questions screen.
 */
class ItemClickHandler(
    private val fragment: BaseFragment<*, *>,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> (fragment as AcceptorProductSearchFragment).run {
                val product = first as ProfileProductItem
                val position = second as Int
                product.productUrl.let {
                    // Only null is filtered here, so an empty link string is passed on to
                    // isValidUrl.
                    if (it != null && it.isValidUrl()) context?.let { c -> ViewUtils2.openUrl(c, it) }
                }
                val productTitle = product.title
                val merchantId = args.acceptorId
                val merchantTitle = product.merchantTitle
                // Null titles become empty strings because the map's values are declared non-null
                // Any.
                AppMetrica.reportEvent("store_profile_products_${
                    if (currentState == "plp") "listt_clicked" else "list_search_result_clicked"
                }",
                    hashMapOf<String, Any>("product_index" to position,
                        "product_title" to (productTitle ?: ""),
                        "merchant_id" to merchantId,
                        "merchant_title" to (merchantTitle ?: ""))
                )
            }
            else -> (fragment as QuestionsFragment).run {
                val answerID = first as Long
                val checked = second as Boolean
                // Answers are stored under the current page index, so choosing again on a page
                // replaces that page's earlier answer.
                selectedAnswers[binding?.viewPagerQuestion?.currentItem!!] = answerID
                // On the last question the collected answers are sent, otherwise the pager moves on
                if (checked) {
                    // A bnplType other than "0" or "1" sends nothing, and the pager also stays
                    // where it is.
                    when (navArgs.bnplType) {
                        "0" -> viewModel.sendAnswerIds(selectedAnswers.values.filterNotNull())
                        "1" -> viewModel.sendAnswerBnplSpecificIds(selectedAnswers.values.filterNotNull())
                    }
                } else binding?.viewPagerQuestion?.currentItem = binding?.viewPagerQuestion?.currentItem!! + 1
                Unit
            }
        }
}
