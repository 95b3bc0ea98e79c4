/*
 * Bottom-sheet dialog base that turns a notification type into an icon resource, a default title
 * and colour ints, all resolved in init. A type-derived title is used only when the caller gave no
 * title text. onStart finds the sheet container inside the material bottom-sheet layout and
 * expands it. It also lifts the decor view, filters touches while obscured and, on API 31 and up,
 * blurs the window background. The title, body and icon view fields are not assigned here.
 */
package com.norvivel.tara.appUtilities.util.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView

open class BaseDialog(
    context: Context,
    cancelable: Boolean,
    cancelListener: DialogInterface.OnCancelListener?,
    appNotificationType: AppNotificationType?,
    titleText: String?,
    bodyText: String?,
    showCheckBox: Boolean? = false
) : BottomSheetDialog(context, cancelable, cancelListener) {

    var title: FontTextView? = null
    var body: FontTextView? = null
    var icon: AppCompatImageView? = null

    /**
     * Stays 0 for DEFAULT and for a null type, meaning no icon.
     */
    var iconRes = 0

    var showCheckBox: Boolean = false
    var doNotShowAgain: Boolean = false

    var appNotificationType: AppNotificationType? = AppNotificationType.SUCCESS
    var titleText: String? = null
    var bodyText: String? = null
    var textColor: Int
    var startColor: Int
    var endColor: Int

    init {

        this.appNotificationType = appNotificationType
        this.titleText = titleText
        this.bodyText = bodyText
        // A null showCheckBox argument counts as false.
        this.showCheckBox = showCheckBox == true

        // These locals hold resource IDs that shadow the properties. A title of 0 means no default
        // title. The error colour stays as the start colour for every type except WARNING and
        // ERROR.
        var title = 0
        var startColor = R.color.snackErrorColor

        when (this.appNotificationType) {
            AppNotificationType.SUCCESS -> {
                iconRes = R.drawable.ic_success
                title = R.string.success_es
            }
            AppNotificationType.NOTICE -> {
                iconRes = R.drawable.ic_notice
                title = R.string.notice_es
            }
            AppNotificationType.WARNING -> {
                iconRes = R.drawable.ic_warning
                title = R.string.warning_es
                startColor = R.color.snackWarningStartColor
            }
            AppNotificationType.ERROR -> {
                iconRes = R.drawable.ic_error
                title = R.string.error_es
                startColor = R.color.snackErrorStartColor
            }
            AppNotificationType.DEFAULT -> {
                iconRes = 0
            }
            else -> {
                iconRes = 0
            }
        }

        // Caller text wins. For example, WARNING with titleText "" takes the warning string, while
        // DEFAULT or a null type leave title at 0, so titleText is kept as given.
        if (title != 0 && TextUtils.isEmpty(this.titleText)) {
            this.titleText = this.context.getString(title)
        }
        // Resource IDs are converted to colour ints here, so the properties hold ready-to-use
        // colours rather than resource IDs.
        textColor = ContextCompat.getColor(this.context, R.color.white)
        this.startColor = ContextCompat.getColor(this.context, startColor)
        this.endColor = ContextCompat.getColor(this.context, R.color.snackGradientEndColor)
    }

    override fun onStart() {
        super.onStart()

        // The lookup depends on the coordinator and design_bottom_sheet ids from the material
        // library's bottom-sheet layout; the cast throws if that view is missing or of another
        // type.
        val bottomSheet =
            window!!.findViewById<View>(com.google.android.material.R.id.coordinator) as CoordinatorLayout
        val bottomSheetInternal =
            bottomSheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        window?.decorView?.y = -32F
        window?.decorView?.filterTouchesWhenObscured = true
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        // Forces the sheet fully open instead of stopping at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // setBackgroundBlurRadius exists only from API 31 (S), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window?.let { it.setBackgroundBlurRadius(120) }
        }
    }
}
