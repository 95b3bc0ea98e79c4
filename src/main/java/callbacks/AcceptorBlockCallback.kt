package callbacks

import android.view.KeyEvent
import android.view.View
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView

/** The main search input's Enter key: the query is taken at once, without waiting for the debounce. */
class AcceptorBlockCallback(private val searchView: AcceptorsMainSearchView) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) searchView.applyQuery()
        return true
    }
}
