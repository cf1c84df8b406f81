/*
 * Keeps three untyped fastjson2 JSONObject maps that callers read by key.
 */
package com.rensalia.wayouji.bean.qun

import com.alibaba.fastjson2.JSONObject

class RemarkData {
      var quns:JSONObject?=null
      var users:JSONObject?=null
      var map: JSONObject?=null
}
