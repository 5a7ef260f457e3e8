/*
 * Gson target for an onboarding approval list: a response message, the HDCOnBoardModel customers,
 * and a list of statuses. The statuses reuse the nested Status type from
 * CustomerApprovalListResponse.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HDCOnBoardApprovalListResponse {
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * Starts as null, so a reply without customersList leaves null and callers check before
     * iterating.
     */
    @SerializedName("customersList")
    @Expose
    private List<HDCOnBoardModel> customersList = null;
    /**
     * Parsing these entries depends on CustomerApprovalListResponse.Status, so changing that type
     * changes how this reply is read too.
     */
    @SerializedName("statusList")
    @Expose
    private List<CustomerApprovalListResponse.Status> statusList = null;

    public List<HDCOnBoardModel> getCustomersList() {
        return customersList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<CustomerApprovalListResponse.Status> getStatusList() {
        return statusList;
    }

    public void setCustomersList(List<HDCOnBoardModel> customersList) {
        this.customersList = customersList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusList(List<CustomerApprovalListResponse.Status> statusList) {
        this.statusList = statusList;
    }
}
