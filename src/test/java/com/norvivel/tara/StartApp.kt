package com.norvivel.tara

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.splash.SplashFragment
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app on Robolectric as a device would (the manifest's TaraApplication, then
 * MainActivity), prints the destinations shown and the view tree, and writes a screenshot of
 * each to target/start/. Run: mvn -q test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=com.norvivel.tara.StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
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
        // The splash's device check runs off the main thread: wait (up to 5 s) for it to move on.
        val nav = activity.findNavController(R.id.navHostFragment)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (nav.currentDestination?.label != "SplashFragment") break
            Thread.sleep(50)
        }
        show(activity, "next")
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
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}")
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
