/*
 * Callback contract for location events: a recorded event with type, count and timestamp, a failed
 * location lookup, or a start/stop track segment to transfer.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.data.model.LatLngHolder;

public interface LocationTransferer {

    void onLocationCalled(int eventTypeId, int count, String TimeStamp);

    void onLocationFailed();


    void transferLocation(String startTimeStamp, String stopTimestamp, int startLatt, int startLongg, LatLngHolder stopLattandLong,
                                 String stopLiveTrack);
}
