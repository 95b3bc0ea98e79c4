package app.touch

import android.view.MotionEvent
import android.view.View
import app.runnables.DispatchRunnable
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionBottomSheet

// Posts work to the terms web view on each touch without consuming the event.
class DeliverTermsTouchListener(val sheet: DeliverCheckTermsConditionBottomSheet)
	: View.OnTouchListener
{
	override fun onTouch(paramView: View, paramMotionEvent: MotionEvent): Boolean
	{
		val binding = sheet.binding
		// post queues the work on the view's thread, so it runs after this touch has been
		// dispatched.
		binding.webViewTermsConditions.post(DispatchRunnable(sheet, 4))
		// Returning false leaves the touch to the web view, so scrolling and taps still work.
		return false
	}
}
