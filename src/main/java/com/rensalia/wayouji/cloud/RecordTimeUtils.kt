/*
 * Process-wide recording start time in milliseconds, with -1 meaning unset.
 */
package com.rensalia.wayouji.cloud

class RecordTimeUtils {
    companion object {
        var time = -1L
    }
}
