/*
 * Checks that the id and username set through TempStore's static setters are read back by a
 * separately created instance, so the values are not held per instance.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TempStoreTest {

    @Test
    public void valuesSetAreReadBackByAnotherStore() {
        TempStore.setTempId(42L);
        TempStore.setTempUsername("guest42");
        TempStore other = new TempStore();
        assertEquals(42L, other.getTempId());
        assertEquals("guest42", other.getTempUsername());
    }
}
