package in.dorravel.suprabhat.ui.customerlist;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * Spinner adapter for the route filter of the customer filter dialog; it shows its rows as the sales
 * office spinner does.
 */
public class CustomerRouteSpinnerForFilter extends CustomSpinnerForSO {

    public CustomerRouteSpinnerForFilter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
