/*
 * Declares one Feature, CLIENT_TELEMETRY at version 1, and an array containing just it.
 */
package remote;

import com.google.android.gms.common.Feature;

public final class ClientFeatures {
  public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature[] features = new Feature[]{clientTelemetry};
}
