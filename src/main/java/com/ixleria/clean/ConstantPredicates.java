/*
 * A single shared object serves as both a Callable<Boolean> and an RxJava Predicate, exposed under
 * three fields.
 */
package com.ixleria.clean;

import androidx.annotation.RestrictTo;

import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

/**
 * Holds a callable and predicate that always return true.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConstantPredicates {

    public static final ConstantBooleanCallable TRUE_CALLABLE = new ConstantBooleanCallable(
            Boolean.TRUE);

    public static final Callable<Boolean> CALLABLE = TRUE_CALLABLE;

    /**
     * The cast succeeds because the instance also implements Predicate, so all three fields refer
     * to the same object.
     */
    public static final Predicate<Object> PREDICATE = (Predicate<Object>) CALLABLE;

    public static final class ConstantBooleanCallable implements Callable<Boolean>, Predicate<Object> {
        public final Boolean value;

        public ConstantBooleanCallable(Boolean value) {
            this.value = value;
        }

        @Override
        public Boolean call() {
            return value;
        }

        @Override
        public boolean test(Object o) throws Exception {
            // The Boolean is unboxed here, so a null value would throw NullPointerException,
            // whereas call returns it unchanged.
            return value;
        }
    }

}
