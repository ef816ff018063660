package com.ixleria.clean;

/**
 * A record of a binary file, spanning from start to end.
 */
public class Record {
    public long start;
    public long end;
}
