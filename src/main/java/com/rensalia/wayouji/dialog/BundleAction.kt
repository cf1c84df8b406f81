/*
 * Gives any class that can supply a Bundle typed getters with defaults over it. Implementers
 * provide only getBundle, and every other method reads through it. A null bundle is treated like a
 * missing key. Number and boolean getters fall back to a default, which is 0, 0L, 0f, 0.0 or false
 * in the one-argument forms, while object getters return null.
 */
package com.rensalia.wayouji.dialog

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

interface BundleAction {

    fun getBundle(): Bundle?

    fun getBoolean(name: String): Boolean {
        return getBoolean(name, false)
    }

    fun getBoolean(name: String, defaultValue: Boolean): Boolean {
        // A missing key or a null bundle both yield defaultValue; for example, getBoolean("shown")
        // with no bundle returns false.
        return getBundle()?.getBoolean(name, defaultValue) ?: defaultValue
    }

    fun getInt(name: String): Int {
        return getInt(name, 0)
    }

    fun getInt(name: String, defaultValue: Int): Int {
        // For example, getInt("page") on a bundle without "page" returns 0 through the
        // one-argument form.
        return getBundle()?.getInt(name, defaultValue) ?: defaultValue
    }

    fun getLong(name: String): Long {
        return getLong(name, 0L)
    }

    fun getLong(name: String, defaultValue: Long): Long {
        return getBundle()?.getLong(name, defaultValue) ?: defaultValue
    }

    fun getFloat(name: String): Float {
        return getFloat(name, 0f)
    }

    fun getFloat(name: String, defaultValue: Float): Float {
        return getBundle()?.getFloat(name, defaultValue) ?: defaultValue
    }

    fun getDouble(name: String): Double {
        return getDouble(name, 0.0)
    }

    fun getDouble(name: String, defaultValue: Double): Double {
        return getBundle()?.getDouble(name, defaultValue) ?: defaultValue
    }

    fun getString(name: String): String? {
        // Unlike the number getters, this takes no default and returns null when the key or bundle
        // is absent.
        return getBundle()?.getString(name)
    }

    fun getStringArrayList(name: String): ArrayList<String>? {
        return getBundle()?.getStringArrayList(name)
    }

    fun getIntegerArrayList(name: String): ArrayList<Int>? {
        return getBundle()?.getIntegerArrayList(name)
    }

    fun <S : Serializable> getSerializable(name: String): S? {
        return getBundle()?.getSerializable(name) as? S
    }

    fun <P : Parcelable> getParcelable(name: String): P? {
        return getBundle()?.getParcelable(name)
    }
}
