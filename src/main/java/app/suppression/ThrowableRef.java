/*
 * Weak reference to a throwable that works as an identity-based map key: the hash is the
 * referent's identity hash, and equality needs the exact class and the same referent.
 */
package app.suppression;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * ThrowableRef is a weak reference of a Throwable instance.
 */
public final class ThrowableRef extends WeakReference<Throwable> {
    /**
     * Kept so the hash never changes once the referent is collected.
     */
    public final int identityHash;

    public ThrowableRef(Throwable referent, ReferenceQueue<Throwable> q) {
        super(referent, q);
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;

        if (other != null && other.getClass() == ThrowableRef.class) {
            if (other == this) {
                result = true;
            } else {
                ThrowableRef that = (ThrowableRef) other;
                // Unequal identity hashes already prove the referents differ, so get() is not
                // needed.
                if (identityHash != that.identityHash) {
                    result = false;
                } else {
                    // this using == to reference same object.
                    result = get() == that.get();
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return identityHash;
    }
}
