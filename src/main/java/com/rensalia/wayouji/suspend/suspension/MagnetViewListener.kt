/*
 * Callbacks for when a FloatingMagnetView is removed or clicked.
 */
package com.rensalia.wayouji.suspend.suspension

interface MagnetViewListener {
    fun onRemove(magnetView: FloatingMagnetView)

    fun onClick(magnetView: FloatingMagnetView)
}
