/*
 * Lists six scoring steps, declared in order from REQUESTED through ASSIGN.
 */
package com.norvivel.tara.data.userScoring;

public enum ScoringState {
    REQUESTED,
    USER_AUTHORIZED,
    ANSWER_QUESTIONS,
    CHECK_ICS,
    VERIFY_USER_ICS,
    ASSIGN
}
