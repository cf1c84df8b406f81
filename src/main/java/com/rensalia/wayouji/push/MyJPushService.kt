/*
 * Extends JCommonService unchanged and adds no behaviour of its own.
 */
package com.rensalia.wayouji.push

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService()
