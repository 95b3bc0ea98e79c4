/*
 * Shows a permission-request bottom sheet with a title, description, icon and confirm/decline
 * buttons, then reports the user's choice to a listener. setDialogInfo must run before the UI is
 * configured, since configureUI only copies the stored values into the views. Button taps clear
 * outside so that detaching reports onDismiss only when the sheet closed without a button.
 */
package com.norvivel.tara.features.permission

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetPermissionRequestBinding
import app.ui.util.setSafeOnClickListener as applyClickWithDebounce

class PermissionRequestBottomSheet :
    BaseBottomSheetDialogFragment<PermissionViewModel, SheetPermissionRequestBinding>(
        SheetPermissionRequestBinding::inflate
    ) {
    @DrawableRes
    private var iconResId: Int = 0
    private var title = ""
    private var description = ""
    private var confirmText = ""
    private var declineText = ""
    var isShowing = false
    @JvmField var outside = true

    override fun configureUI() {
        binding!!.title.text = title
        binding!!.description.text = description
        binding!!.icon.setImageResource(iconResId)
        // Empty texts keep the labels the layout already has.
        if (!TextUtils.isEmpty(confirmText))
            binding!!.tvYes.text = confirmText
        if (!TextUtils.isEmpty(declineText))
            binding!!.tvNo.text = declineText
        // The listener is notified before dismiss; 1000 is the debounce interval passed, limiting
        // repeated taps.
        binding!!.tvYes.applyClickWithDebounce(1000) {
            outside = false
            isShowing = false
            buttonClickListener?.onConfirm()
            dismiss()
        }
        binding!!.tvNo.applyClickWithDebounce(1000) {
            outside = false
            isShowing = false
            buttonClickListener?.onDecline()
            dismiss()
        }
    }

    var buttonClickListener: ButtonClickListener? = null

    /**
     * Only onConfirm is abstract, so a lambda can serve as the listener; the other callbacks
     * default to doing nothing.
     */
    fun interface ButtonClickListener {
        fun onDecline() {}
        fun onConfirm()
        fun onDismiss() {}
    }

    fun setDialogInfo(
        title: String,
        description: String,
        @DrawableRes iconResId: Int,
        confirm: String? = null,
        decline: String? = null
    ) {
        this.title = title
        this.description = description
        this.iconResId = iconResId
        if (confirm != null) {
            confirmText = confirm
        }

        if (decline != null) {
            declineText = decline
        }
    }

    fun setOnButtonClickListener(buttonClickListener: ButtonClickListener?) {
        // A null argument is ignored, so this cannot clear a listener already set; assigning the
        // property directly can.
        buttonClickListener?.let {
            this.buttonClickListener = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        isShowing = false
        // outside stays true unless a button was tapped, so onDismiss fires only for closes that
        // did not come through either button.
        if (outside) {
            buttonClickListener?.onDismiss()
        }
        super.onDetach()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        isShowing = true
    }
}
