/*
 * A product detail that also carries the quantity an agent takes, read from the JSON key qty, and
 * that can travel in a Parcel. Constructors forward the shared product fields to ProductDetail,
 * and those taking a quantity also store it here. Parceling writes the parent's fields first and
 * this double last, and the Parcel constructor reads them back in the same order, so the two must
 * change together.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentSubscribedProduct extends ProductDetail {

    /**
     * Stays 0.0 when a constructor without a quantity is used and nothing sets it later.
     */
    @SerializedName("qty")
    @Expose
    private double agentProductQuantity;

    public double getAgentProductQuantity() {
        return agentProductQuantity;
    }

    /**
     * Uses Java's double formatting, so a quantity of 2 comes back as "2.0" and 10000000 as
     * "1.0E7".
     */
    public String getAgentProductQuantityAsString() {
        return String.valueOf(agentProductQuantity);
    }

    public void setAgentProductQuantity(double agentProductQuantity) {
        this.agentProductQuantity = agentProductQuantity;
    }

    public AgentSubscribedProduct(String productId, String productName, double productPrice,
                                  Integer totalQuantity, boolean active, String productDescription,
                                  String imageUrl, String unitName, String category, String sku,
                                  double minimumQuantity, double maxQuantity, double stepQuantity,
                                  double currentPrice) {
        super(productId, productName, productPrice, totalQuantity, active, productDescription, imageUrl, unitName,
                category, sku, minimumQuantity, maxQuantity, stepQuantity, currentPrice);
    }

    /**
     * Passes the quantity up to the parent constructor and also sets this class's own field.
     */
    public AgentSubscribedProduct(String productId, String productName, double productPrice,
                                  Integer totalQuantity, boolean active, String productDescription,
                                  String imageUrl, String unitName, String category, String sku,
                                  double minimumQuantity, double maxQuantity, double stepQuantity,
                                  double currentPrice, double agentProductQuantity) {
        super(productId, productName, productPrice, totalQuantity, active, productDescription,
                imageUrl, unitName, category, sku, minimumQuantity, maxQuantity, stepQuantity,
                currentPrice, agentProductQuantity);
        this.agentProductQuantity = agentProductQuantity;
    }

    public AgentSubscribedProduct(String productId, String productName, double productPrice,
                                  Integer totalQuantity, boolean active, String productDescription,
                                  String imageUrl, String unitName, String category, String sku,
                                  double minimumQuantity, double maxQuantity, double stepQuantity,
                                  double currentPrice, double agentProductQuantity,
                                  String productDisplayCode) {
        // Also hands the display code to the parent; the quantity is kept both there and in this
        // class's own field.
        super(productId, productName, productPrice, totalQuantity, active, productDescription,
                imageUrl, unitName, category, sku, minimumQuantity, maxQuantity, stepQuantity,
                currentPrice, agentProductQuantity, productDisplayCode);
        this.agentProductQuantity = agentProductQuantity;
    }

    public AgentSubscribedProduct(String productId, String productName, boolean active)
    {
        // Passes empty strings and zeros for the remaining parent arguments and leaves the
        // quantity at 0.0.
        super(productId, productName, active, "", "", 0, 0, "");
    }

    protected AgentSubscribedProduct(Parcel in) {
        // The parent must consume its own fields from the Parcel before this double is read,
        // matching the order in writeToParcel.
        super(in);
        agentProductQuantity = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, so after the parent reads its part the quantity is the next value in the
        // Parcel.
        dest.writeDouble(agentProductQuantity);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    /**
     * Lets Android rebuild this subtype from a Parcel through the protected constructor; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<AgentSubscribedProduct> CREATOR = new Creator<AgentSubscribedProduct>() {
        @Override
        public AgentSubscribedProduct createFromParcel(Parcel in) {
            return new AgentSubscribedProduct(in);
        }

        @Override
        public AgentSubscribedProduct[] newArray(int size) {
            return new AgentSubscribedProduct[size];
        }
    };
}
