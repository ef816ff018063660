package com.ixleria.clean;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads values at given offsets of a file, in the byte order of the buffer it is handed.
 */
public class RecordReader {
    public final FileChannel channel;

    public RecordReader(FileChannel channel) {
        this.channel = channel;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        buffer.clear();
        buffer.limit(8);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        buffer.flip();
        return buffer.getLong();
    }
}
