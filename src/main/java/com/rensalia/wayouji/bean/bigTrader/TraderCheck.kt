/*
 * Holds a nullable bigMer flag with its order id and time, all null until assigned.
 */
package com.rensalia.wayouji.bean.bigTrader

class TraderCheck {
    var bigMer: Boolean? = null
    var bigMerOrderId: String? = null
    var bigMerTime: String? = null
}
/*
{
"bigMer": false,
"bigMerOrderId": "",
"bigMerTime": ""
}
*/
