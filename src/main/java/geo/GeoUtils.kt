package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object GeoUtils {
    /** The distance in metres between two points on the earth's surface. */
    @JvmStatic
    fun distance(from: LatLng, to: LatLng): Double {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0].toDouble()
    }
}
