/*
 * Repository contract for direct debit permissions: delete one by merchant and account, or list a
 * national code's permissions, each wrapped.
 */
package directdebit

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.directDebit.PermissionResponseDto

interface DirectDebitRepository {
    suspend fun deletePermission(merchantId: String, accountNumber: String): ApiResponseWrapper<Unit>
    suspend fun getAllPermission(userNationalCode: String): ApiResponseWrapper<List<PermissionResponseDto>>
}
