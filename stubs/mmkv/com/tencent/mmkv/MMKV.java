// Stand-in for MMKV (native key-value store): keeps the values in this device's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Set;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    // The store is looked up on each call, so an instance kept across a new initialize() writes to the current one.
    private static Context context;
    private static MMKV defaultInstance;

    private final String mmapId;

    private MMKV(String mmapId) {
        this.mmapId = mmapId;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) defaultInstance = new MMKV(DEFAULT_ID);
        return defaultInstance;
    }

    private SharedPreferences prefs() {
        if (context == null) throw new IllegalStateException("MMKV.initialize(Context) was not called");
        return context.getSharedPreferences(mmapId, Context.MODE_PRIVATE);
    }

    private Object raw(String key) {
        return prefs().getAll().get(key);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Set<String> value) {
        return prefs().edit().putStringSet(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return encode(key, (String) null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = raw(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = raw(key);
        return value instanceof Long ? (Long) value : value instanceof Integer ? (Integer) value : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = raw(key);
        return value instanceof Long ? Double.longBitsToDouble((Long) value) : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = raw(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = raw(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = raw(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        String value = decodeString(key, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = raw(key);
        return value instanceof Set ? (Set<String>) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no public CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }

    public String[] allKeys() {
        return prefs().getAll().keySet().toArray(new String[0]);
    }
}
