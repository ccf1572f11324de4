package com.talvovan.app

/**
 * Keys of the Glide request setups that GlideConfigurator registers; bindings and view models
 * pass one with an image to load.
 */
enum class GlideConfig {
    GENERIC,
    VENDOR_COVER,
    TOP_VENDOR_COVER,
    ADD_NOTE_ATTACHMENT,
    USER_AVATAR,
    USER_AVATAR_PROFILE,
    USER_AVATAR_PROFILE_DARKENED,
    IMAGE_VIEWER_CONTENT,
    OFFER_GRID_IMAGE,
    OFFER_LIST_IMAGE,
}
