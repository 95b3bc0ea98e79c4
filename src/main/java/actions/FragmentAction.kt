package actions

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.util.ViewUtils2

/** Toolbar clicks of the older screens, by id; 5: back, with the keyboard closed. */
class FragmentAction(private val fragment: Fragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            5 -> { ViewUtils2.hideKeyboard(fragment); fragment.activity?.onBackPressed() }
        }
    }
}
