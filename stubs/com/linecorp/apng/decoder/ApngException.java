package com.linecorp.apng.decoder;

/** Stand-in for the APNG decoder library's error. */
public class ApngException extends Exception {
    public ApngException(String message) {
        super(message);
    }
}
