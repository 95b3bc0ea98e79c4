/*
 * Function object that ignores its argument and always returns an empty string.
 */
package app.render

import kotlin.reflect.jvm.internal.impl.descriptors.h

class EmptyStringProvider : (h) -> String {
    override fun invoke(descriptor: h): String = ""

    companion object {
        val instance = EmptyStringProvider()
    }
}
