package in.dorravel.suprabhat.ui.agenttodayworkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a Google Directions API response into one path per route. Each point of a path is a map
 * with "lat" and "lng", plus "dist" and "dura": the distance and duration texts of the leg the
 * point belongs to.
 */
public class DirectionsJSONParser {

    /**
     * Returns an empty list when the response holds no routes; a malformed response stops at the
     * first bad element and returns the paths read so far.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {

        List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>();

        try {
            JSONArray jRoutes = jObject.getJSONArray("routes");

            for (int i = 0; i < jRoutes.length(); i++) {
                JSONArray jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                List<HashMap<String, String>> path = new ArrayList<HashMap<String, String>>();

                for (int j = 0; j < jLegs.length(); j++) {
                    JSONObject jLeg = (JSONObject) jLegs.get(j);
                    String distance = jLeg.has("distance") ? jLeg.getJSONObject("distance").optString("text", "") : "";
                    String duration = jLeg.has("duration") ? jLeg.getJSONObject("duration").optString("text", "") : "";
                    JSONArray jSteps = jLeg.getJSONArray("steps");

                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).getString("points");
                        List<double[]> points = decodePoly(polyline);

                        for (double[] point : points) {
                            HashMap<String, String> hm = new HashMap<String, String>();
                            hm.put("lat", Double.toString(point[0]));
                            hm.put("lng", Double.toString(point[1]));
                            hm.put("dist", distance);
                            hm.put("dura", duration);
                            path.add(hm);
                        }
                    }
                }
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return routes;
    }

    /**
     * Decodes an encoded polyline (Google's polyline algorithm) into latitude/longitude pairs.
     */
    private List<double[]> decodePoly(String encoded) {

        List<double[]> poly = new ArrayList<double[]>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && index < len);
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && index < len);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            poly.add(new double[]{lat / 1E5, lng / 1E5});
        }

        return poly;
    }
}
