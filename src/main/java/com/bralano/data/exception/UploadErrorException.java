/*
 * Checked exception carrying no message, cause or extra fields.
 */
package com.bralano.data.exception;

public class UploadErrorException extends Exception {
}
