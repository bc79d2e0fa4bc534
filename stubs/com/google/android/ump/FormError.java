// Stand-in for the Google User Messaging Platform SDK (no registry here serves it): no real consent form.
package com.google.android.ump;

/**
 * Carries no error code, unlike UMP's.
 */
public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
