/*
 * Gates entry to the home screen behind a PIN or a biometric check, and lets the user create the
 * PIN when none is set. configureUI starts location updates if fine-location permission is granted
 * and GPS is on, and refreshes the token when no channel is active. It then chooses verify mode or
 * create mode from viewModel.isPinSet and wires the PIN view and keypad to match. Biometric
 * results arrive on a background executor, pass through biometricResult and are observed on the
 * view lifecycle. A biometric success, a correct PIN and either view-model result all end in
 * goToHomePage, which routes by the accountNumber argument.
 */
package com.norvivel.tara.features.authorization

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.location.LocationManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.profile.UserLocationRequestDto
import com.norvivel.tara.databinding.FragmentAuthorizationBinding
import app.animation.PasswordCallback
import app.authorization.AuthorizationClickListener
import app.authorization.AuthorizationToHomeAction
import app.authorization.LocationUpdateCallback
import app.features.accounts.CallbackDispatcher
import app.observer.SingleLiveEvent
import app.payment.PaymentLauncher
import app.ui.util.StatusBarHelper
import app.ui.util.hideKeyboard
import app.ui.util.hideMainToolbar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AuthorizationFragment : BaseFragment<AuthorizationViewModel, FragmentAuthorizationBinding>(
    AuthorizationFragmentInflater,
    hideNavigationView = false
) {
    private lateinit var locationCallback: LocationUpdateCallback
    /**
     * Decides what the keypad's image key does. It is true in create mode, so the key navigates
     * home. It is false in verify mode, so the key reopens the biometric prompt.
     */
    var justBiometric = false
    lateinit var biometricManager: BiometricManager
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private val args: AuthorizationFragmentArgs by navArgs()
    val sharedViewModel: AuthorizationSharedViewModel by activityViewModels()

    /**
     * Mirrors the prompt's three callbacks so they can be delivered as one observable value.
     */
    sealed class BiometricResult {
        data class Succeeded(val result: BiometricPrompt.AuthenticationResult) : BiometricResult()
        data class Error(val errorCode: Int, val errString: CharSequence) : BiometricResult()
        object Failed : BiometricResult()
    }

    /**
     * Only Succeeded is acted on by the observer. Error and Failed leave the user on the PIN
     * screen.
     */
    private val biometricResult = SingleLiveEvent<BiometricResult>()
    /**
     * This executor runs the prompt callbacks. It is shut down in onDestroy.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The prompt calls back on the single-thread executor, not the main thread, so results go
     * through postValue rather than setValue.
     */
    // Made on first use: the biometric library reads the child fragment manager, which exists only once attached.
    val biometricPrompt: BiometricPrompt by lazy {
        BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                biometricResult.postValue(BiometricResult.Error(errorCode, errString))
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                biometricResult.postValue(BiometricResult.Failed)
                // A rejected attempt is recorded as a failed BIOMETRICS event. A dismissal or an
                // error goes through onAuthenticationError and records no event.
                viewModel.submitPinCodeEvent(false, "BIOMETRICS")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                biometricResult.postValue(BiometricResult.Succeeded(result))
                viewModel.submitPinCodeEvent(true, "BIOMETRICS")
            }
        })
    }

    override fun configureObservers() {
        // This is registered on the view lifecycle, so results are dropped while no view exists.
        biometricResult.observe(viewLifecycleOwner) { result ->
            if (result is BiometricResult.Succeeded) {
                goToHomePage()
            }
        }
        // Either of these results also navigates home; a purchase ready for its score is kept for home's rating sheet.
        viewModel.lastUnScoredPurchaseResult.observe(viewLifecycleOwner) {
            CallbackDispatcher(this, 12)(it)
            goToHomePage()
        }
        viewModel.unSeenResult.observe(viewLifecycleOwner) {
            goToHomePage()
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        // Location is tracked only if the permission is granted and the GPS provider is enabled.
        // Otherwise the view model gets an update with both coordinates null and the flag false.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            context != null &&
            (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            locationCallback = LocationUpdateCallback(this)
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext())

            // Asks for high-accuracy fixes about every 10 s and accepts them as often as every 5
            // s. Updates are delivered on the main looper until stopLocationUpdates is called.
            val locationRequest = LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            viewModel.updateUserLocation(
                request = UserLocationRequestDto(null, null, false)
            )
        }

        // The device id is sent for a token refresh only when the view model has no active
        // channel, meaning it is null or empty.
        if (viewModel.activeChannel.isNullOrEmpty()) {
            viewModel.refreshToken(PaymentLauncher.getDeviceId(requireContext()))
        }

        val pinSet = viewModel.isPinSet
        //PIN ALREADY SET!
        if (pinSet) {
            binding?.pinSubTitle?.visibility = View.GONE
            // Verify mode opens the prompt at once if biometrics are usable. If they are not, the
            // image key shows a backspace icon, and the keypad handler below then treats that key
            // as backspace under the same condition. An exception from authenticate is printed,
            // and justBiometric keeps its default of false.
            when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    try {
                        biometricPrompt.authenticate(promptInfo)
                        justBiometric = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    binding?.keyboardView?.setImageButton(R.drawable.ic_backspace)
                }
            }

        } else {
            // Create mode shows the create-PIN title, hides the forgot-password button and shows a
            // check icon on the image key.
            binding?.pinViewTitle?.text = resources.getString(R.string.create_pin_code)
            binding?.btnForgetPassword?.visibility = View.GONE
            binding?.keyboardView?.setImageButton(R.drawable.ic_check_circle)
            justBiometric = true
        }

        binding?.pinView?.setListener(object : PasswordCallback {
            override fun onPasswordEntered(inputText: String) {
                hideKeyboard()
                if (pinSet) {
                    // A correct PIN navigates first and then records a successful PIN_CODE event.
                    // A wrong PIN shakes the view and records a failed one.
                    if (viewModel.isPinCodeCorrect(inputText)) {
                        binding?.pinView?.correctAnimation()
                        this@AuthorizationFragment.goToHomePage()
                        viewModel.submitPinCodeEvent(true, "PIN_CODE")
                    } else {
                        binding?.pinView?.incorrectAnimation()
                        viewModel.submitPinCodeEvent(false, "PIN_CODE")
                    }
                } else {
                    // In create mode each completed entry rebinds the action key so it saves that
                    // entry and goes home.
                    binding?.keyboardView?.findViewById<FrameLayout>(R.id.keyImg)
                        ?.setOnClickListener(AuthorizationClickListener(0, this@AuthorizationFragment, inputText))
                }
            }

            override fun onPasswordFilled() {
                binding?.pinView?.reset()
            }
        })

        // Digits and backspace go to the PIN view; the image key runs the action below.
        binding?.keyboardView?.setOnClickListenerKeyboard = { _, key ->
            if (key == "backSpace" || (key == "img" && pinSet &&
                        biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS)
            ) binding?.pinView?.removeInputText()
            else if (key != "img") binding?.pinView?.appendInputText(key.orEmpty())
            else if (!justBiometric) {
                // Only verify mode with usable biometrics reaches this point. Create mode sets
                // justBiometric to true, and the case where biometrics are unusable was already
                // handled as backspace.
                try {
                    biometricPrompt.authenticate(promptInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else
                goToHomePage()
        }

        // The button stays visible only in verify mode. It signs out in the view model and then
        // logs out through the hosting MainActivity, so this fragment must be hosted by that
        // activity.
        binding?.btnForgetPassword?.setOnClickListener {
            viewModel.signOut()
            (activity as MainActivity).logout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            StatusBarHelper.setStatusBarColorRes(
                activity = it,
                colorRes = R.color.primaryDark
            )
        }
        // configureUI reads biometricManager and promptInfo, so both must be set here before it
        // runs.
        biometricManager = BiometricManager.from(requireContext())
        // With a negative button and confirmation off, a recognised biometric succeeds without an
        // extra tap. Cancelling goes to onAuthenticationError.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_title))
            .setSubtitle("")
            .setDescription(getString(R.string.biometric_description))
            .setNegativeButtonText(getString(R.string.cancel))
            .setConfirmationRequired(false)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is shut down with the fragment rather than with its view, because the
        // lazily built prompt lives as long as the fragment and keeps this executor.
        executor.shutdown()
    }

    // Called by the location callback once it no longer needs updates.
    internal fun stopLocationUpdates() {
        // Passes the same callback instance that was registered in configureUI, so those exact
        // updates are removed.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    fun goToHomePage() {
        val argAccountNumber = args.accountNumber

        // An empty account number opens the graph by id. Any other value goes through the typed
        // action that carries the account number, for example "123" leads to
        // AuthorizationToHomeAction("123").
        if (argAccountNumber.isEmpty()) {
            findNavController().navigate(R.id.mobileNxtGraph)
            return
        }

        AuthorizationToHomeAction(argAccountNumber).also {
            // This uses the root view's controller. If the binding is already gone, nothing
            // navigates.
            binding?.root?.findNavController()?.navigate(it)
        }
    }
}
