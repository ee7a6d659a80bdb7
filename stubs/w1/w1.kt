// Stand-in for the geolocator plugin's position callbacks.
package w1

import android.location.Location

interface e_2 {
    fun a(location: Location)
    fun b(error: x1.c_2)
}
