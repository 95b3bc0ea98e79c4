/*
 * Binds two values at construction and combines them with the call argument in the branch chosen
 * by actionIndex. Branches persist a DTO through a DAO adapter on the passed connection, navigate
 * from the loan-warranty fragment by warranty type, open a story link, record the span of regex
 * matches in shared integer refs, or forward an item to a view holder's listener. Each branch
 * casts the bound values, so they must fit the index they are built with.
 */
package app.dispatch

import com.norvivel.tara.R
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.sqlite.SQLiteConnection
import app.database.MerchantTypesDaoImpl
import app.format.AppUtils
import app.loan.warranty.TypeLoanWarrantyToCheckDirections
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.location.DistrictDto
import com.norvivel.tara.data.microInvestment.GoldAssetItem
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyFragment
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldAssetViewHolder
import kotlin.jvm.internal.Ref
import location.db.DistrictsDaoImpl

/**
 * Single-argument function with two bound values, whose behaviour is selected by [actionIndex].
 */
class ParameterizedActionDispatcher(
    val actionIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (actionIndex) {
        0 -> {
            val dao = firstArg as UserDao_Impl
            val user = secondArg as UserDto
            // Returns whatever callSuperSaveUserInfo returns, unlike the other branches' fixed
            // null, Unit or empty string.
            UserDao_Impl.callSuperSaveUserInfo(dao, user)
        }
        1 -> {
            val type = firstArg as String
            val fragment = secondArg as TypeLoanWarrantyFragment
            val city = arg as CityDto
            // CRYPTO and INCOME go to the same address destination, CHECK passes the selected city
            // along, and any other type string navigates nowhere.
            when (type) {
                "CRYPTO" -> {
                    val directions = ActionOnlyNavDirections(R.id.action_typeLoanWarrantyFragment_to_loanAddressFragment)
                    // Navigation runs only while the fragment's binding is non-null.
                    if (fragment.binding != null) {
                        fragment.findNavController().navigate(directions)
                    }
                }
                "CHECK" -> {
                    val directions = TypeLoanWarrantyToCheckDirections(city)
                    val binding = fragment.binding
                    if (binding != null) {
                        val root = binding.root
                        // CHECK looks up the controller from the binding's root view instead of
                        // from the fragment itself.
                        Navigation.findNavController(root).navigate(directions)
                    }
                }
                "INCOME" -> {
                    val directions = ActionOnlyNavDirections(R.id.action_typeLoanWarrantyFragment_to_loanAddressFragment)
                    if (fragment.binding != null) {
                        fragment.findNavController().navigate(directions)
                    }
                }
            }
            Unit
        }
        // Whitespace run removed by a handwriting gesture: the first start and last end are kept.
        2 -> {
            val start = firstArg as Ref.IntRef
            val match = arg as MatchResult
            // -1 marks that no match has been seen, so only the first match sets start while end
            // is overwritten each time. Example: matches at 3..4 then 7..9 leave start 3 and end
            // 10, and each match is replaced by "".
            if (start.element == -1) start.element = match.range.first
            (secondArg as Ref.IntRef).element = match.range.last + 1
            ""
        }
        3 -> {
            val url = firstArg as String
            val fragment = secondArg as StoryPlayerFragment
            arg as View
            // A URL that fails isValidUrl is ignored; a valid one opens through an ACTION_VIEW
            // intent started from the fragment.
            if (AppUtils.isValidUrl(url)) {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(url)
                fragment.startActivity(intent)
            }
            Unit
        }
        4 -> {
            val dao = firstArg as MerchantTypesDaoImpl
            val merchantType = secondArg as MerchantTypeDto
            // Inserts the one bound merchant type on the connection given as the call argument.
            dao.insertAdapter.insert(arg as SQLiteConnection, merchantType)
            null
        }
        5 -> {
            val dao = firstArg as DistrictsDaoImpl
            val district = secondArg as DistrictDto
            // Updates the one bound district through the DAO's update adapter on the given
            // connection.
            dao.districtUpdateAdapter.handle(arg as SQLiteConnection, district)
            null
        }
        else -> {
            val holder = firstArg as GoldAssetViewHolder
            val item = secondArg as GoldAssetItem
            arg as View
            // The clicked view is only cast; the holder's listener gets the bound gold item.
            holder.itemClickListener(item)
            Unit
        }
    }
}
