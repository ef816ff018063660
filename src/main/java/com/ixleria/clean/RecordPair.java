/*
 * Reads a start and end value from the pair at the given index after baseOffset, using the
 * header's byte order.
 */
package com.ixleria.clean;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordPair extends Record {
    public RecordPair(RecordReader reader, RecordHeader header, long baseOffset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each pair is two 8-byte longs, so index 2 with baseOffset 100 reads start at 132 and end
        // at 140.
        long pairOffset = baseOffset + index * 16;
        start = reader.readLong(buffer, pairOffset);
        end = reader.readLong(buffer, pairOffset + 8);
    }
}
