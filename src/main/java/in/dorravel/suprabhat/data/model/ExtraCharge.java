/*
 * Represents an extra charge line with an id, a display name and an amount kept as text. The name
 * is meant to be left out when the charge is sent as JSON, through a serialize-false Expose and a
 * name-based Gson ExclusionStrategy. Helper getters parse the amount, with 0 for an empty value.
 */
package in.dorravel.suprabhat.data.model;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraCharge {

    @SerializedName("chargesId")
    @Expose
    private String chargesId;
    /**
     * serialize = false applies only when Gson filters on Expose, where it keeps the name out of
     * output but still reads it in.
     */
    @SerializedName("chargesName")
    @Expose(serialize = false)
    private String chargesName;
    @Expose
    @SerializedName("chargesAmount")
    private String chargesAmount;

    public ExtraCharge(String chargesId, String chargesName) {
        this.chargesId = chargesId;
        this.chargesName = chargesName;
    }

    public String getChargesAmount() {
        return chargesAmount;
    }

    public double getChargesAmountAsDouble() {
        // Null or "" gives 0. For example, "12.50" gives 12.5.
        if (TextUtils.isEmpty(chargesAmount)) {
            return 0;
        } else {
            return Double.parseDouble(chargesAmount);
        }
    }

    public int getChargesAmountAsInt() {
        // "40" gives 40, while "12.50" makes Integer.parseInt throw NumberFormatException, because
        // the int parser accepts no decimal point.
        if (TextUtils.isEmpty(chargesAmount)) {
            return 0;
        } else {
            return Integer.parseInt(chargesAmount);
        }
    }

    public String getChargesId() {
        return chargesId;
    }

    public String getChargesName() {
        return chargesName;
    }

    public void setChargesAmount(String chargesAmount) {
        this.chargesAmount = chargesAmount;
    }

    public void setChargesId(String chargesId) {
        this.chargesId = chargesId;
    }

    public void setChargesName(String chargesName) {
        this.chargesName = chargesName;
    }

    /**
     * The {@code ExclusionStrategy} that leaves out the {@code chargesName} field.
     */
    public static class ExtraChargeExclusionStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Matches the field by its string name, so renaming chargesName stops this rule from
            // matching it.
            return f.getName().equals("chargesName");
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }
}
