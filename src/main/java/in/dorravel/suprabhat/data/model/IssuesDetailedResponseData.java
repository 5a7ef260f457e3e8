/*
 * Holds one message in an issue thread as read by Gson: its subject, content, image URL, the
 * sending and receiving parties with their ids and names, and when it was entered. Every field is
 * a String exactly as received, so dates, timestamps and the login flag are never parsed or
 * checked here. Three Java names differ from their JSON keys: timeStamp comes from
 * "entryTimestamp", openIssues lives in the wrapper, and id comes from "communicationEventId".
 * Getters and setters only read and replace single fields.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssuesDetailedResponseData {

    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("entryDate")
    @Expose
    private String entryDate;
    @SerializedName("fromPartyName")
    @Expose
    private String fromPartyName;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * A String, not a boolean. Callers must compare its text.
     */
    @SerializedName("loginPartyFlag")
    @Expose
    private String loginPartyFlag;
    @SerializedName("partyIdFrom")
    @Expose
    private String partyIdFrom;
    @SerializedName("partyIdTo")
    @Expose
    private String partyIdTo;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Filled from the JSON key "entryTimestamp".
     */
    @SerializedName("entryTimestamp")
    @Expose
    private String timeStamp;
    @SerializedName("toPartyName")
    @Expose
    private String toPartyName;

    public String getContent() {
        return content;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getFromPartyName() {
        return fromPartyName;
    }

    /**
     * Returns the value Gson reads from "communicationEventId", declared at the end of the class.
     */
    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLoginPartyFlag() {
        return loginPartyFlag;
    }

    public String getPartyIdFrom() {
        return partyIdFrom;
    }

    public String getPartyIdTo() {
        return partyIdTo;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getToPartyName() {
        return toPartyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setFromPartyName(String fromPartyName) {
        this.fromPartyName = fromPartyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLoginPartyFlag(String loginPartyFlag) {
        this.loginPartyFlag = loginPartyFlag;
    }

    public void setPartyIdFrom(String partyIdFrom) {
        this.partyIdFrom = partyIdFrom;
    }

    public void setPartyIdTo(String partyIdTo) {
        this.partyIdTo = partyIdTo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setToPartyName(String toPartyName) {
        this.toPartyName = toPartyName;
    }

    /**
     * Declared after the accessors, but Gson maps fields by annotation, not position. The key
     * "communicationEventId" fills id.
     */
    @SerializedName("communicationEventId")
    @Expose
    private String id;

}
