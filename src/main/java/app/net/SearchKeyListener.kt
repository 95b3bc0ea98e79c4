package app.net

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView

/** The search field's Enter key: the query is taken at once and the screen's search action (if set) runs. */
class SearchKeyListener(private val searchView: AcceptorsSearchView) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) {
            searchView.notifyQueryChanged()
            searchView.editorActionListener?.onEditorAction(v as TextView, EditorInfo.IME_ACTION_SEARCH, event)
        }
        return true
    }
}
