package in.dorravel.suprabhat.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

import in.dorravel.suprabhat.data.model.GeoAddress;
import timber.log.Timber;

/**
 * Reverse geocoding of a latitude/longitude pair (given as strings) through the platform
 * Geocoder. When the position cannot be parsed or resolved, getAddress gives "" and
 * getIndividualItemsFromAddress an empty GeoAddress.
 */
public class GPSAddressUtils {

    /**
     * The full address at the position: its address lines joined with ", ".
     */
    public static String getAddress(String latitude, String longitude, Context context) {
        Address address = lookUp(latitude, longitude, context);
        if (address == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(address.getAddressLine(i));
        }
        return sb.toString();
    }

    /**
     * The parts of the address at the position (street, locality, state, postal code ...).
     */
    public static GeoAddress getIndividualItemsFromAddress(String latitude, String longitude, Context context) {
        GeoAddress geoAddress = new GeoAddress();
        Address address = lookUp(latitude, longitude, context);
        if (address != null) {
            geoAddress.setmAdminArea(address.getAdminArea());
            geoAddress.setmCountryCode(address.getCountryCode());
            geoAddress.setmCountryName(address.getCountryName());
            geoAddress.setmFeatureName(address.getFeatureName());
            geoAddress.setmLocality(address.getLocality());
            geoAddress.setmPostalCode(address.getPostalCode());
            geoAddress.setmSubAdminArea(address.getSubAdminArea());
            geoAddress.setmSubLocality(address.getSubLocality());
            geoAddress.setmSubThoroughfare(address.getSubThoroughfare());
            geoAddress.setmThoroughfare(address.getThoroughfare());
        }
        return geoAddress;
    }

    private static Address lookUp(String latitude, String longitude, Context context) {
        try {
            double lat = Double.parseDouble(latitude);
            double lng = Double.parseDouble(longitude);
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (Exception e) {
            Timber.e(e, "Reverse geocoding failed");
        }
        return null;
    }
}
