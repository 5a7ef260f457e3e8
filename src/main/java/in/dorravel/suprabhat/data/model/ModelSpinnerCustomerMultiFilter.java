/*
 * Represents one selectable row of a multi-select customer filter: a route name, a customer id,
 * and a checked flag changed through setChecked. It is Parcelable, so a list of rows keeps each
 * row's checked state when passed in a Bundle.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelSpinnerCustomerMultiFilter implements Parcelable {

    private String routeName = "";
    private String customerId = "";
    /**
     * Starts false, but both constructors overwrite it.
     */
    private boolean checked = false;


    public static final Creator<ModelSpinnerCustomerMultiFilter> CREATOR = new Creator<ModelSpinnerCustomerMultiFilter>() {
        @Override
        public ModelSpinnerCustomerMultiFilter createFromParcel(Parcel in) {
            return new ModelSpinnerCustomerMultiFilter(in);
        }

        @Override
        public ModelSpinnerCustomerMultiFilter[] newArray(int size) {
            return new ModelSpinnerCustomerMultiFilter[size];
        }
    };

    public ModelSpinnerCustomerMultiFilter(String routeName, boolean checked, String customerId) {
        this.routeName = routeName;
        this.checked = checked;
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getRouteName() {
        return routeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The boolean goes out as one byte, 1 for true and 0 for false, between the two strings. The
     * order in which the fields are declared does not matter; what matters is that this order
     * matches the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeName);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(customerId);
    }

    public ModelSpinnerCustomerMultiFilter(Parcel in) {
        this.routeName = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a checked row restores checked =
        // true.
        this.checked = in.readByte() != 0;
        this.customerId = in.readString();
    }
}
