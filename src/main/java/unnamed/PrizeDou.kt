/*
 * Mutable holder of two integer amounts, one seller, one buyer.
 */
package unnamed

data class PrizeDou(var sellerAmount: Int, var buyerAmount: Int)
