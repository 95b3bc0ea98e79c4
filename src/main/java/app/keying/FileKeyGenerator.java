/*
 * Builds cache keys for files from the path alone or, when includeModified is set, from the path
 * plus a colon and the last-modified time, so editing a file changes its key.
 */
package app.keying;

import app.cache.CacheContext;

import java.io.File;

public final class FileKeyGenerator implements KeyGenerator<File> {
    public final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String generateKey(File file, CacheContext context) {
        if (includeModified) {
            // File.lastModified returns 0 for a missing file, so a missing "/a/b.txt" gets the key
            // "/a/b.txt:0".
            return file.getPath() + ":" + file.lastModified();
        } else {
            return file.getPath();
        }
    }

}
