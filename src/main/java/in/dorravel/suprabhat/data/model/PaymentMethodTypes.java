package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment type a receipt can be recorded with (the profile's ARPaymentMethodList, kept in the
 * local payment_types table): its id (e.g. "CHEQUE_PAYIN", sent as a receipt's typeId) and the
 * name shown in the payment type spinner.
 */
public class PaymentMethodTypes {

    @SerializedName("typeId")
    @Expose
    private String typeId;
    @SerializedName("typeName")
    @Expose
    private String typeName;

    public PaymentMethodTypes(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
