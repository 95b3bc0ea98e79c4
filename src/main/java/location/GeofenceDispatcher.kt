/*
 * One object acts as a Play services remote call, a Kotlin reflection class-data lookup, a
 * Retrofit callback and a listener resolver. Each entry point casts target to the type its role
 * needs, so calling one that does not match what target holds throws ClassCastException.
 * findClassData searches package fragments, accept sends a geofence removal to the location
 * service, resolveListeners flushes queued actions, and the Retrofit methods resume a suspended
 * coroutine.
 */
package location

import android.os.RemoteException
import app.util.TrackingCallback
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import geofencing.BinderCallback
import geofencing.LocationClient
import geofencing.LocationService
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.packageFragments
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared implementation of several callbacks; target holds the state each of them works on.
class GeofenceDispatcher(val target: Any?) :
    RemoteCall<LocationClient, TaskCompletionSource<Void?>>, ClassDataFinder, Callback<Any?> {

    /**
     * Returns the first non-null class data found among the deserialized fragments of the class's
     * package, in the order the provider lists them; other fragment kinds are skipped, and null
     * means none held the class.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val provider = target as PackageFragmentProvider
        for (fragment in provider.packageFragments(classId.packageFqName)) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Requires a non-empty list of request ids in target: checkArgument throws
     * IllegalArgumentException for null or empty before anything is sent, and progressTracker is
     * not completed here but passed on, wrapped, with the request.
     */
    @Throws(RemoteException::class)
    override fun accept(clientConnection: LocationClient, progressTracker: TaskCompletionSource<Void?>) {
        val list = target as List<String>?

        val googleApiClient: BaseGmsClient<*> = clientConnection

        val proxy = TrackingCallback(progressTracker)

        googleApiClient.a()
        Preconditions.checkArgument(
            list != null && list.size > 0,
            "geofenceRequestIds can't be null nor empty."
        )
        // The !! cannot fail here because checkArgument has already rejected null.
        val requestIds = list!!.toTypedArray()
        val binderCallback = BinderCallback(proxy)
        val service = googleApiClient.service as LocationService

        service.removeGeofences(requestIds, binderCallback, googleApiClient.k.packageName)
    }

    /**
     * Sets the delegate before running the queued actions, in queue order, then clears the queue
     * and resets state so a later call does not run the same actions again.
     */
    fun resolveListeners(listener: AcceptorScreenContent?) {
        val listenerHolder = target as DelegateHolder

        listenerHolder.delegate = listener
        for (pending in listenerHolder.pendingActions) {
            (pending as PendingAction).execute()
        }
        listenerHolder.pendingActions.clear()
        listenerHolder.state = null
    }

    /**
     * Resumes the waiting coroutine with the failure as an exception.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<Response<Any?>>).resumeWithException(t)
    }

    /**
     * Retrofit calls this for any HTTP response, error statuses included, so the coroutine resumes
     * normally and the caller must check the status.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as CancellableContinuation<Response<Any?>>).resume(response)
    }
}
