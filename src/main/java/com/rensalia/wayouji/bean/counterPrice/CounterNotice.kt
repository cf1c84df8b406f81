/*
 * Carries a nullable price and a nullable position, both reassignable.
 */
package com.rensalia.wayouji.bean.counterPrice

class CounterNotice(var price: Double?, var position: Int?)
