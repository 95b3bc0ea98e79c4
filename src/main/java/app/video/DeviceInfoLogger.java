/*
 * Collects device and app details into a text report and appends text to a log file in external
 * storage. buildDeviceInfo gathers Build fields, the configured language, the app version name and
 * code, and the current time, using formatTimestamp for readable times; writeLog opens the file
 * through openLogFile, writes and closes it. Failures are printed and swallowed rather than
 * thrown, except in openLogFile, which leaves IOException to its caller.
 */
package app.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

public final class DeviceInfoLogger {
    public static final String buildDeviceInfo(Context context) {
        // Read once up front so the raw and formatted CURRENT values come from the same instant.
        long current = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Each entry starts with a newline, so the report opens with an empty line and holds one
        // label-value pair per line.
        stringBuilder.append("\nBOARD: ");
        stringBuilder.append(Build.BOARD);
        stringBuilder.append("\nBOOTLOADER: ");
        stringBuilder.append(Build.BOOTLOADER);
        stringBuilder.append("\nBRAND: ");
        stringBuilder.append(Build.BRAND);
        stringBuilder.append("\nCPU_ABI: ");
        stringBuilder.append(Build.CPU_ABI);
        stringBuilder.append("\nCPU_ABI2: ");
        stringBuilder.append(Build.CPU_ABI2);
        stringBuilder.append("\nDEVICE: ");
        stringBuilder.append(Build.DEVICE);
        stringBuilder.append("\nDISPLAY: ");
        stringBuilder.append(Build.DISPLAY);
        stringBuilder.append("\nFINGERPRINT: ");
        stringBuilder.append(Build.FINGERPRINT);
        stringBuilder.append("\nHARDWARE: ");
        stringBuilder.append(Build.HARDWARE);
        stringBuilder.append("\nHOST: ");
        stringBuilder.append(Build.HOST);
        stringBuilder.append("\nID: ");
        stringBuilder.append(Build.ID);
        stringBuilder.append("\nMANUFACTURER: ");
        stringBuilder.append(Build.MANUFACTURER);
        stringBuilder.append("\nMODEL: ");
        stringBuilder.append(Build.MODEL);
        stringBuilder.append("\nPRODUCT: ");
        stringBuilder.append(Build.PRODUCT);
        stringBuilder.append("\nSERIAL: ");
        stringBuilder.append(Build.SERIAL);
        stringBuilder.append("\nTAGS: ");
        stringBuilder.append(Build.TAGS);
        stringBuilder.append("\nTIME: ");
        // TIME is printed twice: raw milliseconds, a space, then the formatted form.
        stringBuilder.append(Build.TIME);
        stringBuilder.append(' ');
        stringBuilder.append(formatTimestamp(Build.TIME));
        stringBuilder.append("\nTYPE: ");
        stringBuilder.append(Build.TYPE);
        stringBuilder.append("\nUSER: ");
        stringBuilder.append(Build.USER);
        stringBuilder.append("\nVERSION.CODENAME: ");
        stringBuilder.append(Build.VERSION.CODENAME);
        stringBuilder.append("\nVERSION.INCREMENTAL: ");
        stringBuilder.append(Build.VERSION.INCREMENTAL);
        stringBuilder.append("\nVERSION.RELEASE: ");
        stringBuilder.append(Build.VERSION.RELEASE);
        stringBuilder.append("\nVERSION.SDK_INT: ");
        stringBuilder.append(Build.VERSION.SDK_INT);
        stringBuilder.append("\nLANG: ");
        // Only the language code of the configuration's primary locale is shown, not the country.
        stringBuilder.append(context.getResources().getConfiguration().locale.getLanguage());
        stringBuilder.append("\nAPP.VERSION.NAME: ");
        // versionName returns null when the package is not found, which StringBuilder appends as
        // the text null.
        stringBuilder.append(versionName(context));
        stringBuilder.append("\nAPP.VERSION.CODE: ");
        // versionCode falls back to 0 on the same failure.
        stringBuilder.append(versionCode(context));
        stringBuilder.append("\nCURRENT: ");
        stringBuilder.append(current);
        stringBuilder.append(' ');
        stringBuilder.append(formatTimestamp(current));
        stringBuilder.append('\n');
        return stringBuilder.toString();
    }

    /**
     * Renders a millisecond timestamp in the default time zone as year.month.day
     * hour:minute:second:millisecond, zero-padded to 4, 2, 2, 2, 2, 2 and 3 digits.
     */
    public static final String formatTimestamp(long timestamp) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        Object[] args = new Object[7];
        // Calendar field 1 is YEAR, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND and 14
        // MILLISECOND.
        args[0] = Integer.valueOf(instance.get(1));
        // Field 2 is MONTH, which Calendar counts from 0, so January's 0 is printed as 01.
        args[1] = Integer.valueOf(instance.get(2) + 1);
        args[2] = Integer.valueOf(instance.get(5));
        args[3] = Integer.valueOf(instance.get(11));
        args[4] = Integer.valueOf(instance.get(12));
        args[5] = Integer.valueOf(instance.get(13));
        args[6] = Integer.valueOf(instance.get(14));
        // A fixed locale keeps the digit output the same whatever the device locale is.
        return String.format(Locale.CHINESE, "%04d.%02d.%02d %02d:%02d:%02d:%03d", args);
    }

    /**
     * Reads the app's integer version code from its own package info; 0 if the package cannot be
     * found.
     */
    private static int versionCode(Context context) {
        int versionCode;
        PackageManager packageManager = context.getPackageManager();
        try {
            String packageName = context.getPackageName();
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }
        return versionCode;
    }

    /**
     * Same lookup for the version name; stays null on failure.
     */
    private static String versionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = null;
        try {
            String packageName = context.getPackageName();
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Opens compress_<model>.log in the external storage root for appending, creating it first if
     * absent; the caller owns the stream and must close it.
     */
    public static final FileOutputStream openLogFile(Context context) throws IOException {
        StringBuilder builder = new StringBuilder();
        builder.append("compress_");
        // Spaces in the model become underscores, so model A B 1 gives compress_A_B_1.log.
        String MODEL = Build.MODEL.replace(" ", "_");
        builder.append(MODEL);
        builder.append(".log");
        String format = String.format(builder.toString(), context.getPackageName());
        File file = new File(Environment.getExternalStorageDirectory(), format);
        if (!file.exists()) {
            file.createNewFile();
        }
        // true selects append mode, so each write adds to the existing content.
        return new FileOutputStream(file, true);
    }

    /**
     * Appends str as UTF-8 to the log file; any error, including failure to open, is printed and
     * not rethrown.
     */
    public static final void writeLog(Context context, String str) {
        try {
            OutputStream openLogFile = openLogFile(context);
            try {
                byte[] bytes = str.getBytes("utf-8");
                openLogFile.write(bytes);
                openLogFile.flush();
            } finally {
                // Closing in finally releases the file even if write or flush fails.
                openLogFile.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
