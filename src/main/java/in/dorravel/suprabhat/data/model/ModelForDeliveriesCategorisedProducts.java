/*
 * Pairs a payment type with a list of product categories. The constructor always replaces the ""
 * initializer, so a null argument leaves the field null.
 */
package in.dorravel.suprabhat.data.model;

import java.util.ArrayList;

public class ModelForDeliveriesCategorisedProducts {
    private String paymentType="";
    /**
     * Stored by reference, so changes to the passed list or to the list returned by the getter
     * show up on both sides.
     */
    private ArrayList<CategoryOfProducts> listOfCategories;

    public ModelForDeliveriesCategorisedProducts(String paymentType, ArrayList<CategoryOfProducts> listOfCategories) {
        this.paymentType = paymentType;
        this.listOfCategories = listOfCategories;
    }

    public ArrayList<CategoryOfProducts> getListOfCategories() {
        return listOfCategories;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setListOfCategories(ArrayList<CategoryOfProducts> listOfCategories) {
        this.listOfCategories = listOfCategories;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }


}
