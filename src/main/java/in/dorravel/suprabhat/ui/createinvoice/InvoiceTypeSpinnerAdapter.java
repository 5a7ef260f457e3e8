/*
 * Choices of the invoice-type spinner in CreateInvoiceItemDialogFragment ("Adhoc Invoice",
 * "Period Invoice"): each entry is shown in the given row layout's text view, in the spinner and
 * in its drop-down alike.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class InvoiceTypeSpinnerAdapter extends ArrayAdapter<String> {

    public InvoiceTypeSpinnerAdapter(Context context, int layoutResId, int textViewResId, List<String> invoiceTypes) {
        super(context, layoutResId, textViewResId, invoiceTypes);
    }
}
