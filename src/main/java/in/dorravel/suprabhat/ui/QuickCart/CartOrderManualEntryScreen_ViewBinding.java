/*
 * Binds the views of a manual address entry screen into that screen's fields and sends clicks on
 * the three address-type rows and the submit button to the screen's single onClick handler. The
 * constructor looks up each required view by id under a source view, casts it to the field's type
 * and assigns it. Four of those views also get a debouncing click listener and are kept in this
 * object's own fields. unbind is meant to be called once after construction: it nulls the screen's
 * fields and detaches the four listeners, and a second call throws.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CartOrderManualEntryScreen_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private CartOrderManualEntryScreen target;

  /**
   * Kept so that unbind can still reach this view to clear its click listener after the screen's
   * own field has been nulled.
   */
  private View llAddressTypeWorkView;
  private View llAddressTypeOtherView;
  private View llAddressTypeHomeView;

  /**
   * Kept for the same reason as the row views: it gives unbind a reference to clear the listener
   * on the submit button.
   */
  private View tvSubmitView;

  @UiThread
  public CartOrderManualEntryScreen_ViewBinding(CartOrderManualEntryScreen target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree. The content view must already be set, or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartOrderManualEntryScreen_ViewBinding(final CartOrderManualEntryScreen target, View source) {
    this.target = target;

    // Reused for each clickable view, so that the same object is cast into the screen's field,
    // stored for unbind and given a listener.
    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobileno = Utils.findRequiredViewAsType(source, R.id.et_mobileno, "field 'et_mobileno'", EditText.class);
    target.et_flat_or_house_no = Utils.findRequiredViewAsType(source, R.id.et_flat_or_house_no, "field 'et_flat_or_house_no'", EditText.class);
    target.et_address_line_one = Utils.findRequiredViewAsType(source, R.id.et_address_line_one, "field 'et_address_line_one'", EditText.class);
    target.et_address_line_two = Utils.findRequiredViewAsType(source, R.id.et_address_line_two, "field 'et_address_line_two'", EditText.class);
    target.et_land_mark = Utils.findRequiredViewAsType(source, R.id.et_land_mark, "field 'et_land_mark'", EditText.class);
    target.et_city_or_town = Utils.findRequiredViewAsType(source, R.id.et_city_or_town, "field 'et_city_or_town'", EditText.class);
    target.et_district = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'et_district'", EditText.class);
    target.et_state = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'et_state'", EditText.class);
    target.et_pin_code = Utils.findRequiredViewAsType(source, R.id.et_pin_code, "field 'et_pin_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_address_type_home, "field 'll_address_type_home' and method 'onClick'");
    target.ll_address_type_home = Utils.castView(view, R.id.ll_address_type_home, "field 'll_address_type_home'", LinearLayout.class);
    llAddressTypeHomeView = view;
    // The debouncing listener drops a click that arrives before the previous click's debounce has
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners pass the clicked view to the same onClick, so the screen must tell
        // home, work, other and submit apart by that view.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_work, "field 'll_address_type_work' and method 'onClick'");
    target.ll_address_type_work = Utils.castView(view, R.id.ll_address_type_work, "field 'll_address_type_work'", LinearLayout.class);
    llAddressTypeWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_other, "field 'll_address_type_other' and method 'onClick'");
    target.ll_address_type_other = Utils.castView(view, R.id.ll_address_type_other, "field 'll_address_type_other'", LinearLayout.class);
    llAddressTypeOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_address_type_home = Utils.findRequiredViewAsType(source, R.id.tv_address_type_home, "field 'tv_address_type_home'", TextView.class);
    target.tv_address_type_work = Utils.findRequiredViewAsType(source, R.id.tv_address_type_work, "field 'tv_address_type_work'", TextView.class);
    target.tv_address_type_other = Utils.findRequiredViewAsType(source, R.id.tv_address_type_other, "field 'tv_address_type_other'", TextView.class);
    target.et_address_type_other = Utils.findRequiredViewAsType(source, R.id.et_address_type_other, "field 'et_address_type_other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The spinner is only bound. It gets no listener here, so unbind has nothing to detach for it.
    target.spinner_address = Utils.findRequiredViewAsType(source, R.id.spinner_address, "field 'spinner_address'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The screen is copied to a local before the field is cleared, so the nulling below still
    // reaches the screen.
    CartOrderManualEntryScreen target = this.target;
    // A second unbind finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_mobileno = null;
    target.et_flat_or_house_no = null;
    target.et_address_line_one = null;
    target.et_address_line_two = null;
    target.et_land_mark = null;
    target.et_city_or_town = null;
    target.et_district = null;
    target.et_state = null;
    target.et_pin_code = null;
    target.ll_address_type_home = null;
    target.ll_address_type_work = null;
    target.ll_address_type_other = null;
    target.tv_address_type_home = null;
    target.tv_address_type_work = null;
    target.tv_address_type_other = null;
    target.et_address_type_other = null;
    target.tv_submit = null;
    target.spinner_address = null;

    // The listeners are removed through the stored views because the screen's fields are already
    // null. Otherwise each anonymous listener would still hold the screen through target.
    llAddressTypeHomeView.setOnClickListener(null);
    llAddressTypeHomeView = null;
    llAddressTypeWorkView.setOnClickListener(null);
    llAddressTypeWorkView = null;
    llAddressTypeOtherView.setOnClickListener(null);
    llAddressTypeOtherView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
