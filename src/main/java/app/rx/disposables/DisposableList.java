/*
 * Thread-safe, lazily created list of Disposables that are disposed together. The volatile
 * disposed flag is read first without a lock for a fast exit, then checked again under the
 * object's monitor before the list is touched. After dispose the list is dropped: add disposes its
 * argument and returns false, and remove returns false.
 */
package app.rx.disposables;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public final class DisposableList implements Disposable, DisposableCollection {
    /**
     * Stays null until the first add, and dispose sets it back to null.
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean deleteAndDispose(Disposable disposable) {
        if (!remove(disposable)) {
            return false;
        }
        // The item is disposed only if this container actually held it, so a Disposable that is
        // not in the list is left untouched.
        disposable.dispose();
        return true;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            // Checked again under the lock, because dispose may have run between the unlocked read
            // and taking the monitor.
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.disposables;
            if (linkedList == null || !linkedList.remove(disposable)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Already disposed: the added resource is disposed right away
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            List<Disposable> list;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                // The flag is set and the list detached inside the lock, but the items are
                // disposed outside it, so a slow dispose does not block other threads.
                this.disposed = true;
                list = this.disposables;
                this.disposables = null;
            }
            ArrayList<Throwable> arrayList = null;
            if (list != null) {
                for (Disposable disposable : list) {
                    try {
                        disposable.dispose();
                    } catch (Throwable th) {
                        // Fatal errors are rethrown at once; other errors are collected so that
                        // every remaining item still gets disposed.
                        Exceptions.throwIfFatal(th);
                        if (arrayList == null) {
                            arrayList = new ArrayList<>();
                        }
                        arrayList.add(th);
                    }
                }
                if (arrayList != null) {
                    // A single failure is rethrown on its own, with a checked exception wrapped
                    // first; two or more are thrown together as a CompositeException.
                    if (arrayList.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(arrayList.get(0));
                    }
                    throw new CompositeException(arrayList);
                }
            }
        }
    }
}
