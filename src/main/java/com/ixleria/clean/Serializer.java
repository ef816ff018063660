/*
 * Converts a T to bytes on an output stream and reads one back from an input stream.
 */
package com.ixleria.clean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    void write(OutputStream outputStream, T value) throws IOException;

    T read(InputStream inputStream) throws IOException;
}
