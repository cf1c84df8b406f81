/*
 * Declares an empty public class with no fields or methods.
 */
package com.rensalia.wayouji.share;

public class ShareNetUtils {
}
