/*
 * Navigation action from the BNPL progress screen to the questions screen. It carries an optional
 * bnplType string, which is packed into a new Bundle under the key bnplType each time arguments is
 * read.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class ActionBNPLProgressFragmentToQuestionsFragment(
    val bnplType: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_BNPLProgressFragment_to_QuestionsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bnplType", bnplType)
            return result
        }
}
