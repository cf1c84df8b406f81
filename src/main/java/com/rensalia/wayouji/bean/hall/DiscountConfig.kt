/*
 * Holds discount settings in cfg alongside h5_domain and ts, all nullable so keys missing from the
 * input stay null. Config also reads one entry of a split level-amount string as a number.
 */
package com.rensalia.wayouji.bean.hall

import com.rensalia.wayouji.utils.StrUtil

class DiscountConfig {
    var cfg: Config? = null
    var h5_domain: String? = null
    var ts: Long? = null

    class Config {
        var preferential_ratio_min: Double? = null
        var preferential_ratio_max: Double? = null

        var wtb_preferential_ratio_max: Double? = null
        var wtb_merchant_level_rmb: String? = null

        /**
         * 将wtb_merchant_level_rmb中对应等级的项转化为金额，未配置时返回0
         * @param level 等级，作为拆分后列表的下标
         */
        fun levelMoney(level: Int): Double {
            // A null or empty string returns 0.0 before any split, so an unset value never reaches
            // StrUtil.
            if (wtb_merchant_level_rmb.isNullOrEmpty()) {
                return 0.0
            }

            // Level is a zero-based index into the split result, so level 0 converts the first
            // item to a Double.
            return StrUtil.strSplit(wtb_merchant_level_rmb!!)[level].toDouble()
        }

        var wtb_merchant_level_limit: String? = null
        var use_dou_ratio_max: Double? = null
        var rec_discount: Double? = null
        var rec_discount2: String? = null

        var rmb2dou_factor: String? = null
        var float_coupon_price_factor: Double? = null

        var buyer_dou_prize_factor_x: String? = null
        var buyer_dou_prize_factor_y: String? = null

        var dou_prize_factor_x: Double? = null
        var dou_prize_factor_y: Double? = null
    }
}
