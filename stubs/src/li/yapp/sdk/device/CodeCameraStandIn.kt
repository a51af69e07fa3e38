// Stand-in for the device camera and its barcode detector (no camera here): a code given to it is
// what the next started camera preview reads, handed to the reader as a scanned code.
package li.yapp.sdk.device

object CodeCameraStandIn {
    @Volatile
    var code: String? = null

    /** The code in front of the camera, once; null when there is none. */
    fun take(): String? = code.also { code = null }
}
