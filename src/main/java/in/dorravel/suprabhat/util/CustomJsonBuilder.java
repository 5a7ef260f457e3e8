/*
 * Turns lists of extra charges and invoice items into JSON array strings through Gson, leaving
 * field exclusion to strategies defined on the model classes. Each method returns null for a null
 * or empty list and logs the JSON it builds.
 */
package in.dorravel.suprabhat.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import in.dorravel.suprabhat.data.model.CreateInvoiceItemPOJO;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.data.model.ProductDetail;

import java.util.List;

import timber.log.Timber;

public class CustomJsonBuilder {

    public static String prepareJsonForExtraCharges(List<ExtraCharge> extraChargeList) {
        if (extraChargeList == null || extraChargeList.isEmpty()) {
            return null;
        }

        // The ExtraCharge strategy decides which fields are left out of each serialized object.
        Gson gson = new GsonBuilder().setPrettyPrinting().addSerializationExclusionStrategy(new ExtraCharge.ExtraChargeExclusionStrategy()).create();

        StringBuilder builder = new StringBuilder();
        builder.append("[");

        for (ExtraCharge c : extraChargeList) {
            // Only amounts above zero are kept; for amounts 50, 0 and 20 the array holds two
            // objects.
            if (c.getChargesAmountAsInt() > 0) {
                // Kept elements are separated by commas, and an all-zero list gives "[]".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(gson.toJson(c));
            }
        }

        builder.append("]");

        Timber.i("getJsonArrayFromExtraChargesList : " + builder.toString());

        return builder.toString();

    }

    public static String prepareJsonForInvoiceItems(List<CreateInvoiceItemPOJO> invoiceItemsList){
        if (invoiceItemsList == null || invoiceItemsList.isEmpty()) {
            return null;
        }

        Gson gson = new GsonBuilder().setPrettyPrinting().addSerializationExclusionStrategy(new CreateInvoiceItemPOJO.CreateInvoiceItemExclusionStrategy()).create();
        // The TypeToken supplies the full generic list type, and the whole list is written in one
        // call with no filtering.
        String jsonArrayString = gson.toJson(invoiceItemsList, new TypeToken<List<CreateInvoiceItemPOJO>>() {}.getType());
        Timber.i("prepareJsonForInvoiceItems : " + jsonArrayString);
        return jsonArrayString;
    }

    public static String prepareJsonForPeriodInvoiceItems(List<ProductDetail> invoiceItemsList){
        if (invoiceItemsList == null || invoiceItemsList.isEmpty()) {
            return null;
        }

        // ProductDetail items go through the same exclusion strategy as CreateInvoiceItemPOJO, and
        // the log line uses the same tag as the method above.
        Gson gson = new GsonBuilder().setPrettyPrinting().addSerializationExclusionStrategy(new CreateInvoiceItemPOJO.CreateInvoiceItemExclusionStrategy()).create();
        String jsonArrayString = gson.toJson(invoiceItemsList, new TypeToken<List<ProductDetail>>() {}.getType());
        Timber.i("prepareJsonForInvoiceItems : " + jsonArrayString);
        return jsonArrayString;
    }
}
