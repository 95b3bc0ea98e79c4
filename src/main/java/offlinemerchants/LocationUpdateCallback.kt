package offlinemerchants

import com.google.android.gms.location.LocationCallback

/** The location updates that the offline merchants screen asks for once GPS is on. */
class LocationUpdateCallback : LocationCallback()
