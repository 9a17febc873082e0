/*
 * Unchecked exception that carries only a message string, with no cause.
 */
package com.mu.gymtrain.Http;

public class ApiException extends RuntimeException{

    public ApiException(String message) {
        super(message);
    }
}
