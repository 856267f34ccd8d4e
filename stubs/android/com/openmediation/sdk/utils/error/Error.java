package com.openmediation.sdk.utils.error;

/**
 * Stand-in for OpenMediation's ad error (the SDK is not served by the registry).
 */
public class Error {
    public static final int NO_FILL = 204;

    private final int errorCode;
    private final String errorMessage;

    public Error(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "Error{code=" + errorCode + ", message=" + errorMessage + "}";
    }
}
