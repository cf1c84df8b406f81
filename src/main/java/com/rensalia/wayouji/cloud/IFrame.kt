package com.rensalia.wayouji.cloud

/** One encoded audio or video frame that RecordManager queues and pushes: its bytes, kind and timestamp. */
class IFrame(var buffer: ByteArray?, var type: Int, var tms: Long)
