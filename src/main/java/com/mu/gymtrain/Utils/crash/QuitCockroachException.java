/*
 * Unchecked exception that only carries a message, visible within its package.
 */
package com.mu.gymtrain.Utils.crash;

final class QuitCockroachException extends RuntimeException {
    public QuitCockroachException(String msg) {
        super(msg);
    }
}
