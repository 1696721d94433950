/*
 * Exposes a failure both as its underlying exception and as an error message.
 */
package com.bralano.domain.exception;

/**
 * 错误
 */
public interface ErrorBundle {
    Exception getException();

    String getErrorMessage();
}
