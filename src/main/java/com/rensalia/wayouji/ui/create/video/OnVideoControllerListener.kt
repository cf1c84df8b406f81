/*
 * Declares callbacks for a video screen's controls, which an implementer handles; only the tag
 * callback receives data.
 */
package com.rensalia.wayouji.ui.create.video

interface OnVideoControllerListener {
    fun onHeadClick()
    fun onFollowClick()
    fun onGifsClick()
    /**
     * The tag string is passed in, so one handler can serve every tag.
     */
    fun onTagsClick(tag: String)
    fun onCommentClick()
    fun onReward()
    fun onShareClick()
    fun onLikeClick()
    fun onCollectClick()
    fun onContentClick()
}
