/*
 * Pairs a label name with a selection flag, both reassignable in place.
 */
package com.rensalia.wayouji.bean.community

data class ShowLabelSelectItemBean(var name:String,var isSelected:Boolean)
