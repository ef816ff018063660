package com.ixleria.clean;

/**
 * Module held by ModuleRegistry.
 */
public final class FileModule {
}
