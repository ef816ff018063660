/*
 * An empty public class with no fields, constructors or methods.
 */
package com.ixleria.clean;

public class EmptyHolder {
}
