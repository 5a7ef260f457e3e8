/*
 * A ButterKnife binding for the PrerequisitesCheck screen. The constructor finds each required
 * view in the source view, assigns it to the activity's fields, and routes five clickable views to
 * a single onClick through debouncing listeners. It keeps those five views in fields so unbind can
 * detach their listeners after nulling every bound field.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * Any view missing from the layout makes construction throw, so the layout and the fields must
 * change together.
 */
public class PrerequisitesCheck_ViewBinding implements Unbinder {
    private PrerequisitesCheck target;

    /**
     * One field per clickable view, holding a reference used only by unbind to clear its listener.
     */
    private View addressEditView;

    private View placeOrderView;

    private View cancelReceiptView;

    private View addressCardView;

    private View paymentModeView;

    @UiThread
    public PrerequisitesCheck_ViewBinding(PrerequisitesCheck target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrerequisitesCheck_ViewBinding(final PrerequisitesCheck target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is of another class. The
        // quoted text names the field in that error.
        target.rv_total_selected_products = Utils.findRequiredViewAsType(source, R.id.rv_total_selected_products, "field 'rv_total_selected_products'", RecyclerView.class);
        // Five views call the same onClick: this one, the place-order text, the cancel-receipt
        // icon, the address card and the payment-mode text. That method must tell them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.ll_address_edit, "field 'll_address_edit' and method 'onClick'");
        // Cast as a RelativeLayout even though the field and id names start with ll_, so the
        // layout element must be a RelativeLayout.
        target.ll_address_edit = Utils.castView(view, R.id.ll_address_edit, "field 'll_address_edit'", RelativeLayout.class);
        addressEditView = view;
        // The debouncing listener ignores taps that follow too closely on an earlier one, so a
        // quick double tap fires onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_charges_n_discounts = Utils.findRequiredViewAsType(source, R.id.ll_charges_n_discounts, "field 'll_charges_n_discounts'", LinearLayout.class);
        target.tv_grand_total = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tv_grand_total'", TextView.class);
        target.tv_no_of_items = Utils.findRequiredViewAsType(source, R.id.tv_no_of_items, "field 'tv_no_of_items'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // The field tv_pay_button is bound to the id tv_placeorder. Renaming one side needs the
        // other checked.
        view = Utils.findRequiredView(source, R.id.tv_placeorder, "field 'tv_pay_button' and method 'onClick'");
        target.tv_pay_button = Utils.castView(view, R.id.tv_placeorder, "field 'tv_pay_button'", TextView.class);
        placeOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fr_receipt_layout = Utils.findRequiredViewAsType(source, R.id.fr_receipt_layout, "field 'fr_receipt_layout'", FrameLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_reciept_pay_mode = Utils.findRequiredViewAsType(source, R.id.tv_reciept_pay_mode, "field 'tv_reciept_pay_mode'", TextView.class);
        target.tv_reciept_amount = Utils.findRequiredViewAsType(source, R.id.tv_reciept_amount, "field 'tv_reciept_amount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel_receipt, "field 'iv_cancel_receipt' and method 'onClick'");
        target.iv_cancel_receipt = Utils.castView(view, R.id.iv_cancel_receipt, "field 'iv_cancel_receipt'", ImageView.class);
        cancelReceiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_address_change = Utils.findRequiredViewAsType(source, R.id.tv_address_change, "field 'tv_address_change'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cv_address, "field 'cv_address' and method 'onClick'");
        target.cv_address = Utils.castView(view, R.id.cv_address, "field 'cv_address'", CardView.class);
        addressCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field cv_payment_mode is a TextView bound to the id tv_payment_mode, not to a card.
        view = Utils.findRequiredView(source, R.id.tv_payment_mode, "field 'cv_payment_mode' and method 'onClick'");
        target.cv_payment_mode = Utils.castView(view, R.id.tv_payment_mode, "field 'cv_payment_mode'", TextView.class);
        paymentModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_payment_modeselected = Utils.findRequiredViewAsType(source, R.id.tv_payment_modeselected, "field 'tv_payment_modeselected'", TextView.class);
        target.payment_mode_button = Utils.findRequiredViewAsType(source, R.id.payment_mode_button, "field 'payment_mode_button'", LinearLayout.class);
        // Bound to the plain id spinner. Another view with that id found earlier in the search
        // would be picked instead.
        target.transporter_spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'transporter_spinner'", Spinner.class);
        target.subbranch_name = Utils.findRequiredViewAsType(source, R.id.subbranch_name, "field 'subbranch_name'", TextView.class);
        target.transporter_card = Utils.findRequiredViewAsType(source, R.id.transporter_card, "field 'transporter_card'", CardView.class);
        target.tv_items_total = Utils.findRequiredViewAsType(source, R.id.tv_items_total, "field 'tv_items_total'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrerequisitesCheck target = this.target;
        // Calling unbind twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set to null so the activity no longer refers to views from the old
        // layout.
        target.rv_total_selected_products = null;
        target.ll_address_edit = null;
        target.ll_charges_n_discounts = null;
        target.tv_grand_total = null;
        target.tv_no_of_items = null;
        target.tv_address = null;
        target.tv_pay_button = null;
        target.fr_receipt_layout = null;
        target.tv_name = null;
        target.tv_reciept_pay_mode = null;
        target.tv_reciept_amount = null;
        target.iv_cancel_receipt = null;
        target.tv_address_change = null;
        target.cv_address = null;
        target.cv_payment_mode = null;
        target.tv_payment_modeselected = null;
        target.payment_mode_button = null;
        target.transporter_spinner = null;
        target.subbranch_name = null;
        target.transporter_card = null;
        target.tv_items_total = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        addressEditView.setOnClickListener(null);
        addressEditView = null;
        placeOrderView.setOnClickListener(null);
        placeOrderView = null;
        cancelReceiptView.setOnClickListener(null);
        cancelReceiptView = null;
        addressCardView.setOnClickListener(null);
        addressCardView = null;
        paymentModeView.setOnClickListener(null);
        paymentModeView = null;
    }
}
