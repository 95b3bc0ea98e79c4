/*
 * Lets one object stand in as an activity-result callback, future resolver, supplier or task
 * continuation: each override casts the wrapped object to the type it needs, and id picks the
 * branch in onActivityResult and onDismiss. Both fields are set once in the constructor and
 * nothing else is stored, so the object and id must match, since a wrong pairing throws
 * ClassCastException at the cast. The file-level suppression allows references to declarations the
 * libraries do not expose publicly.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch4

import android.Manifest
import android.app.Activity
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Supplier
import app.analytics.readPickedPhoneNumber as readPhoneFromContact
import app.net.CompleterHolder
import com.google.android.gms.tasks.Continuation
import app.ui.util.ViewUtils2
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.norvivel.tara.features.activeSession.ActiveSessionFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensFragment
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragment

// Shared callback object: each method casts the wrapped object to the type it serves; id picks the branch where several share a method.
class DelegatingCallback(val `object`: Any?, val id: Int)
	: CompleterHolder, ActivityResultCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>, Supplier<Any?>, Continuation<Any?, Any?>
{
	/**
	 * Only checks that the wrapped object is a RequestWithCallback, throwing ClassCastException
	 * otherwise, and returns Unit as the resolver's tag.
	 */
	override fun attachCompleter(paramCompleter: CallbackToFutureAdapter.Completer<Any?>): Any?
	{
		// CameraX keeps the completer in a private field.
		`object` as RequestWithCallback
		return Unit
	}

	override fun get(): Any?
	{
		// Returns the density-scaled maximum fling velocity in pixels per second, boxed as Int.
		return (`object` as ViewConfiguration).scaledMaximumFlingVelocity
	}

	override fun onActivityResult(resultData: Any?)
	{
		// Id 2 fills a field from a picked contact, id 8 reads a permission result map, and any
		// other id is treated as the merchant list's location result.
		when (id)
		{
			2 ->
			{
				val activationGiftCodeAnotherFragment = `object` as ActivationGiftCodeAnotherFragment
				val activityResult = resultData as ActivityResult
				val view = activationGiftCodeAnotherFragment.binding?.etInput
				// The binding is null once the fragment's view is gone, so a late result is
				// dropped.
				if (view != null)
				{
					val context = activationGiftCodeAnotherFragment.requireContext()
					val data = activityResult.data
					view.setText(readPhoneFromContact(context, data))
				}
			}
			8 ->
			{
				val authorizationHubFragment = `object` as AuthorizationHubFragment
				// The result here is a map from permission name to Boolean grant. A missing key
				// gives null, which is not equal to true, so navigation is skipped just as it is
				// on a denial.
				if ((resultData as MutableMap<*, *>)[Manifest.permission.CAMERA] == true)
					authorizationHubFragment.navigateToPictureCapture()
			}
			else ->
			{
				val merchantListFragment = `object` as MerchantListFragment
				// RESULT_OK (-1) starts location updates. Any other code, including cancel (0),
				// reloads merchants with 0 and the acceptor id from the fragment's navigation
				// args.
				if ((resultData as ActivityResult).resultCode == Activity.RESULT_OK)
					merchantListFragment.startLocationUpdates()
				else
					merchantListFragment.viewModel.geMerchants(0, merchantListFragment.args.acceptorId)
			}
		}
	}

	override fun onDismiss()
	{
		// Id 0 also restores the gift card toolbar, id 7 serves the active session screen, and
		// every other id assumes a direct debit tokens fragment.
		when (id)
		{
			0 ->
			{
				val giftCardHistoryFragment = `object` as GiftCardHistoryFragment
				ViewUtils2.dismissSnack(giftCardHistoryFragment.binding?.snackBarResult)
				giftCardHistoryFragment.setupToolbar()
			}
			7 ->
			{
				val activeSessionFragment = `object` as ActiveSessionFragment
				ViewUtils2.dismissSnack(activeSessionFragment.binding?.snackBarResult)
			}
			else ->
			{
				val directDebitTokensFragment = `object` as DirectDebitTokensFragment
				ViewUtils2.dismissSnack(directDebitTokensFragment.binding?.snackBarResult)
			}
		}
	}

	override fun then(task: Task<Any?>): Any?
	{
		// Only id 5 uses the crash session path; every other id is Firebase Remote Config's, which is not served here.
		return when (id)
		{
			// Library lambdas on shrunk or private members: only the argument types are checked.
			5 -> { `object` as SessionReportingCoordinator; Unit }
			else -> Unit
		}
	}
}
