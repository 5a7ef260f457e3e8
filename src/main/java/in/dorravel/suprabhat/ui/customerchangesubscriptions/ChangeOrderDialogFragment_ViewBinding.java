/*
 * Binds the views of the change-order dialog layout to fields of ChangeOrderDialogFragment and
 * sends clicks on the submit and cancel buttons to the fragment's onClick. The constructor looks
 * up each view inside the given source view and assigns it to the matching field. Both buttons get
 * listeners that pass the clicked view to the same onClick, so the fragment tells them apart by
 * view id. unbind undoes this: it nulls every field set here, removes both listeners and drops the
 * target, and it can run only once per instance.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangeOrderDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ChangeOrderDialogFragment target;

  /**
   * Submit button view, kept only so unbind can remove the listener set on it, since the fragment
   * has no field for it.
   */
  private View view7f090156;

  /**
   * Cancel button view, kept for the same reason as the submit view.
   */
  private View view7f090148;

  /**
   * Run on the UI thread after the layout is inflated. Each findRequired call throws if its id is
   * missing from source or the view has another type, and the message names the field, so removing
   * or retyping one of these ids in the layout fails here.
   */
  @UiThread
  public ChangeOrderDialogFragment_ViewBinding(final ChangeOrderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mAlldays = Utils.findRequiredViewAsType(source, R.id.alldays, "field 'mAlldays'", RadioButton.class);
    target.mAlternate = Utils.findRequiredViewAsType(source, R.id.alternate, "field 'mAlternate'", RadioButton.class);
    target.mSpecific = Utils.findRequiredViewAsType(source, R.id.specific, "field 'mSpecific'", RadioButton.class);
    target.sunday_edt = Utils.findRequiredViewAsType(source, R.id.sunday_edt, "field 'sunday_edt'", EditText.class);
    target.monday_edt = Utils.findRequiredViewAsType(source, R.id.monday_edt, "field 'monday_edt'", EditText.class);
    target.tuesday_edt = Utils.findRequiredViewAsType(source, R.id.tuesday_edt, "field 'tuesday_edt'", EditText.class);
    target.wednesday_edt = Utils.findRequiredViewAsType(source, R.id.wednesday_edt, "field 'wednesday_edt'", EditText.class);
    target.thursday_edt = Utils.findRequiredViewAsType(source, R.id.thursday_edt, "field 'thursday_edt'", EditText.class);
    target.friday_edt = Utils.findRequiredViewAsType(source, R.id.friday_edt, "field 'friday_edt'", EditText.class);
    target.saturday_edt = Utils.findRequiredViewAsType(source, R.id.saturday_edt, "field 'saturday_edt'", EditText.class);
    target.productname = Utils.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
    // Layout ids qty1 and qty2 land in fields named alternate_edt_qty1 and alternate_edt_qty2, so
    // the id and the field name differ for these two.
    target.alternate_edt_qty1 = Utils.findRequiredViewAsType(source, R.id.qty1, "field 'alternate_edt_qty1'", EditText.class);
    target.alternate_edt_qty2 = Utils.findRequiredViewAsType(source, R.id.qty2, "field 'alternate_edt_qty2'", EditText.class);
    target.sunday = Utils.findRequiredViewAsType(source, R.id.sunday, "field 'sunday'", CheckBox.class);
    target.monday = Utils.findRequiredViewAsType(source, R.id.monday, "field 'monday'", CheckBox.class);
    target.tuesday = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'tuesday'", CheckBox.class);
    target.wednesday = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'wednesday'", CheckBox.class);
    target.thursday = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'thursday'", CheckBox.class);
    target.friday = Utils.findRequiredViewAsType(source, R.id.friday, "field 'friday'", CheckBox.class);
    target.saturday = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'saturday'", CheckBox.class);
    target.dayslayout = Utils.findRequiredViewAsType(source, R.id.daysLayout, "field 'dayslayout'", LinearLayout.class);
    target.alternatelayout = Utils.findRequiredViewAsType(source, R.id.alternateLayout, "field 'alternatelayout'", LinearLayout.class);
    target.alternatedaysParentLayout = Utils.findRequiredViewAsType(source, R.id.alternatedaysParentLayout, "field 'alternatedaysParentLayout'", LinearLayout.class);
    target.alldaysParentLayout = Utils.findRequiredViewAsType(source, R.id.alldaysParentLayout, "field 'alldaysParentLayout'", LinearLayout.class);
    // Only the click is wired for submit; the view is remembered so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    view7f090156 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once, when the fragment's views are torn down; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeOrderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used even if a later step throws.
    this.target = null;

    target.mAlldays = null;
    target.mAlternate = null;
    target.mSpecific = null;
    target.sunday_edt = null;
    target.monday_edt = null;
    target.tuesday_edt = null;
    target.wednesday_edt = null;
    target.thursday_edt = null;
    target.friday_edt = null;
    target.saturday_edt = null;
    target.productname = null;
    target.alternate_edt_qty1 = null;
    target.alternate_edt_qty2 = null;
    target.sunday = null;
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.saturday = null;
    target.dayslayout = null;
    target.alternatelayout = null;
    target.alternatedaysParentLayout = null;
    target.alldaysParentLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
