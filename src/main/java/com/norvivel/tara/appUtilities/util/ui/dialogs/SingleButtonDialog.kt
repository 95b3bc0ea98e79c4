/*
 * Shows a one-button alert dialog whose text, icon, checkbox row and accent color come from a
 * Builder. Callers fill a Builder directly, through the companion build(block) or through
 * showSingleButtonDialog. build() passes the Builder to the private constructor, which copies its
 * values once. The views are only looked up and filled in onCreate, when the dialog is shown, and
 * the button's click runs the stored listener with the dialog as receiver.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton

/**
 * The constructor reads builder.context with !!, so build() throws a NullPointerException unless a
 * context was set first.
 */
@StabilityInferred(parameters = 0)
class SingleButtonDialog private constructor(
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
    var checkBox: CheckBox? = null
    private var button: TaraButton? = null
    private var buttonText: String? = builder.buttonText
    /**
     * Runs with this dialog as receiver, so the lambda can act on the dialog directly; the Builder
     * default is an empty lambda, which does nothing on click.
     */
    val buttonClickListener: SingleButtonDialog.() -> Unit = builder.buttonClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.one_button_dialog)

        // A transparent window background lets the layout's own shape show, and the window spans
        // the full width while its height follows the content.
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
        button = findViewById(R.id.button)
        checkBox = findViewById(R.id.check_box)

        // Clicking anywhere in the container flips the checkbox, so the whole row is the tap
        // target; without showCheckBox the container keeps the visibility set in the layout.
        if (showCheckBox) {
            findViewById<ViewGroup>(R.id.check_box_container)?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    checkBox?.isChecked = checkBox?.isChecked?.not()!!
                }
            }
        }
        // An iconRes of 0 hides the icon view; any other value is loaded as an image resource.
        icon?.apply {
            visibility = if (iconRes != 0) {
                setImageResource(iconRes)
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        title?.apply {
            // A null or empty title hides the title view.
            if (TextUtils.isEmpty(titleText)) {
                visibility = View.GONE
            } else {
                text = titleText
                setTextColor(textColor)
                visibility = View.VISIBLE
            }
        }

        body?.apply {
            // A null body becomes an empty string rather than the text "null".
            text = bodyText ?: ""
            setTextColor(textColor)
        }

        button?.apply {
            // A null or empty buttonText falls back to the ok_button_text string resource.
            buttonText = if (!TextUtils.isEmpty(buttonText)) {
                buttonText
            } else {
                resources.getString(R.string.ok_button_text)
            }

            setOnClickListener { buttonClickListener.invoke(this@SingleButtonDialog) }
        }

        // Picks the accent from the notification type; for example WARNING gives pending_color,
        // and a null or unlisted type falls to steel_gray_color.
        val color = when (appNotificationType) {
            AppNotificationType.SUCCESS, AppNotificationType.NOTICE -> R.color.green
            AppNotificationType.WARNING -> R.color.pending_color
            AppNotificationType.ERROR -> R.color.coral_red_color
            else -> R.color.steel_gray_color
        }

        // Tints the shared circle shape to match the notification type.
        ContextCompat.getColor(context, color).also { circleColor ->
            ContextCompat.getDrawable(context, R.drawable.shape_offer_condition)?.setColorFilter(
                circleColor,
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    @StabilityInferred(parameters = 0)
    class Builder {
        var titleText: String? = null
        var bodyText: String? = null
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var buttonText: String? = null
        var topButtonDrawable: Int? = null
        var buttonType: DialogButtonType? = null
        var buttonClickListener: SingleButtonDialog.() -> Unit = {}
        var appNotificationType: AppNotificationType? = null
        var context: Context? = null
        var cancelListener: DialogInterface.OnCancelListener? = null
        var showCheckBox: Boolean = false

        private var resultCode: Int = 0
        var code: Int
            get() = resultCode
            set(value) {
                resultCode = value
            }

        fun context(context: Context) = apply { this.context = context }
        fun appNotificationType(type: AppNotificationType) = apply { appNotificationType = type }
        fun titleText(text: String?) = apply { titleText = text }
        fun bodyText(text: String?) = apply { bodyText = text }
        fun code(code: Int) = apply { this.code = code }
        fun buttonClickListener(listener: SingleButtonDialog.() -> Unit) = apply { buttonClickListener = listener }

        /**
         * These are aliases: each one reads and writes the same field as appNotificationType,
         * titleText or buttonClickListener, so both names set a single value.
         */
        var notificationType: AppNotificationType?
            get() = appNotificationType
            set(value) { appNotificationType = value }
        var title: String?
            get() = titleText
            set(value) { titleText = value }
        var onButtonClick: SingleButtonDialog.() -> Unit
            get() = buttonClickListener
            set(value) { buttonClickListener = value }

        fun build(): SingleButtonDialog {
            return SingleButtonDialog(this)
        }
    }

    companion object {
        /**
         * Applies block to a new Builder and returns the built dialog without showing it, unlike
         * showSingleButtonDialog.
         */
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}

/** Builds a one-button dialog with the settings that [block] makes, and shows it. */
fun showSingleButtonDialog(block: SingleButtonDialog.Builder.() -> Unit) = SingleButtonDialog.Builder().apply(block).build().show()
