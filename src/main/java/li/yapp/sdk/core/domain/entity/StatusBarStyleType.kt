/*
 * Value of StatusBar.style; the default settings use LIGHT.
 */
package li.yapp.sdk.core.domain.entity

/**
 * LIGHT: light status bar icons (for a dark bar); DARK: dark icons (for a light bar).
 */
enum class StatusBarStyleType {
    LIGHT,
    DARK,
}
