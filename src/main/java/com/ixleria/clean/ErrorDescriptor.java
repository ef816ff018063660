package com.ixleria.clean;

/**
 * An error as a domain, a code and a description.
 */
public interface ErrorDescriptor {
    String getDomain();

    int getCode();

    String getDescription();
}
