/*
 * Sends one string under the key "url" with the action R.id.open_browser; when no url is given,
 * the literal text "url" is passed.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class HomeToBrowserDirections(
    val url: String = "url"
) : NavDirections {

    override val actionId: Int get() = R.id.open_browser
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToBrowserBottomSheet(url=$url)"
}
