/*
 * Holds only the VideoPlayType enum; instances of the class carry no fields.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Appearance of a video item (video A).
 */
class VideoAItemAppearance {

    /** How the videos of one block play: one or all, once, in turn or repeated. */
    enum class VideoPlayType {
        PLAY_ONE_ONCE,
        PLAY_ONE_SEQUENTIAL,
        PLAY_ONE_REPEAT,
        PLAY_ALL_ONCE,
        PLAY_ALL_REPEAT,
    }
}
