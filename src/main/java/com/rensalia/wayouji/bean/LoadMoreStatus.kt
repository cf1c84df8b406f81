/*
 * Tracks the outcome of a load-more request, including having no more data.
 */
package com.rensalia.wayouji.bean

enum class LoadMoreStatus {
    Loading,
    Complete,
    Error,
    NoMoreData
}
