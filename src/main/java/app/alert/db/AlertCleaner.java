/*
 * Declares a single no-argument operation, clearAlerts, for implementers to supply.
 */
package app.alert.db;

public interface AlertCleaner {
    void clearAlerts();
}
