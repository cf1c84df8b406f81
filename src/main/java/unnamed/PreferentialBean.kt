/*
 * Holds a Gson-decoded price breakdown: amount, price, preferential figure, count, state and
 * optional coupon details for one offer.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the three unannotated fields under their own property names; when JSON omits them
 * they stay null.
 */
data class PreferentialBean(
  @SerializedName("amount")
  val amount: Double,
  @SerializedName("dcoupon")
  val dcoupon: Int,
  val dcouponDenomination: Double? = null,//钻石优惠券面额
  @SerializedName("dou")
  val dou: Int,
  @SerializedName("num")
  val num: Int,
  @SerializedName("preferential")
  val preferential: Double,
  @SerializedName("price")
  val price: Double,
  @SerializedName("state")
  val state: Int,
  val couponId: String? = null,//优惠券id
  val couponDenomination: Double? = null,//优惠券面额
)
