/*
 * Adapts an exception to ErrorBundle, keeping the exception itself for callers and giving a
 * non-null message for display.
 */
package com.bralano.domain.exception;

/**
 * Wraps an exception; the message shown is the exception's own message.
 */
public class DefaultErrorBundle implements ErrorBundle {

    /**
     * Returned when the exception or its message is null.
     */
    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        return (exception != null && exception.getMessage() != null)
                ? exception.getMessage() : DEFAULT_ERROR_MSG;
    }
}
