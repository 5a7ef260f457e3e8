/*
 * Gson response wrapper that splits customer request issues into an open list and a closed list,
 * read from the keys custRequestIssuesList and custRequestClosedIssuesList.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class getIssuesResponse {
    /**
     * Both lists stay null when the response omits their key, so callers must check before
     * iterating.
     */
    @SerializedName("custRequestIssuesList")
    @Expose
    private List<IssuesDetails> openIssues = null;
    @SerializedName("custRequestClosedIssuesList")
    @Expose
    private List<IssuesDetails> closedIssues = null;

    public List<IssuesDetails> getClosedIssues() {
        return closedIssues;
    }

    public List<IssuesDetails> getOpenIssues() {
        return openIssues;
    }

    public void setClosedIssues(List<IssuesDetails> closedIssues) {
        this.closedIssues = closedIssues;
    }

    public void setOpenIssues(List<IssuesDetails> openIssues) {
        this.openIssues = openIssues;
    }
}
