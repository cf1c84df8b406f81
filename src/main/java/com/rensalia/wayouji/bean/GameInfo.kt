/*
 * Holds eight nullable Game slots, c1 to c8, which outside code can read but cannot assign, since
 * every setter is private.
 */
package com.rensalia.wayouji.bean

class GameInfo {
    var c1: Game? = null
        private set
    var c2: Game? = null
        private set
    var c3: Game? = null
        private set
    var c4: Game? = null
        private set
    var c5: Game? = null
        private set
    var c6: Game? = null
        private set
    var c7: Game? = null
        private set
    var c8: Game? = null
        private set
}
