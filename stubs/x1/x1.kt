// Stand-in for the geolocator plugin's error codes.
package x1

/**
 * Two of geolocator's error codes; the plugin has others, such as permissionDenied.
 */
enum class c_2(private val description: String) {
    locationServicesDisabled("Location services are disabled."),
    errorWhileAcquiringPosition("An error occurred while acquiring the device's position.");

    fun a() = description
}
