/* Stand-in for the Google User Messaging Platform SDK (a consent service not reachable here): only the members the app calls. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FormError{" + errorCode + ", " + message + "}";
    }
}
