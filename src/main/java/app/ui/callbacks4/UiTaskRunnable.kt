package app.ui.callbacks4

import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.utils.futures.Futures
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.ui.o
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.norvivel.tara.databinding.FragmentBankInquiryFullNameBinding
import com.norvivel.tara.databinding.FragmentPensionFundNumberBinding
import com.norvivel.tara.features.loan.b2c.info.LoanFullNameFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
import controller.CollapsibleController
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture

class UiTaskRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as PensionFundNumberFragment
                val binding = fragment.binding as FragmentPensionFundNumberBinding?
                binding!!.etDaftariNumber.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            1 -> {
                val fragment = target as LoanFullNameFragment
                val binding = fragment.binding as FragmentBankInquiryFullNameBinding?
                binding?.etFirstName?.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            2 -> {
                val future = target as ScheduledFuture<*>
                Futures.b(future)
            }
            3 -> {
                val controller = target as o
                val endCorner = controller.r
                val moreGroup = controller.k
                val container = controller.a
                val visibleGroup = controller.g
                val overflowGroup = controller.f
                // Without both groups nothing can be moved, so the layout is left as it is.
                if (overflowGroup == null || visibleGroup == null) return
                // Usable width inside the padding, e.g. width 400 with 16 padding on each side
                // gives 368.
                val maxVisibleButtons = container.width - container.paddingLeft - container.paddingRight
                // Moves every child of visibleGroup except the last into overflowGroup; taking
                // from the second-to-last index and inserting at 0 keeps their order.
                while (visibleGroup.childCount > 1) {
                    val trailerIndex = visibleGroup.childCount - 2
                    val view = visibleGroup.getChildAt(trailerIndex)
                    visibleGroup.removeViewAt(trailerIndex)
                    overflowGroup.addView(view, 0)
                }
                if (moreGroup != null) {
                    moreGroup.visibility = View.GONE
                }
                // Sum of o.c over controller.i and every overflow child except the last.
                var remainingSpace = o.c(controller.i)
                for (childIndex in 0 until overflowGroup.childCount - 1) {
                    remainingSpace += o.c(overflowGroup.getChildAt(childIndex))
                }
                // When the sum exceeds the width, children are moved back from the front of
                // overflowGroup until it fits; the last overflow child is never moved.
                if (remainingSpace > maxVisibleButtons) {
                    if (moreGroup != null) {
                        moreGroup.visibility = View.VISIBLE
                        // moreGroup's own o.c counts only once it is made visible.
                        remainingSpace += o.c(moreGroup)
                    }
                    val toDelete = ArrayList<View>()
                    for (childIndex in 0 until overflowGroup.childCount - 1) {
                        val view = overflowGroup.getChildAt(childIndex)
                        remainingSpace -= o.c(view)
                        toDelete.add(view)
                        // The view that brings the sum within the limit is still moved.
                        if (remainingSpace <= maxVisibleButtons) break
                    }
                    if (toDelete.isNotEmpty()) {
                        overflowGroup.removeViews(0, toDelete.size)
                        for (childIndex in toDelete.indices) {
                            // Inserting before visibleGroup's last child keeps that child at the
                            // end.
                            visibleGroup.addView(toDelete[childIndex], visibleGroup.childCount - 1)
                        }
                    }
                    return
                }
                val underflowGroup = controller.h
                // Reached only when everything fits; q is cancelled and endCorner started only if
                // underflowGroup is visible and endCorner has not started.
                if (underflowGroup != null && underflowGroup.visibility == View.VISIBLE && !endCorner.isStarted) {
                    controller.q.cancel()
                    endCorner.start()
                    return
                }
                return
            }
            4 -> {
                val view = target as View
                ViewUtils.requestFocusAndShowKeyboard(view, false)
            }
            5 -> {
                val searchView = target as SearchView
                searchView.e()
            }
            else -> {
                val task = target as CollapsibleController.UpdateTask
                val controller = task.getOuter()
                // The pending flag is cleared before update() runs.
                controller.updatePending = false
                controller.update()
            }
        }
    }
}
