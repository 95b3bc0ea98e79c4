package app.camera.capture

import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.databinding.FragmentProvinceBinding
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.auth.city.ProvinceViewModel
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment
import app.ui.util.hide
import app.ui.util.show
import i2.n
import app.net.CompleterHolder as DismissListener
import q3.Continuation
import q3.OnSuccessListener

/** Shared callback for several listener types; [kind] selects the player event to deliver. */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActivityResultCallback<Map<String, Boolean>>,
    Continuation<Any?, Any?>,
    n.a_2<Player.Listener>,
    SearchView.OnQueryChangedListener,
    OnSuccessListener<Any?>,
    DismissListener {

    override fun onQueryChanged(s: String?) {
        val fragment = target as ProvinceFragment
        // A null query counts as empty, and trimming keeps leading or trailing spaces from
        // starting a new filter.
        val searchQuery = s?.trim() ?: ""
        // An unchanged query returns early, skipping the refilter and list resubmission.
        if (fragment.searchQuery == searchQuery) return
        fragment.searchQuery = searchQuery

        val newList = (fragment.viewModel as ProvinceViewModel).provinces.filter {
            // Matching is a case-sensitive substring test; an empty query keeps every province.
            it.name.contains(other = searchQuery, ignoreCase = false)
        }.toList()

        fragment.provinceAdapter.submitList(newList)
        // The empty view shows only when no province matches.
        if (newList.isEmpty()) {
            (fragment.binding as FragmentProvinceBinding).emptyView.show()
        } else {
            (fragment.binding as FragmentProvinceBinding).emptyView.hide()
        }
    }

    override fun invoke(listener: Player.Listener) {
        // Kind 2 delivers a loading change; every other kind delivers cues.
        when (kind) {
            2 -> {
                val playbackInfo = target as h1.z_2
                listener.onLoadingChanged(playbackInfo.g)
                // Both the older and newer loading callbacks get the same value, so listeners
                // overriding either one are notified.
                listener.onIsLoadingChanged(playbackInfo.g)
            }
            else -> {
                listener.onCues(target as CueGroup)
            }
        }
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        val fragment = target as ChequeHubFragment
        // A missing CAMERA entry and a denial both leave the fragment untouched.
        if (result["android.permission.CAMERA"] == true) {
            fragment.onCameraPermissionGranted()
        }
    }

    override fun onDismiss() {
        val binding = (target as FavoriteBillFragment).historyBinding
        (binding?.snackBarResult).hide()
    }

    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun then(task: Task<Any?>): Any? {
        return Utils.a(target as q3.h<Any?>, task)
    }
}
