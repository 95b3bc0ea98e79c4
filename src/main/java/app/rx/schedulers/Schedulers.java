/*
 * Builds shared schedulers once, when the class initializes. Each goes through
 * SchedulerPlugins.initScheduler with a Callable supplier whose call() returns a holder class's
 * singleton pool. Static initializers run in source order: the new-thread and computation fields
 * first, then the static block's io, trampoline and single steps. A pool is created only when its
 * holder class is first initialized, which happens when its supplier's call() first reads it.
 */
package app.rx.schedulers;

import io.reactivex.internal.schedulers.IoScheduler;

import java.util.concurrent.Callable;

import plugins.SchedulerPlugins;
import reactive.TaskScheduler;
import schedulerimpl.ComputationPool;
import schedulerimpl.NewThreadPool;
import schedulerimpl.SinglePool;
import schedulerimpl.TrampolinePool;

public final class Schedulers {
  public static final TaskScheduler newThreadScheduler = SchedulerPlugins.initScheduler(new NewThreadSupplier());
  public static final TaskScheduler computationScheduler = SchedulerPlugins.initScheduler(new ComputationSupplier());
  /**
   * Set straight from TrampolinePool.INSTANCE without going through initScheduler.
   */
  public static final TrampolinePool trampolineScheduler;

  static {
    // Runs after the two field initializers above, because static initialization follows source
    // order.
    SchedulerPlugins.initScheduler(new IoSupplier());
    trampolineScheduler = TrampolinePool.INSTANCE;
    SchedulerPlugins.initScheduler(new SingleSupplier());
  }

  /**
   * Each call() returns the same instance, so every use of the supplier yields one shared pool.
   */
  public static final class ComputationSupplier implements Callable {
    @Override
    public final Object call() throws Exception {
      return ComputationHolder.instance;
    }
  }

  public static final class ComputationHolder {
    /**
     * The JVM initializes a class once, even under concurrent first use, so only one
     * ComputationPool is ever built.
     */
    public static final ComputationPool instance = new ComputationPool();
  }

  public static final class NewThreadSupplier implements Callable {
    @Override
    public final Object call() throws Exception {
      return NewThreadHolder.instance;
    }
  }

  public static final class NewThreadHolder {
    public static final NewThreadPool instance = new NewThreadPool();
  }

  public static final class SingleSupplier implements Callable {
    @Override
    public final Object call() throws Exception {
      return SingleHolder.instance;
    }
  }

  public static final class SingleHolder {
    public static final SinglePool instance = new SinglePool();
  }

  public static final class IoSupplier implements Callable {
    @Override
    public final Object call() throws Exception {
      return IoHolder.instance;
    }
  }

  public static final class IoHolder {
    public static final IoScheduler instance = new IoScheduler();
  }
}
