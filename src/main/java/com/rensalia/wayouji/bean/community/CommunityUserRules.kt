/*
 * Holds a nullable list of rule strings, with a private setter so outside code can only read it.
 */
package com.rensalia.wayouji.bean.community

class CommunityUserRules {
    var rules: List<String>? = null
        private set
}
