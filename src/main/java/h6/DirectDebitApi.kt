/*
 * Suspend Retrofit calls for direct debit permissions, with all parameters sent as query values.
 */
package h6

import com.norvivel.tara.data.directDebit.DirectDebitApiUrls
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DirectDebitApi {
    /**
     * The POST sends its parameters in the query and has no body; with no return type, the
     * response content is not read.
     */
    @POST(DirectDebitApiUrls.permissionDeleteUrl)
    suspend fun deletePermission(@Query("merchantId") merchantId: String, @Query("accountNumber") accountNumber: String)

    /**
     * The national code is sent as the "nationalCode" query value.
     */
    @GET(DirectDebitApiUrls.permissionUrl)
    suspend fun getAllPermission(@Query("nationalCode") userNationalCode: String): List<PermissionResponseDto>
}
