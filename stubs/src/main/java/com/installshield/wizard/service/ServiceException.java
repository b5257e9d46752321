// Stand-in for the installer host's service failure.
package com.installshield.wizard.service;

/**
 * A failed service call, with the host's error code.
 */
public class ServiceException extends Exception {
    /** No service is registered under the requested name. */
    public static final int SERVICE_NOT_FOUND = 100;

    private final int errorCode;

    public ServiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
