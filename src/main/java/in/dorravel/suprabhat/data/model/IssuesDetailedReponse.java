/*
 * Wraps the list of issue-detail entries that the JSON carries under
 * "custRequestIssueDetailsList".
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssuesDetailedReponse {

    @SerializedName("custRequestIssueDetailsList")
    @Expose
    private List<IssuesDetailedResponseData> openIssues = null;

    public List<IssuesDetailedResponseData> getOpenIssues() {
        return openIssues;
    }

    public void setOpenIssues(List<IssuesDetailedResponseData> openIssues) {
        this.openIssues = openIssues;
    }
}
