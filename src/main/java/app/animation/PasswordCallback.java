/*
 * Receives the entered password and a signal that all slots are filled.
 */
package app.animation;

public interface PasswordCallback {

    void onPasswordEntered(String password);

    void onPasswordFilled();
}
