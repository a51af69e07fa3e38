package li.yapp.sdk.support

/**
 * The app's Firebase project settings for push messaging.
 */
object YLFirebase {
    /**
     * The push sender id (system property "yappli.firebase.senderId"; empty when unset).
     */
    fun getSenderId(): String = System.getProperty("yappli.firebase.senderId").orEmpty()
}
