package com.rensalia.wayouji.ui.mine.props

/** A tab title of the prop mall's pager: the post detail's title, bold when selected. */
typealias PagerTitleView = com.rensalia.wayouji.ui.forum.TitleView
