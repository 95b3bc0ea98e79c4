/*
 * A Retrofit GET on the alert URL, decoded straight into a list of alert DTOs.
 */
package app.alert.db

import com.norvivel.tara.data.alert.AlertApiUrls
import com.norvivel.tara.data.alert.AlertItemDto
import retrofit2.http.GET

interface AlertApi {
    @GET(AlertApiUrls.alertUrl)
    suspend fun getAllAlerts(): List<AlertItemDto>
}
