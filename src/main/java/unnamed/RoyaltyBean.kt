/*
 * Holds a Gson-decoded amount split: seller, server and system shares with remains, a server
 * ratio, a state and a total.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Because sellerRecs is typed List<Any>, Gson fills it with generic values such as maps, strings
 * or doubles, not typed objects.
 */
data class RoyaltyBean(
  @SerializedName("dcouponAmount")
  val dcouponAmount: Double,
  @SerializedName("sellerFinal")
  val sellerFinal: Double,
  @SerializedName("sellerRecs")
  val sellerRecs: List<Any>,
  @SerializedName("sellerRecsAmount")
  val sellerRecsAmount: Double,
  @SerializedName("sellerRemain")
  val sellerRemain: Double,
  @SerializedName("serverAmount")
  val serverAmount: Double,
  @SerializedName("serverDistRatio")
  val serverDistRatio: Double,
  @SerializedName("serverRemain")
  val serverRemain: Double,
  @SerializedName("state")
  val state: Int,
  @SerializedName("systemAmount")
  val systemAmount: Double,
  @SerializedName("totalAmount")
  val totalAmount: Double,
)
