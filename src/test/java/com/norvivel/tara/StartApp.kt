package com.norvivel.tara

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import com.norvivel.tara.features.splash.SplashFragment
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.norvivel.tara.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app on Robolectric as a device would (the manifest's TaraApplication, then MainActivity), with the
 * stub server as its backend, on a phone of 360 by 740 dp, prints the destinations shown and the view tree (each view's
 * place and size), and writes a screenshot of each to target/start/. Where the splash lets a new user on, it signs [mobile] in as a user would: through onboarding,
 * the login screen (its location sheet declined) and the code that the server texted (its log), to home. Run: see the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {

    private val mobile = System.getProperty("start.mobile", "09121234567")

    @Test
    fun start() {
        val server = System.getProperty("tara.base.url")?.let { null }
            ?: StubServer.start(Integer.getInteger("tara.stub.port", 0)).also { System.setProperty("tara.base.url", it.baseUrl()) }
        // A device's id, and the permission granted at install as the manifest asks.
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a9c2b7d4e33")
        shadowOf(app).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.get()
        // The first look is taken as the splash's view is made: its device check has just gone off the main
        // thread, and its navigation waits for the main looper.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f is SplashFragment) show(activity, "first")
            }
        }, true)
        controller.setup()
        // The splash's device check runs off the main thread: wait (up to 30 s) for it to move on.
        val nav = activity.findNavController(R.id.navHostFragment)
        val end = System.currentTimeMillis() + 30_000
        while (nav.currentDestination?.label == "SplashFragment" && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        show(activity, "next")
        if (server == null || nav.currentDestination?.id != R.id.onBoardingScreenFragment) return
        val onboarding = shown<OnBoardingScreenFragment>(activity)
        until { onboarding.onBoardingScreenSize != null }
        while (nav.currentDestination?.id == R.id.onBoardingScreenFragment) { onboarding.binding!!.btnContinue.performClick(); idle() }
        val login = shown<LoginFragment>(activity)
        // The location sheet shown over the login screen is declined first, as a user does.
        val sheet = { login.childFragmentManager.fragments.filterIsInstance<PermissionRequestBottomSheet>().singleOrNull() }
        until { sheet()?.view != null }
        sheet()!!.binding.tvNo.performClick()
        until { sheet() == null }
        login.binding!!.etMobileNumber.setText(mobile)
        show(activity, "login")
        login.binding!!.btnSendCode.performClick()
        val activation = shown<ActivationFragment>(activity)
        until { server.log().any { it.startsWith("SMS to $mobile") } }
        val sms = server.log().last { it.startsWith("SMS to $mobile") }
        println("[sms] $sms")
        activation.binding!!.pinView.setText(sms.substringAfter("code is ").trim())
        show(activity, "activation")
        activation.binding!!.btnConfirm.performClick()
        val home = shown<HomeFragment>(activity)
        until { home.cardsAdapter.itemCount > 0 }
        show(activity, "home")
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) { check(System.currentTimeMillis() < end) { "the start stopped" }; idle(); Thread.sleep(10) }
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        val current = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment }
        until { current() is T }
        return current() as T
    }

    private fun show(activity: MainActivity, name: String) {
        val destination = activity.findNavController(R.id.navHostFragment).currentDestination
        println("[$name] destination: ${destination?.label} (${destination?.displayName})")
        printTree(activity.window.decorView, "  ")
        val root = activity.window.decorView
        if (root.width == 0) root.resources.displayMetrics.let {
            root.measure(View.MeasureSpec.makeMeasureSpec(it.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, it.widthPixels, it.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] screenshot: ${file.absolutePath}")
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} [${at[0]},${at[1]} ${view.width}x${view.height}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Request.method(StartApp::class.java, "start"))
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
