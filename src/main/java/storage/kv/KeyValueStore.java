/*
 * Thin wrapper over the MMKV instance in kv, which must be assigned before any call. Missing
 * booleans read as false, and missing strings read as an empty string.
 */
package storage.kv;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage backed by MMKV.
 */
public final class KeyValueStore {
    public final boolean readBoolean(String key) {
        boolean r = kv.getBoolean(key, false);
        return r;
    }

    /**
     * Only ever writes true; nothing in this class clears a flag once it is set.
     */
    public final void setFlag(String key) {
        kv.putBoolean(key, true);
    }

    public final String readString(String key) {
        String key2 = kv.getString(key, "");
        return key2;
    }

    public final void writeString(String key, String value) {
        kv.putString(key, value);
    }

    public MMKV kv;

    public static final class Holder {
        public static final KeyValueStore instance = new KeyValueStore();
    }
}
