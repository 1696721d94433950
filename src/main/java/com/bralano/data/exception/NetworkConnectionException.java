package com.bralano.data.exception;

/**
 * Raised when the network layer delivers no response object.
 */
public class NetworkConnectionException extends Exception {

    public NetworkConnectionException() {
        super();
    }
}
