/*
 * Picks a logging backend at runtime: on a VM reporting itself as Dalvik, forClass returns an
 * AndroidLogger tagged with the class's simple name, otherwise a JavaLogger wrapping
 * java.util.logging. Subclasses supply log and wrapLogger.
 */
package logging;

import java.util.logging.Logger;

import app.reflect.types.UnwrappedType;
import loggers.AndroidLogger;
import loggers.JavaLogger;
import typemodel.TypeMarker;

public abstract class LoggerFactory {
    public static LoggerFactory forClass(Class clazz) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            String simpleName = clazz.getSimpleName();
            AndroidLogger androidLogger = new AndroidLogger();
            androidLogger.tag = simpleName;
            return androidLogger;
        } else {
            String simpleName = clazz.getSimpleName();
            JavaLogger javaLogger = new JavaLogger();
            // Logger.getLogger returns the same logger for the same name, so classes sharing a
            // simple name share one logger.
            javaLogger.logger = Logger.getLogger(simpleName);
            return javaLogger;
        }
    }

    public abstract void log(String message);
    public abstract UnwrappedType wrapLogger(TypeMarker logger);
}
