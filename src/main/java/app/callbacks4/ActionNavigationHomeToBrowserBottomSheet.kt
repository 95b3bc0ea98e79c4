/*
 * Describes a navigation action from home to a browser bottom sheet that carries one url string,
 * stored in the Bundle under "url". Equality and hash depend only on that string.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionNavigationHomeToBrowserBottomSheet(
    public val url: String = "url"
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigationHomeToBrowserBottomSheet

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToBrowserBottomSheet)
                return false

        if (url != other.url) return false

        return true
    }

    public override fun hashCode(): Int = url.hashCode()

    public override fun toString(): String =
            "ActionNavigationHomeToBrowserBottomSheet(url=$url)"
}
