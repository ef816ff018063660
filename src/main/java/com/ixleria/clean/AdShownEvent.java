package com.ixleria.clean;

/**
 * Posted when a shown ad is closed.
 */
public class AdShownEvent {
}
