package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Wraps a list of ModelSpinnerCustomerMultiFilter so it can be put into a Parcel as one object.
 * Its entries are written as a typed list and read back through that class's CREATOR.
 */
public class ListHolderForMultiFilter implements Parcelable {

    public ArrayList<ModelSpinnerCustomerMultiFilter> list;

    public ListHolderForMultiFilter(ArrayList<ModelSpinnerCustomerMultiFilter> list) {
        this.list = list;
    }

    public ArrayList<ModelSpinnerCustomerMultiFilter> getList() {
        return list;
    }

    public void setList(ArrayList<ModelSpinnerCustomerMultiFilter> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // The creator used to rebuild the holder from a Parcel
    public static final Creator<ListHolderForMultiFilter> CREATOR =
        new Creator<ListHolderForMultiFilter>() {

            @Override
            public ListHolderForMultiFilter createFromParcel(Parcel source) {
                return new ListHolderForMultiFilter(source);
            }

            @Override
            public ListHolderForMultiFilter[] newArray(int size) {
                return new ListHolderForMultiFilter[size];
            }
        };

    /**
     * Reads the list with ModelSpinnerCustomerMultiFilter.CREATOR, which must be the
     * counterpart of that class's own writeToParcel.
     */
    public ListHolderForMultiFilter(Parcel in) {

        list = in.createTypedArrayList(ModelSpinnerCustomerMultiFilter.CREATOR);
    }
}
