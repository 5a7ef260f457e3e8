/*
 * Holds one day's indent details from JSON: a count, an allowed flag, a message, the date, product
 * lines and a card-subscription flag, all strings except the product list. It also implements the
 * calendar library's Event interface so it can be passed to a calendar as a day's event, and both
 * Event methods return null. getFilteredProductDetails builds a fresh list of the product lines
 * whose quantity is above 0 and leaves the stored list unchanged.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.p_v.flexiblecalendar.entity.Event;

import java.util.ArrayList;
import java.util.List;

public class CustomerDayWiseIntentDetails implements Event {

    @SerializedName("count")
    @Expose
    private String count;

    @SerializedName("isIndentAllowed")
    @Expose
    private String isIndentAllowed;

    /**
     * The Java name message differs from the JSON key indentMessage; Gson goes by the annotation,
     * so getMessage returns the indentMessage value.
     */
    @SerializedName("indentMessage")
    @Expose
    private String message;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("productDetails")
    @Expose
    private List<ProductDetail> productDetails = null;

    @SerializedName("isCardSubscription")
    @Expose
    private String isCardSubscription;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns null, not an empty list, when there are no lines at all, but an empty list when
     * lines exist and none has a quantity above 0. For example, quantities 2, 0 and 5 give a new
     * list holding the first and third lines, in their original order.
     */
    public List<ProductDetail> getFilteredProductDetails() {
        if (productDetails == null || productDetails.size() == 0)
            return null;

        List<ProductDetail> detailList = new ArrayList<>();
        for (ProductDetail detail : productDetails) {
            if (detail.getQuantity() > 0)
                detailList.add(detail);
        }
        return detailList;
    }

    public String getIsCardSubscription() {
        return isCardSubscription;
    }

    public void setIsCardSubscription(String isCardSubscription) {
        this.isCardSubscription = isCardSubscription;
    }

    public String getIsIndentAllowed() {
        return isIndentAllowed;
    }

    public void setIsIndentAllowed(String isIndentAllowed) {
        this.isIndentAllowed = isIndentAllowed;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Returns null, so the calendar gets no title text from this event.
     */
    @Override
    public String getEventTitle() {
        return null;
    }

    /**
     * Returns null, so no expiry date is reported to the calendar.
     */
    @Override
    public String getExpiryDate() {
        return null;
    }
}
