/*
 * Groups one brand's name, two URLs and the list of that brand's product entries for the catalog,
 * and passes them between Android components as a Parcelable. The list is written with writeList
 * between brandUrl and brandS3Url. It is read back with readArrayList using the
 * CatelogBrandDetails class loader, so both methods must keep the list in that middle slot.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CatalogBrandAndProdutsModel implements Parcelable {

    /**
     * Fields default to empty strings and an empty list. The four-argument constructor overwrites
     * all of them with whatever is passed, including null.
     */
    public String brandName = "";
    public String brandUrl = "";
    public List<CatelogBrandDetails> ListOfProductsForThisBrand = new ArrayList<>();
    public String brandS3Url = "";



    public CatalogBrandAndProdutsModel(String brandName, String brandUrl, String brandS3Url, List<CatelogBrandDetails> listOfProductsForThisBrand) {
        this.brandName = brandName;
        this.brandUrl = brandUrl;
        this.brandS3Url = brandS3Url;
        // Keeps the caller's list reference rather than copying it, so changes the caller makes to
        // that list show here.
        ListOfProductsForThisBrand = listOfProductsForThisBrand;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandS3Url() {
        return brandS3Url;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public List<CatelogBrandDetails> getListOfProductsForThisBrand() {
        return ListOfProductsForThisBrand;
    }




    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandS3Url(String brandS3Url) {
        this.brandS3Url = brandS3Url;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public void setListOfProductsForThisBrand(List<CatelogBrandDetails> listOfProductsForThisBrand) {
        ListOfProductsForThisBrand = listOfProductsForThisBrand;
    }




    public static final Parcelable.Creator<CatalogBrandAndProdutsModel> CREATOR = new Parcelable.Creator<CatalogBrandAndProdutsModel>() {
        @Override
        public CatalogBrandAndProdutsModel createFromParcel(Parcel in) {
            return new CatalogBrandAndProdutsModel(in);
        }

        @Override
        public CatalogBrandAndProdutsModel[] newArray(int size) {
            return new CatalogBrandAndProdutsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(brandName);
        dest.writeString(brandUrl);
        // writeList writes each element by its runtime type, so every element must be a type that
        // Parcel can write.
        dest.writeList(ListOfProductsForThisBrand);
        dest.writeString(brandS3Url);


    }

    protected CatalogBrandAndProdutsModel(Parcel in) {
        brandName = in.readString();
        brandUrl = in.readString();
        // The CatelogBrandDetails class loader lets the parcel find the element classes while
        // rebuilding them. The untyped ArrayList result is assigned to the typed field.
        ListOfProductsForThisBrand = in.readArrayList(CatelogBrandDetails.class.getClassLoader());
        brandS3Url = in.readString();
    }

}
