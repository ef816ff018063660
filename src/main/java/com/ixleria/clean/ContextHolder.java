/*
 * Pairs a Context with its own DefaultProvider; because the provider is an inner class, each
 * provider keeps a reference to its holder.
 */
package com.ixleria.clean;

import android.content.Context;

public class ContextHolder {
    public final Context context;
    public final BaseProvider provider;

    public ContextHolder(Context context) {
        this.context = context;
        this.provider = new DefaultProvider();
    }

    public class DefaultProvider extends BaseProvider {

    }
}
