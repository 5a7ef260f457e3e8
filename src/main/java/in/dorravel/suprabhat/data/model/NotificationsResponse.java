/*
 * Gson-mapped response body holding a list of NotificationDetails and a response message, each
 * filled from the JSON key named in its SerializedName.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {
    /**
     * Starts null and stays null when the JSON lacks the key, so callers should check it before
     * iterating.
     */
    @SerializedName("notificationsList")
    @Expose
    private List<NotificationDetails> notificationsList = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public List<NotificationDetails> getNotificationsList() {
        return notificationsList;
    }

    public void setNotificationsList(List<NotificationDetails> notificationsList) {
        this.notificationsList = notificationsList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
