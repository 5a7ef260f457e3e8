/*
 * Holds one notification as plain strings. Gson fills the five fields from the JSON keys of the
 * same names, and the constructor builds one from stored values. There are getters but no setters,
 * so a built object keeps the values it was given.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification of the user, as the server lists it (notify/getNotifications) and as it is kept
 * in the local notifications table.
 */
public class NotificationDetails {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * All five values are kept exactly as given, nulls included; the date stays text in whatever
     * form its source used.
     */
    public NotificationDetails(String id, String imgUrl, String title, String message, String date) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.message = message;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
