/*
 * Looks for signs of root on the device. One method checks each search path from BinaryPaths for a
 * file with the given name; the other asks the package manager about each package name in a list.
 * Both log every hit and return true if at least one entry matched, checking every entry instead
 * of stopping at the first.
 */
package app.root.detect;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.camera.core.c_2;

import com.scottyab.rootbeer.util.QLog;

import java.io.File;
import java.util.ArrayList;

public class RootChecker {
    public final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    public static boolean hasBinary(String filename) {
        String[] paths = BinaryPaths.getSearchPaths();
        boolean result = false;

        for (String path : paths) {
            // completePath is used only in the log message; the File below is built from path and
            // filename directly.
            final String completePath = c_2.e(path, filename);
            File f = new File(path, filename);
            boolean fileExists = f.exists();
            if (fileExists) {
                QLog.v(completePath + " binary detected!");
                result = true;
            }
        }
        return result;
    }

    public final boolean hasRootManagementApps(ArrayList rootAppsList) {
        PackageManager pm = context.getPackageManager();
        boolean result = false;
        // The raw list is cast to strings, so a non-String element throws ClassCastException.
        for (String s : (ArrayList<String>) rootAppsList) {
            try {
                // getPackageInfo throws NameNotFoundException for a missing package, so reaching
                // the next line means the package is installed.
                pm.getPackageInfo(s, 0);
                QLog.e(s + " ROOT management app detected!");
                result = true;
            } catch (PackageManager.NameNotFoundException e) {
                // package not installed
            }
        }
        return result;
    }

}
