package com.ixleria.common.bus.event;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    static class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void aValueIsDeliveredOnceToOneObserver() {
        Owner owner = new Owner();
        LifecycleRegistry lifecycle = owner.lifecycle;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        SingleLiveEvent<Boolean> event = new SingleLiveEvent<>();
        List<Boolean> first = new ArrayList<>();
        List<Boolean> later = new ArrayList<>();

        event.observeMessage(owner, first::add);
        event.setValue(true);
        event.observeMessage(owner, later::add);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        assertEquals(1, first.size());
        assertEquals(0, later.size());
    }
}
