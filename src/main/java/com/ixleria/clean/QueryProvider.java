package com.ixleria.clean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one generated query result per ad unit id; shared by the signal collector, which fills
 * it, and the loaders, which read it.
 */
public class QueryProvider<T> extends ConcurrentHashMap<String, T> {
}
