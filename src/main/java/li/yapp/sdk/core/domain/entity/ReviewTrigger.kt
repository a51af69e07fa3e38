/*
 * Each case carries its Type, whose name ReviewUseCase sends as the "trigger" value; LaunchCount
 * and DaysSinceFirstLaunch also hold the number that met their rule.
 */
package li.yapp.sdk.core.domain.entity

/**
 * Why the review dialog is asked for now.
 */
sealed class ReviewTrigger(val type: Type) {

    enum class Type {
        NOTHING,
        LAUNCH_COUNT,
        DAYS_SINCE_FIRST_LAUNCH,
    }

    /** No reason to ask. */
    object Nothing : ReviewTrigger(Type.NOTHING)

    /** The app has been brought to the foreground [count] times. */
    data class LaunchCount(val count: Int) : ReviewTrigger(Type.LAUNCH_COUNT)

    /** [days] days have passed since the first launch. */
    data class DaysSinceFirstLaunch(val days: Int) : ReviewTrigger(Type.DAYS_SINCE_FIRST_LAUNCH)
}
