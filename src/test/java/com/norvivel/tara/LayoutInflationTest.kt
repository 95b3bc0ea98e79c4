/*
 * Lists every generated binding class in the databinding package on the test classpath and
 * inflates each one in a themed activity. It gathers each failure's root cause, so one assertion
 * reports them all.
 */
package com.norvivel.tara

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every view binding in the build inflates its layout and finds each view that it binds. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the layouts resolve the app's attributes.
        controller.get().setTheme(R.style.Theme_Tara)
        val context = controller.setup().get()
        val inflater = LayoutInflater.from(context)
        // The package is read as a directory on disk, so the classes must not come from a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/norvivel/tara/databinding")!!.toURI())
        // MapLibre's MapView needs its native renderer, which has no build for the JVM.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") && it != "FragmentNearestMapBinding.class" }.map { it.removeSuffix(".class") }
        // Guards against the test passing with nothing checked.
        assertTrue(names.isNotEmpty())
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.norvivel.tara.databinding.$name")
            runCatching {
                val parent = FrameLayout(context)
                // A binding with a normal root offers inflate(inflater, parent, attachToParent),
                // which is used here without attaching; a merge-root binding only has the
                // two-argument form, which attaches to the parent.
                val detached = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (detached != null) {
                    detached.invoke(null, inflater, parent, false)
                } else {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                }
            }.exceptionOrNull()?.let { var c: Throwable = it; while (c.cause != null) c = c.cause!!; "$name: $c" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
