/*
 * Butter Knife binding for ChangeSubscriptionDialogFragment. The constructor finds the quantity
 * field, the product name, the permanent checkbox and the two buttons in the inflated source view,
 * stores them on the fragment, and wires both buttons to the fragment's single onClick. unbind
 * reverses all of this. The target field doubles as a bound flag, so calling unbind a second time
 * throws.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ChangeSubscriptionDialogFragment_ViewBinding implements Unbinder {
  private ChangeSubscriptionDialogFragment target;

  private View viewButtonSubmit;

  private View viewButtonCancel;

  @UiThread
  public ChangeSubscriptionDialogFragment_ViewBinding(final ChangeSubscriptionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
    // must hold all five ids with these widget types.
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.ccs_quantity_view, "field 'quantityView'", EditText.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.ccs_name_view, "field 'productNameView'", TextView.class);
    target.isPermanentSubscriptionView = Utils.findRequiredViewAsType(source, R.id.ccs_check_permanent, "field 'isPermanentSubscriptionView'", CheckBox.class);
    // Both buttons call the same onClick, so the fragment must tell them apart by the view it
    // receives. DebouncingOnClickListener filters rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    // The raw view is kept so that unbind can remove its listener later.
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onClick'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    viewButtonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSubscriptionDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityView = null;
    target.productNameView = null;
    target.isPermanentSubscriptionView = null;
    target.buttonSubmit = null;
    target.buttonCancel = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
  }
}
