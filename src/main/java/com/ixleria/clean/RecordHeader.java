package com.ixleria.clean;

/**
 * The header of a binary file: the byte order of its values.
 */
public class RecordHeader {
    public boolean bigEndian;
}
