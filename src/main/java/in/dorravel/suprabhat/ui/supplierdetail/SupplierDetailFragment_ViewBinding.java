/*
 * Butter Knife binding for SupplierDetailFragment that runs the parent binding first, then finds
 * six required views and routes each one's clicks, with rapid repeats suppressed, to the
 * fragment's single onClick. unbind reverses this: it clears these listeners and references and
 * only then hands off to the parent's unbind.
 */
package in.dorravel.suprabhat.ui.supplierdetail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment_ViewBinding;

public class SupplierDetailFragment_ViewBinding extends PartyDetailFragment_ViewBinding {
  private SupplierDetailFragment target;

  /**
   * Each view is kept only so unbind can remove its listener.
   */
  private View textDatepickerView;

  private View paymentActionView;

  private View rightArrowView;

  private View leftArrowView;

  private View leftArrowLayoutView;

  private View rightArrowLayoutView;

  @UiThread
  public SupplierDetailFragment_ViewBinding(final SupplierDetailFragment target, View source) {
    // The parent binds the shared party-detail views before this class adds its own.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id; the description string names
    // the bound method for that error.
    view = Utils.findRequiredView(source, R.id.text_datepicker, "method 'onClick'");
    textDatepickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share target.onClick, so it must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_dashboard_action_payment, "method 'onClick'");
    paymentActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow, "method 'onClick'");
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow, "method 'onClick'");
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftarrow_layout, "method 'onClick'");
    leftArrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightarrow_layout, "method 'onClick'");
    rightArrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listeners stops the anonymous classes, which capture the fragment, from keeping
    // it alive through the views.
    textDatepickerView.setOnClickListener(null);
    textDatepickerView = null;
    paymentActionView.setOnClickListener(null);
    paymentActionView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    leftArrowLayoutView.setOnClickListener(null);
    leftArrowLayoutView = null;
    rightArrowLayoutView.setOnClickListener(null);
    rightArrowLayoutView = null;
    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
