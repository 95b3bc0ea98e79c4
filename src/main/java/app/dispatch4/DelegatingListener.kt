/*
 * Lets one object serve as a future resolver, zoom listener, colour transfer function, OkHttp
 * listener factory or accessibility command. Most overrides only cast the wrapped object to check
 * its type and then return a fixed or pass-through value. The create override hands out the
 * wrapped listener, and the perform override forwards to the drag handle. Only onDismiss reads id.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch4

import android.view.View
import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.camera.view.PreviewView
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.net.CompleterHolder
import app.ui.util.ViewUtils2
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensFragment
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import okhttp3.Call
import okhttp3.EventListener

// Shared callback object: each method casts the wrapped object to the type it serves; id picks the branch in onDismiss.
class DelegatingListener(val `object`: Any?, val id: Int) : CompleterHolder, CallbackToFutureAdapter.Resolver<Any?>, ZoomGestureDetector.OnZoomGestureListener, DoubleFunction, EventListener.Factory, AccessibilityViewCommand
{
	// Fails with ClassCastException unless the wrapped object is a RequestWithCallback, and
	// returns Unit otherwise.
	override fun attachCompleter(paramCompleter: CallbackToFutureAdapter.Completer<Any?>): Any?
	{
		`object` as RequestWithCallback
		return Unit
	}

	override fun create(paramCall: Call): EventListener
	{
		// Every Call gets the same EventListener instance, so any state that listener keeps is
		// shared across calls.
		return `object` as EventListener
	}

	override fun invoke(paramDouble: Double): Double
	{
		`object` as TransferParameters
		// Acts as an identity transfer: 0.5 returns 0.5 once the type check passes.
		return paramDouble
	}

	override fun onDismiss()
	{
		// Only id 0 maps to the gift card history. Every other id, 7 included, is cast to the
		// direct debit fragment here, unlike DelegatingCallback.
		when (id)
		{
			0 ->
			{
				val giftCardHistoryFragment = `object` as GiftCardHistoryFragment
				ViewUtils2.dismissSnack(giftCardHistoryFragment.binding?.snackBarResult)
				giftCardHistoryFragment.setupToolbar()
			}
			else ->
			{
				val directDebitTokensFragment = `object` as DirectDebitTokensFragment
				ViewUtils2.dismissSnack(directDebitTokensFragment.binding?.snackBarResult)
			}
		}
	}

	override fun onZoomEvent(zoomEvent: ZoomGestureDetector.ZoomEvent): Boolean
	{
		`object` as PreviewView
		// Reports the gesture as handled without changing any zoom.
		return true
	}

	override fun perform(paramView: View, paramCommandArguments: AccessibilityViewCommand.CommandArguments?): Boolean
	{
		// The handle's own click expands or collapses its sheet.
		return (`object` as BottomSheetDragHandleView).performClick()
	}
}
