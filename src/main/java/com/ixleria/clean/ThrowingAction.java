/*
 * An action with no arguments or result whose run may throw any Exception.
 */
package com.ixleria.clean;

public interface ThrowingAction {
    void run() throws Exception;
}
