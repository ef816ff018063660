package com.ixleria.clean.data.event;

/**
 * Posted on RxBus when the app's language changes, so open screens re-read their labels.
 */
public class LanguageEvent {
}
