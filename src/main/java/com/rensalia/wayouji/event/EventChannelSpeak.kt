package com.rensalia.wayouji.event

/**
 * 描述:用户开关发言
 * @isSpeak true开 false关
 */
data class EventChannelSpeak(val isSpeak: Boolean = true)
