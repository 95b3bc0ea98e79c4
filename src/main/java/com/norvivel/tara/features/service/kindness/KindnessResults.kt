package com.norvivel.tara.features.service.kindness

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import org.koin.java.KoinJavaComponent

/** What the kindness national-code inquiry ends with. */
sealed class KindnessFinalResult {
    /** The national code the service was matched with, for the user to copy. */
    data class NationalCodeResult(val value: String) : KindnessFinalResult()
}

/** A failed inquiry: the server's code and message, and how many tries failed before it. */
data class ErrorModel(val code: Int?, val message: String?, val retryCount: Int?)

/** The server's code for a mobile number whose operator can't be matched with the national code. */
const val INVALID_MOBILE_PROVIDER = 422

object CommonViewUtils {
    fun getString(@StringRes id: Int): String = KoinJavaComponent.get<Context>(Context::class.java).getString(id)
}

/** A one-button dialog: an error icon shows it as an error, any other as a success; [counter] is the try number. */
fun Fragment.showAlertDialog(text: String?, icon: Int, listener2: SingleButtonDialog.() -> Unit = { dismiss() }, counter: Int? = null) =
    SingleButtonDialog.Builder().apply {
        context = requireContext()
        appNotificationType = if (icon == R.drawable.error) AppNotificationType.ERROR else AppNotificationType.SUCCESS
        titleText = counter?.toString()
        bodyText = text
        buttonClickListener = listener2
    }.build().show()

/** What an app bar shows: its toolbar and that toolbar's menu entries. */
class AppBarSetup {
    var toolbar2: Toolbar? = null
    var menuElements: List<IconDefinition>? = null
}

/** Puts the configured toolbar's menu entries in place. */
fun AppBarLayout.loadAppBar(configuration: AppBarSetup.() -> Unit) {
    val setup = AppBarSetup().apply(configuration)
    val menu = setup.toolbar2?.menu ?: return
    menu.clear()
    setup.menuElements?.forEach { item ->
        menu.add(0, item.iconResource, 0, "").setIcon(item.iconResource)
            .setOnMenuItemClickListener { item.clickListener.onClick(setup.toolbar2); true }
    }
}
