/*
 * Lets a stack frame name its caller frame and its StackTraceElement.
 */
package app.util.trace;

public interface CallerFrame {
    CallerFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
