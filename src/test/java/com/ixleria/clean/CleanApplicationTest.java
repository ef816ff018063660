package com.ixleria.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanApplicationTest {

    @Test
    public void manifestApplicationInitialisesPreferences() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CleanApplication);
        SpUtils.getDefault().putLong("cleanTime", 42L);
        assertEquals(42L, SpUtils.getDefault().getLong("cleanTime"));
    }
}
