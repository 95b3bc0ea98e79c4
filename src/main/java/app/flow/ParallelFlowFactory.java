/*
 * Checks maxConcurrency and prefetch through vb.a_2.c under their labels, then returns a new
 * Db.a_2.
 */
package app.flow;

import pb.i;

public abstract class ParallelFlowFactory<T> {

    public static Db.a_2 createFlow(
            i ioScope,
            int maxConcurrency,
            int prefetch
    ) {
        vb.a_2.c(maxConcurrency, "parallelism");
        vb.a_2.c(prefetch, "prefetch");
        return new Db.a_2<>();
    }
}
