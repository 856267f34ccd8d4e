/*
 * Checks that the running application is the app's own Application class, also returned by its
 * static context getter. It also checks that the shared key-value store starts empty and keeps a
 * string and a flag once written.
 */
package com.taltevex.taltevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.kv.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationOpensTheKeyValueStore() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TalteVexApp);
        assertEquals(RuntimeEnvironment.getApplication(), TalteVexApp.getAppContext());

        KeyValueStore store = KeyValueStore.Holder.instance;
        // An unset key reads as the empty string and an unset flag as false.
        assertEquals("", store.readString("invite_text_v2"));
        assertFalse(store.readBoolean("guide_1_shown"));
        store.writeString("invite_text_v2", "join me");
        store.setFlag("guide_1_shown");
        assertEquals("join me", store.readString("invite_text_v2"));
        assertTrue(store.readBoolean("guide_1_shown"));
    }
}
