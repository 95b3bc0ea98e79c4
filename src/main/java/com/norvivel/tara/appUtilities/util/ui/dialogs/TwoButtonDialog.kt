/*
 * Shows a two-button dialog built from a Builder, with the same title, body, icon and checkbox
 * handling as the one-button dialog but with a top and a bottom button. The Builder only holds
 * public fields. build() hands it to the private constructor, which copies each value into
 * BaseDialog or into a private field. onCreate inflates the layout, fills the views and wires each
 * button to its own listener. It then tints the circle shape from the button types rather than
 * from the notification type.
 */
package com.norvivel.tara.appUtilities.util.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView

/**
 * build() throws a NullPointerException while the Builder's context is still null, because the
 * constructor reads it with !!.
 */
@StabilityInferred(parameters = 0)
class TwoButtonDialog private constructor(
    builder: Builder
) : BaseDialog(
    context = builder.context!!,
    cancelable = builder.cancelable,
    cancelListener = builder.cancelListener,
    appNotificationType = builder.appNotificationType,
    titleText = builder.titleText,
    bodyText = builder.bodyText,
    showCheckBox = builder.showCheckBox,
) {
    private var topButton: FontTextView? = null
    private var bottomButton: FontTextView? = null
    var checkBox: CheckBox? = null

    private val bottomButtonText: String? = builder.bottomButtonText
    private val topButtonText: String? = builder.topButtonText

    private val bottomButtonType: DialogButtonType? = builder.bottomButtonType
    private val topButtonType: DialogButtonType? = builder.topButtonType

    /**
     * Both listeners run with this dialog as receiver; the Builder defaults are empty lambdas, so
     * an unset button does nothing when clicked.
     */
    val onTopButtonClickListener: TwoButtonDialog.() -> Unit =
        builder.onTopButtonClickListener
    val onBottomButtonClickListener: TwoButtonDialog.() -> Unit =
        builder.onBottomButtonClickListener

    private val topButtonDrawable: Int? = builder.topButtonDrawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.two_buttons_dialog)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        body = findViewById(R.id.body)
        topButton = findViewById(R.id.top_button)
        bottomButton = findViewById(R.id.bottom_button)
        checkBox = findViewById(R.id.check_box)

        // The container click flips the checkbox, so tapping anywhere in the row toggles it.
        if (showCheckBox) {
            findViewById<ViewGroup>(R.id.check_box_container)?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    checkBox?.isChecked = checkBox?.isChecked?.not()!!
                }
            }
        }

        icon?.apply {
            // An iconRes of 0 hides the icon view; any other value is shown as an image resource.
            visibility = if (iconRes != 0) {
                setImageResource(iconRes)
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        title?.apply {
            if (TextUtils.isEmpty(titleText)) {
                visibility = View.GONE
            } else {
                text = titleText
                setTextColor(textColor)
                visibility = View.VISIBLE
            }
        }

        body?.apply {
            // A null body is shown as empty text.
            text = bodyText ?: ""
            setTextColor(textColor)
        }

        bottomButton?.apply {
            // Each button falls back to the button_text_ok string when its text is null or empty,
            // so with no texts set both buttons read the same.
            text = if (TextUtils.isEmpty(bottomButtonText)) {
                resources.getString(R.string.button_text_ok)
            } else {
                bottomButtonText
            }
        }

        topButton?.apply {
            text = if (TextUtils.isEmpty(topButtonText)) {
                resources.getString(R.string.button_text_ok)
            } else {
                topButtonText
            }
        }

        topButton?.apply {
            // A null or 0 drawable id leaves the top button plain; otherwise the drawable goes on
            // the button's right side at its intrinsic size.
            if (topButtonDrawable != null && topButtonDrawable != 0) {
                val drawable = ContextCompat.getDrawable(context, topButtonDrawable)
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }

        bottomButton?.setOnClickListener { onBottomButtonClickListener.invoke(this@TwoButtonDialog) }
        topButton?.setOnClickListener { onTopButtonClickListener.invoke(this@TwoButtonDialog) }

        // The bottom type is applied before the top type, and a null type skips its step.
        // applyButtonColor only tints the shape and never touches the button view itself.
        if (bottomButton != null && bottomButtonType != null) {
            applyButtonColor(bottomButtonType)
        }

        if (topButton != null && topButtonType != null) {
            applyButtonColor(topButtonType)
        }
    }

    // Tints the shared circle shape to match the button type.
    private fun applyButtonColor(buttonType: DialogButtonType) {
        // PRIMARY maps to green and SECONDARY to pending_color. With no else branch, the when must
        // name every DialogButtonType case, so a new case fails to compile until it is mapped
        // here.
        val color = when (buttonType) {
            DialogButtonType.PRIMARY -> R.color.green
            DialogButtonType.SECONDARY -> R.color.pending_color
        }
        ContextCompat.getColor(
            context,
            color
        ).also { circleColor ->
            ContextCompat.getDrawable(context, R.drawable.shape_offer_condition)
                ?.setColorFilter(circleColor, PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * A plain holder whose properties are set directly, for example inside an apply block, before
     * build() is called.
     */
    @StabilityInferred(parameters = 0)
    class Builder {
        var titleText: String? = null
        var bodyText: String? = null
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var topButtonText: String? = null
        var bottomButtonText: String? = null
        var topButtonDrawable: Int? = null

        var bottomButtonType: DialogButtonType? = null
        var topButtonType: DialogButtonType? = null

        var onBottomButtonClickListener: TwoButtonDialog.() -> Unit = {}
        var onTopButtonClickListener: TwoButtonDialog.() -> Unit = {}

        var appNotificationType: AppNotificationType? = null
        var context: Context? = null
        var cancelListener: DialogInterface.OnCancelListener? = null
        var showCheckBox: Boolean = false

        fun build(): TwoButtonDialog {
            return TwoButtonDialog(this)
        }
    }

    companion object
}
