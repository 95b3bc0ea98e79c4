/*
 * One object serves as whichever listener a caller needs. Each interface method casts target to
 * the one type it expects, so an instance works only through the method that matches what it was
 * built with, and any other pairing throws ClassCastException. Only the player-event path reads
 * kind; every other method ignores it. Most paths act on fragment state, such as the search query,
 * the adapter list, the empty view, navigation or the snack bar, instead of returning a value.
 */
package app.camera.capture

import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.gms.tasks.Task
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment
import app.ui.util.hide
import app.ui.util.show
import com.google.android.exoplayer2.util.ListenerSet
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import app.net.CompleterHolder as DismissListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

/** Shared callback for several listener types; [kind] selects the player event to deliver. */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActivityResultCallback<Map<String, Boolean>>,
    Continuation<Any?, Any?>,
    ListenerSet.Event<Player.Listener>,
    SearchView.OnQueryChangedListener,
    OnSuccessListener<Any?>,
    DismissListener {

    /**
     * A null query counts as empty, and trimming happens before the comparison. Typing "ab " after
     * "ab" therefore returns early without filtering again.
     */
    override fun onQueryChanged(s: String?) {
        val fragment = target as ProvinceFragment
        val searchQuery = s?.trim() ?: ""
        if (fragment.searchQuery == searchQuery) return
        fragment.searchQuery = searchQuery

        // Matching is a case-sensitive substring test, so an empty query matches every province
        // and restores the full list.
        val newList = fragment.viewModel.provinces.filter {
            it.name.contains(other = searchQuery, ignoreCase = false)
        }.toList()

        fragment.provinceAdapter.submitList(newList)
        // The empty view follows the filtered result: it shows only when no province name contains
        // the query.
        if (newList.isEmpty()) {
            fragment.binding.emptyView.show()
        } else {
            fragment.binding.emptyView.hide()
        }
    }

    /**
     * Kind 2 delivers the loading flag. Any other kind treats target as a CueGroup. Both the older
     * onLoadingChanged and onIsLoadingChanged are called, so a listener that overrides either one
     * gets the event.
     */
    override fun invoke(listener: Player.Listener) {
        when (kind) {
            2 -> {
                // The player's playback info is package-private in ExoPlayer; its isLoading is read
                // by name.
                val isLoading = target!!.javaClass.getField("isLoading").apply { isAccessible = true }.getBoolean(target)
                listener.onLoadingChanged(isLoading)
                listener.onIsLoadingChanged(isLoading)
            }
            else -> {
                listener.onCues(target as CueGroup)
            }
        }
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        val fragment = target as ChequeHubFragment
        // Navigation happens only when CAMERA is present and granted; a denial or a missing key
        // leaves the screen unchanged.
        if (result["android.permission.CAMERA"] == true) {
            fragment.findNavController().navigate(R.id.action_chequeHubFragment_to_chequePictureFragment)
        }
    }

    override fun onDismiss() {
        val binding = (target as FavoriteBillFragment).binding
        (binding?.snackBarResult).hide()
    }

    /**
     * The result goes to the function held in target, and that function's return value is dropped.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun then(task: Task<Any?>): Any? {
        // Completes the source with the first task to finish (Crashlytics' race of two tasks).
        val source = target as TaskCompletionSource<Any?>
        // trySetResult and trySetException return false instead of throwing once the source is
        // complete, so the second task to finish leaves the first outcome in place. A failed task
        // with a null exception sets nothing.
        if (task.isSuccessful) source.trySetResult(task.result) else task.exception?.let { source.trySetException(it) }
        return null
    }
}
