/*
 * Describes navigation along the BNPL progress-to-browser action, putting url in the arguments
 * Bundle under the key "url"; when no value is given, the literal default "url" is sent.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class BnplProgressToBrowserAction(
    val url: String = "url"
) : NavDirections {
    override val actionId: Int = R.id.action_BNPLProgressToBrowserBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

    override fun toString(): String = "ActionBNPLProgressToBrowserBottomSheet(url=$url)"
}
