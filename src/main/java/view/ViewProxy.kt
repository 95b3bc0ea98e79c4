/*
 * Base proxy around a view, whose getProxy returns this instance with an unchecked cast to P.
 */
package view

import android.view.View

abstract class ViewProxy<out P : ProxyBase<out P, out V>, V : View>(val view: V) : ProxyBase<P, V> {
    @Suppress("UNCHECKED_CAST")
    override fun getProxy(): P {
        return this as P
    }
}
