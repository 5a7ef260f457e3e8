/*
 * Opens a date picker when its view is clicked, for a dashboard fragment and one of that
 * fragment's text fields. Both are kept in package-visible fields so the DatePickerDateSetListener
 * created on each click can write the chosen date back.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import in.dorravel.suprabhat.util.DialogFactory;

class DatePickerClickListener implements View.OnClickListener {

     final AgentCustomerDashboardFragment fragment;
    final EditText editText;

    DatePickerClickListener(final AgentCustomerDashboardFragment fragment, final EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {

        DatePickerDialog datePickerDialog = DialogFactory.createDatePickerDialog(fragment.getActivity(),
                new DatePickerDateSetListener(this));
        datePickerDialog.show();
    }

}
