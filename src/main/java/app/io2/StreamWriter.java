package app.io2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writer that writes bytes to the specified output stream.
 */
public abstract class StreamWriter {

    /**
     * Subclasses write their bytes to os and report stream failures as IOException.
     */
    public abstract void write(OutputStream os) throws IOException;

}
