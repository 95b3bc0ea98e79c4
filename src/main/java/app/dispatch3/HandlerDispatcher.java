/*
 * Abstract Y_2 dispatcher base that delegates every invokeOnTimeout call to v.a and returns its
 * E_2 handle.
 */
package app.dispatch3;

import Ld.E_2;
import Ld.Y_2;
import Ld.v;
import Ld.y_2;

import kotlin.coroutines.CoroutineContext;

public abstract class HandlerDispatcher extends Y_2 implements y_2 {

    @Override
    public E_2 invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return v.a.invokeOnTimeout(timeMillis, block, context);
    }
}
