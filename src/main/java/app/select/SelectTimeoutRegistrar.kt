/*
 * Registers a select timeout clause. A non-positive timeout completes the select at once during
 * registration. Otherwise a SelectTimeoutHandler is scheduled on the Delay taken from the select's
 * context.
 */
package app.select

import app.coroutines.DelaySupport
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

object SelectTimeoutRegistrar {
        val REGISTER:Function3< SelectTimeoutClause, SelectInstance<*>, Any?, Unit > = {
            clause: SelectTimeoutClause, select:SelectInstance<*>, _: Any? ->
            val timeMillis: Long = clause.timeMillis
            if (timeMillis <= 0) {
                // Non-positive timeout: select right away instead of scheduling
                (
                        select as SelectInstance<Unit?>)
                        .selectInRegistrationPhase(Unit)
            } else {
                // Schedule the timeout on the delay of the select's context
                val handler = SelectTimeoutHandler(
                    select,
                    clause)
                // The cast to SelectImplementation is what gives access to the coroutine context.
                val context = (select as SelectImplementation<*>).context
                val delay = DelaySupport.delayOf(context)

                val handle =
                    delay.invokeOnTimeout(timeMillis, handler, context)
                // The timeout handle is disposed when the select completes, so a pending timeout
                // is cancelled when another clause wins first.
                select.disposeOnSelect(handle)
            }
        }

}
