package app.rx.buffer;

import java.util.concurrent.atomic.AtomicReference;

/** Atomic holder for an exception. */
public final class ThrowableHolder extends AtomicReference<Throwable> {}
