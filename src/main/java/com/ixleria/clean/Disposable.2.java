package com.ixleria.clean;

/**
 * Disposal contract: dispose(), plus isDisposed() to query the state.
 */
public interface Disposable {

	void dispose();

	boolean isDisposed();
}
