/*
 * Constant codes for revenue sources: single digits name the role, and three-digit codes add a
 * place suffix under that role.
 */
package com.rensalia.wayouji.ui.mine.income

object RevenueType {
    //任意
    const val Any=0
    //1 系统
    const val System=1
    /**
     * Sub-codes are the role digit times 100 plus 1, 2 or 3, for example Seller 3 gives 301 to
     * 303; Buyer has none.
     */
    const val SystemPlaza=101
    const val SystemShop=102
    const val SystemShow=103

    //2 买家
    const val Buyer=2


    //3 卖家
    const val Seller=3

    const val SellerPlaza=301
    const val SellerShop=302
    const val SellerShow=303

    //4 服务商
    const val Server=4
    const val ServerPlaza=401
    const val ServerShop=402
    const val ServerShow=403


    //5 服务商推广
    const val ServerPromotion=5
    const val ServerPromotionPlaza=501
    const val ServerPromotionShop=502
    const val ServerPromotionShow=503




}
