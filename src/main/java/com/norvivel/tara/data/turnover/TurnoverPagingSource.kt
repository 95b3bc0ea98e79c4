/*
 * Class that keeps a TurnoverApi; accountNumber is only a constructor parameter and is not stored.
 */
package com.norvivel.tara.data.turnover

import turnover.storage.TurnoverApi

class TurnoverPagingSource(
    val api: TurnoverApi,
    accountNumber: String
)
