/*
 * Wraps the default MMKV store as a singleton key-value cache with fixed key names for user data.
 * Writes go through encode, which picks the typed overload by the value's runtime type. Reads use
 * one decode function per type, each with a fixed or caller-given default. Every call does nothing
 * or yields null when the store is null. The store is fetched when the object is first used, so
 * MMKV must be initialised before then.
 */
package com.rensalia.wayouji.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object KvUtil {

    const val USER_ID ="userId"
    const val USER_WF_TOKEN ="wf_token"
    const val SHOW_VIDEO_TIME ="show_video_time"
    const val NICK_NAME ="nickName"
    const val USER_REMARK ="user_remarks"
    const val QUN_REMARK ="qun_remarks"
    const val UPDATE_APP ="update_app"

    private var mmkv: MMKV? = MMKV.defaultMMKV()
    /**
     * 编码数据
     */
    fun encode(key: String?, obj: Any?) {
        if (obj is String) {
            mmkv?.encode(key, obj)
        } else if (obj is Int) {
            mmkv?.encode(key, obj)
        } else if (obj is Boolean) {
            mmkv?.encode(key, obj)
        } else if (obj is Float) {
            mmkv?.encode(key, obj)
        } else if (obj is Long) {
            mmkv?.encode(key, obj)
        } else if (obj is Double) {
            mmkv?.encode(key, obj)
        } else if (obj is ByteArray) {
            mmkv?.encode(key, obj)
        } else {
            // Any other value, including null, is stored as its toString text, so null is saved as
            // "null" and can only be read back through decodeString.
            mmkv?.encode(key, obj.toString())
        }
    }

    fun encodeSet(key: String?, sets: Set<String?>?) {
        mmkv?.encode(key, sets)
    }

    fun encodeParcelable(key: String?, obj: Parcelable?) {
        mmkv?.encode(key, obj)
    }

    fun decodeInt(key: String?): Int? {
        return mmkv?.decodeInt(key, 0)
    }

    fun decodeDouble(key: String?): Double {
        return mmkv?.decodeDouble(key, 0.0)!!
    }

    fun decodeLong(key: String?): Long {
        return mmkv?.decodeLong(key, 0)!!
    }

    fun decodeLongTime(key: String?): Long {
        // A missing key yields the current time at the moment of the call, so elapsed time
        // measured from it starts at zero.
        return mmkv?.decodeLong(key,System.currentTimeMillis())!!
    }

    fun decodeBoolean(key: String?): Boolean {
        return mmkv?.decodeBool(key, false) ?:false
    }

    fun decodeBooleanTure(key: String?, defaultValue : Boolean): Boolean {
        // defaultValue is returned when the key is absent; false is returned only when the store
        // itself is null.
        return mmkv?.decodeBool(key, defaultValue) ?:false
    }

    fun decodeFloat(key: String?): Float {
        return mmkv?.decodeFloat(key, 0f)!!
    }

    fun decodeBytes(key: String?): ByteArray {
        return mmkv?.decodeBytes(key)!!
    }

    fun decodeString(key: String?): String{
        return mmkv?.decodeString(key, "").toString()
    }

    fun decodeStringDef(key: String?,defaultValue : String): String{
        return mmkv?.decodeString(key, defaultValue).toString()
    }

    fun decodeStringSet(key: String?): MutableSet<String> {
        return mmkv?.decodeStringSet(key, mutableSetOf()) as MutableSet<String>
    }

    fun <T: Parcelable?>decodeParcelable(key: String?,tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key,tClass)
    }

    fun removeKey(key: String?) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    /**
     * allKeys returns an array, so removing entries inside the loop does not change what is
     * iterated. If keyToPreserve is not stored, every key is removed.
     */
    fun removeAllExcept(keyToPreserve: String) {
        val keys = mmkv?.allKeys()
        if (keys != null) {
            for (key in keys) {
                if (key != keyToPreserve) {
                    mmkv?.removeValueForKey(key)
                }
            }
        }
    }

}
