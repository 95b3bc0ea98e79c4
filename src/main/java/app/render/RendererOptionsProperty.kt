/*
 * Observable property that accepts every new value until options.a_6 is true; after that, any
 * assignment throws an IllegalStateException before the value changes.
 */
package app.render

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.renderer.d

class RendererOptionsProperty(
    default: Any?,
    private val options: d,
) : ObservableProperty<Any?>(default) {

    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        if (options.a_6) {
            error("Cannot modify readonly DescriptorRendererOptions")
        }
        return true
    }
}
