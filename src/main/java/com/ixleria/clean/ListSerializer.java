/*
 * Serializes a list as a four-byte element count followed by each element in turn, written by the
 * element serializer, and reads the same layout back. The data-stream wrappers make close a no-op,
 * so the caller's stream is never closed through them.
 */
package com.ixleria.clean;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ListSerializer<T> implements Serializer {
    public Serializer<T> elementSerializer;

    public ListSerializer(Serializer<T> serializer) {
        this.elementSerializer = serializer;
    }

    @Override
    public final void write(OutputStream outputStream, Object obj) throws IOException {
        List<T> list = (List) obj;
        // A null stream writes nothing at all.
        if (outputStream != null) {
            // Closing must not close the underlying stream
            DataOutputStream dataOut = new DataOutputStream(outputStream) {
                @Override
                public final void close() {
                }
            };
            int i = 0;
            // A null list is written as a count of zero with no elements after it.
            int size = list != null ? list.size() : 0;
            dataOut.writeInt(size);
            while (i < size) {
                // Elements go straight to the underlying stream, and they still land after the
                // count because the data wrapper adds no buffering of its own.
                this.elementSerializer.write(outputStream, list.get(i));
                i++;
            }
            dataOut.flush();
        }
    }

    @Override
    public final Object read(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        // Closing must not close the underlying stream
        DataInputStream dataIn = new DataInputStream(inputStream) {
            @Override
            public final void close() {
            }
        };
        int count = dataIn.readInt();
        ArrayList<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            T element = this.elementSerializer.read(inputStream);
            // A null element aborts the read with an IOException, so a returned list always holds
            // exactly count non-null elements.
            if (element != null) {
                list.add(element);
            } else {
                throw new IOException("Missing record.");
            }
        }
        return list;
    }
}
