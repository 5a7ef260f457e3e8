/*
 * The chip row of the month filter in TransactionsActivity (and FeedbackNewActivity, which imports
 * it from here). The chips themselves are drawn by the adapter of the same name in ui.Feedback;
 * this class gives it the name both callers import, and its MonthFilterInteractions is that
 * adapter's interface.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.content.Context;

import java.util.ArrayList;

public class RecyclerAdapterForSelectedMonths extends in.dorravel.suprabhat.ui.Feedback.RecyclerAdapterForSelectedMonths {

    /**
     * The context must implement MonthFilterInteractions; removing a chip calls its onCancelMonth.
     */
    public RecyclerAdapterForSelectedMonths(Context context, ArrayList<String> months) {
        super(context, months);
    }
}
