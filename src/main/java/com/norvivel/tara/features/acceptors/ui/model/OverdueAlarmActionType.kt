/*
 * The two actions an overdue alarm offers: opening installments or a direct IPG payment.
 */
package com.norvivel.tara.features.acceptors.ui.model

enum class OverdueAlarmActionType { NAVIGATE_TO_INSTALLMENTS, DIRECT_IPG }
