/*
 * Runs the login screen: a phone-number field controls the send-code button, a terms text carries
 * a clickable link, and referral buttons plus back-stack data pass a referral code around.
 * View-model results are handed to dispatchers. Alongside this, initUI starts a location chain: a
 * permission check, explanatory bottom sheets, a GPS-provider check and finally fused location
 * updates sent to a LocationUpdateCallback. Two activity-result launchers re-enter that chain: a
 * granted permission resumes at checkGpsEnabled, and an accepted settings resolution resumes at
 * requestLocationUpdates. locationCallback must be set by initLocationServices before updates are
 * requested or stopped.
 */
package com.norvivel.tara.features.login

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentLoginBinding
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import app.validation.InputValidator.findSubstringRange
import inpututils.setupInput
import app.login.listeners.LocationUpdateCallback
import app.login.listeners.PermissionRationaleListener
import app.login.listeners.PermissionSettingsListener
import app.login.listeners.TermsClickableSpan
import app.callback.UiCallbackDispatcher
import app.callback.FragmentClickListener
import app.pension.navigation.UiCallback
import app.dispatch.CallbackDispatcher2
import app.login.listeners.ActionDispatcher
import app.ui.callbacks3.ActionDispatcher as ErrorDispatcher
import app.ui.util.ViewUtils2.hideKeyboard
import app.ui.util.hideMainToolbar
import app.ui.util.setStatusBarColorRes
import app.ui.util.setSafeOnClickListener as throttledClick

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    /**
     * One sheet instance shared by initLocationServices and checkGpsEnabled; each path resets its
     * info and buttonClickListener before showing it, so whichever shows it last decides what its
     * buttons do.
     */
    val dialog = PermissionRequestBottomSheet()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationUpdateCallback
    private var userRedirectedToAppSettings = false


    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires. Any result other
     * than RESULT_OK, such as the user cancelling, leaves location updates unrequested.
     */
    val locationSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The user enabled location services
                requestLocationUpdates()
            }
        }

    /**
     * Only a grant continues the chain; a denial ends it silently until initLocationServices runs
     * again with the next view.
     */
    @SuppressLint("MissingPermission")
    val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Permission is granted, so continue with the location checks
                checkGpsEnabled()
            }
        }

    override fun configureUI() {
        initUI()
    }

    override fun configureObservers() {
        setObservers()
    }

    /**
     * An extension on the enclosing class, so this inside it is the fragment itself. Observing
     * with viewLifecycleOwner drops both observers when the view is destroyed, which stops binding
     * from being touched after that.
     */
    private fun LoginFragment.setObservers() {
        viewModel.loginResult.observe(viewLifecycleOwner) {
            // Any error shown on the field is cleared before the result is dispatched, so a stale
            // message never outlives a new result.
            binding?.etMobileNumber?.removeError()

            // With tokens the SMS retriever starts and the activation screen opens.
            UiCallbackDispatcher(this, 23).invoke(it)
        }

        viewModel.msgError.observe(viewLifecycleOwner) {
            ErrorDispatcher(this, 23).invoke(it)
        }
    }

    private fun LoginFragment.initUI() {
        binding?.etMobileNumber?.setupInput()
        hideMainToolbar()
        // The click is wrapped by the throttling helper with 1000 passed as its argument.
        binding?.btnSendCode?.throttledClick(1000) {
            CallbackDispatcher2(this, 23).invoke(it)
        }
        binding?.etMobileNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit: an empty field shows no icon (0) and disables the button, and
            // any non-empty text shows the done icon and enables it.
            override fun afterTextChanged(s: Editable?) {
                binding?.etMobileNumber?.removeError()
                if (s.toString().isEmpty()) {
                    binding?.etMobileNumber?.setIcon(0)
                    binding?.btnSendCode?.isEnabled = false
                } else {
                    binding?.etMobileNumber?.setIcon(R.drawable.ic_input_done)
                    binding?.btnSendCode?.isEnabled = true
                }

                // Only an exact length of 11 hides the keyboard. Typing a 12th character does not
                // fire it again, but deleting back to 11 does.
                if (s.toString().length == 11) hideKeyboard(this@LoginFragment)
            }
        })

        binding?.tvRules?.let { tvRules ->
            context?.let {
                val ss = SpannableString(it.resources.getString(R.string.i_accept))
                val clickableSpan = TermsClickableSpan(this)
                val targetString = getString(R.string.rules_link_text)
                val inputString = ss.toString()
                // The two returned values are used as the start and end of the span, so the link
                // covers exactly the rules_link_text part of the i_accept sentence.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
                val startIndex = findSubstringRange(inputString, targetString)
                ss.setSpan(clickableSpan, startIndex[0], startIndex[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvRules.setText(ss)
                // Without LinkMovementMethod the ClickableSpan would be drawn but would not react
                // to taps.
                tvRules.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        binding?.etMobileNumber?.onClearClickListener = { ActionDispatcher(0).invoke() }

        binding?.icClose?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Both open the referral sheet with the code kept so far; the sheet hands the code back,
        // which login keeps for its request and shows.
        binding?.btnLoginRiferalContainer?.setOnClickListener(FragmentClickListener(this, 10))
        // Registers a back-stack listener for the key "referralCodeKey"; each value delivered
        // there is passed on to the UiCallback.
        getBackStackData<String?>("referralCodeKey", false) { UiCallback(this, 27).invoke(it) }
        binding?.btnReferralAction?.setOnClickListener(FragmentClickListener(this, 10))
        initLocationServices()
    }

    private fun initLocationServices() {
        // Must run first: requestLocationUpdates and stopLocationUpdates both pass this callback
        // to the fused client.
        locationCallback = LocationUpdateCallback(this)

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is granted, so we can continue with location-based operations
            checkGpsEnabled()
        } else {
            // True after an earlier denial where the system still allows asking, so the settings
            // sheet is shown to explain the need before asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // The user has denied the request before, so explain why the permission is needed
                showPermissionSettingsDialog()
            } else {
                // Reached when no rationale is due. If the view model records an earlier ask, the
                // sheet offers Allow and Not now with PermissionSettingsListener. Otherwise it is
                // the first time, and the settings sheet is shown, whose confirm launches the
                // system request.
                if (viewModel.isUserAskedPermissionBefore) {
                    dialog.setDialogInfo(
                        getString(R.string.request_location_permission),
                        getString(R.string.location_permission_description),
                        R.drawable.img_location_permission,
                        getString(R.string.Allow),
                        getString(R.string.notNow)
                    )

                    dialog.buttonClickListener =
                        PermissionSettingsListener(this)
                    dialog.show(childFragmentManager, "Permission Request")
                } else {
                    showPermissionSettingsDialog()
                }
            }
        }
    }

    fun showPermissionSettingsDialog() {
        // A fresh sheet, unlike the shared field, so this sheet and its PermissionSheetCallback
        // stay paired even if the shared sheet is reconfigured.
        val dialog = PermissionRequestBottomSheet()
        dialog.setDialogInfo(
            getString(R.string.location_permission_settings_title),
            getString(R.string.enable_location_permission_in_settings),
            R.drawable.img_location_permission,
            null,
            null
        )
        dialog.buttonClickListener =
            PermissionSheetCallback(dialog, this)
        dialog.show(childFragmentManager, "Permission Request")
    }

    class PermissionSheetCallback(
        private val sheet: PermissionRequestBottomSheet,
        private val fragment: LoginFragment
    ) : PermissionRequestBottomSheet.ButtonClickListener {
        /**
         * Dismisses first, then asks the system only when the permission is still missing. The ask
         * is recorded even when the permission was already granted, so the next check takes the
         * Allow / Not now path.
         */
        override fun onConfirm() {
            sheet.dismiss()
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                fragment.requestPermission.launch(ACCESS_FINE_LOCATION)
            }
            fragment.viewModel.setUserAskedPermissionBefore()
        }

        override fun onDecline() {
            sheet.dismiss()
            // Declining only records the flag on the view model; no request is made.
            fragment.viewModel.hasPermission = false
        }

        override fun onDismiss() {
            // Closing the sheet records nothing, so the next visit takes the same branch again.
            sheet.dismiss()
        }
    }

    /**
     * Example: interval 10000 ms and fastestInterval 5000 ms ask for a fix about every 10 s while
     * accepting them as often as every 5 s, at high accuracy.
     */
    fun checkLocationSettings() {
        val builder = LocationSettingsRequest.Builder()
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        builder.addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            requestLocationUpdates()
        }
        // A failure that is not a ResolvableApiException is dropped, leaving location updates
        // unrequested.
        task.addOnFailureListener { exception ->
            // Ask the user to turn location on when the settings can be resolved
            if (exception is ResolvableApiException) {
                locationSettingsLauncher.launch(
                    IntentSenderRequest.Builder(exception.resolution).build()
                )
            }
        }
    }

    /**
     * Precondition: requestLocationUpdates must have run, because the lateinit
     * fusedLocationProviderClient throws UninitializedPropertyAccessException if it has not been
     * set.
     */
    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    fun checkGpsEnabled() {
        val locationManager: LocationManager? = if (context != null) {
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } else {
            null
        }
        // A null context gives a null manager, and the elvis then treats GPS as off.
        val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

        if (!gpsEnabled) {
            dialog.setDialogInfo(
                getString(R.string.location_permission),
                getString(R.string.location_permission_rationale),
                R.drawable.img_location_permission,
                null,
                null
            )

            dialog.buttonClickListener =
                PermissionRationaleListener(this)
            dialog.show(childFragmentManager, "GPS Request")
        } else {
            requestLocationUpdates()
        }
    }

    fun requestLocationUpdates() {
        // Re-created on each call, even when the permission check below fails, so
        // stopLocationUpdates can be called after any call to this method.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireContext()
        )
        // Re-checked here because launchers and sheet listeners reach this method from several
        // paths. Without the permission the method returns with no request made.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationRequest = LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            // Updates are delivered on the main looper, so the callback runs on the UI thread.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setStatusBarColorRes(R.color.bc)
        // SOFT_INPUT_ADJUST_RESIZE shrinks the window above the keyboard, so the button stays
        // reachable while typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
