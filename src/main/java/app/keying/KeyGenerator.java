/*
 * Turns a source value and a cache context into a string key.
 */
package app.keying;

import app.cache.CacheContext;

public interface KeyGenerator<T> {
    String generateKey(T source, CacheContext context);
}
