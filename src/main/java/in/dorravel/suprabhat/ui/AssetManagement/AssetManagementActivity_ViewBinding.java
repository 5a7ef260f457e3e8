/*
 * Connects AssetManagementActivity to its layout with ButterKnife. The constructor looks up every
 * view the activity uses by its R.id, casts it to the field's type and stores it straight into the
 * activity's fields. For each clickable control it also attaches a listener that forwards the
 * click to the activity's single onClick(View). Each view that gets a listener is also kept in a
 * private field of this class, so unbind() can detach the listener later. The order of use is
 * fixed: construct once on the UI thread after the layout is in place, then call unbind() exactly
 * once when the views are torn down, because a second call throws.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Implements Unbinder, so the activity can keep the returned object and undo every assignment this
 * class makes with a single unbind() call.
 */
public class AssetManagementActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from the constructor until unbind(),
     * and a null value marks this binding as already cleared.
     */
    private AssetManagementActivity target;

    /**
     * Each of these fields holds one view that was given a click listener in the constructor, and
     * is kept only so unbind() can remove that listener. One of them, set at the end of the
     * constructor, has no matching activity field, so this class holds the only reference to it.
     */
    private View view7f090d39;

    private View view7f0902b0;

    private View view7f090277;

    private View view7f09037b;

    private View view7f0902af;

    private View view7f090373;

    private View view7f090513;

    private View view7f0904f3;

    private View view7f090375;

    private View view7f090282;

    private View view7f0900a7;

    private View view7f0902b1;

    private View view7f0904d4;

    private View view7f090505;

    /**
     * Searches the activity's whole window, because the decor view is the root of everything set
     * with setContentView. The layout must already be set, or the required lookups below find
     * nothing and fail.
     */
    @UiThread
    public AssetManagementActivity_ViewBinding(AssetManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the binding in one pass. Every lookup is required, so a layout that lacks one of
     * these ids, or holds a view of a different class under one of them, stops construction with
     * an exception naming the field instead of leaving that field null.
     */
    @UiThread
    public AssetManagementActivity_ViewBinding(final AssetManagementActivity target, View source) {
        // Stored before any lookup so that unbind() has the activity to clear later.
        this.target = target;

        // Reused for every clickable view: it holds the raw View just long enough to cast it,
        // remember it for unbind() and attach its listener.
        View view;
        // The quoted text only describes the field in the error message raised when the view is
        // missing or of the wrong type; it does not affect the lookup.
        target.scannerView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'scannerView'", ZXingScannerView.class);
        target.ll_initiating_scanner = Utils.findRequiredViewAsType(source, R.id.ll_initiating_scanner, "field 'll_initiating_scanner'", LinearLayout.class);
        target.ll_asset_details_layout = Utils.findRequiredViewAsType(source, R.id.ll_asset_details_layout, "field 'll_asset_details_layout'", LinearLayout.class);
        target.ll_update_asset_details = Utils.findRequiredViewAsType(source, R.id.ll_update_asset_details, "field 'll_update_asset_details'", LinearLayout.class);
        target.ll_allocate_to_customer = Utils.findRequiredViewAsType(source, R.id.ll_allocate_to_customer, "field 'll_allocate_to_customer'", LinearLayout.class);
        target.fr_empty_scanner_results = Utils.findRequiredViewAsType(source, R.id.fr_empty_scanner_results, "field 'fr_empty_scanner_results'", FrameLayout.class);
        // Clickable views are fetched untyped first and cast afterwards, because the same View
        // object is needed three times: for the activity field, for this class's own field and for
        // setOnClickListener.
        view = Utils.findRequiredView(source, R.id.tv_rescan, "field 'tv_rescan' and method 'onClick'");
        target.tv_rescan = Utils.castView(view, R.id.tv_rescan, "field 'tv_rescan'", TextView.class);
        view7f090d39 = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a fast double tap on a control does not run the activity's handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onClick and passes the clicked view,
                // so the activity must tell the controls apart itself, for example by the view's
                // id.
                target.onClick(p0);
            }
        });
        // Heading and value text views are bound as plain fields with no listener.
        target.tv_asset_company_heading = Utils.findRequiredViewAsType(source, R.id.tv_asset_company_heading, "field 'tv_asset_company_heading'", TextView.class);
        target.tv_asset_company = Utils.findRequiredViewAsType(source, R.id.tv_asset_company, "field 'tv_asset_company'", TextView.class);
        target.tv_asset_type_heading = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_heading, "field 'tv_asset_type_heading'", TextView.class);
        target.tv_asset_type = Utils.findRequiredViewAsType(source, R.id.tv_asset_type, "field 'tv_asset_type'", TextView.class);
        target.tv_make_heading = Utils.findRequiredViewAsType(source, R.id.tv_make_heading, "field 'tv_make_heading'", TextView.class);
        target.tv_make = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tv_make'", TextView.class);
        target.tv_asset_model_heading = Utils.findRequiredViewAsType(source, R.id.tv_asset_model_heading, "field 'tv_asset_model_heading'", TextView.class);
        target.tv_asset_model = Utils.findRequiredViewAsType(source, R.id.tv_asset_model, "field 'tv_asset_model'", TextView.class);
        target.tv_asset_capacity_heading = Utils.findRequiredViewAsType(source, R.id.tv_asset_capacity_heading, "field 'tv_asset_capacity_heading'", TextView.class);
        target.tv_asset_capacity = Utils.findRequiredViewAsType(source, R.id.tv_asset_capacity, "field 'tv_asset_capacity'", TextView.class);
        target.tv_asset_number_heading = Utils.findRequiredViewAsType(source, R.id.tv_asset_number_heading, "field 'tv_asset_number_heading'", TextView.class);
        target.tv_asset_number = Utils.findRequiredViewAsType(source, R.id.tv_asset_number, "field 'tv_asset_number'", TextView.class);
        target.tv_customer_code = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tv_customer_code'", TextView.class);
        target.tv_allocated_date = Utils.findRequiredViewAsType(source, R.id.tv_allocated_date, "field 'tv_allocated_date'", TextView.class);
        target.tv_cust_name = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tv_cust_name'", TextView.class);
        target.tv_cust_address = Utils.findRequiredViewAsType(source, R.id.tv_cust_address, "field 'tv_cust_address'", TextView.class);
        target.tv_cust_deposit = Utils.findRequiredViewAsType(source, R.id.tv_cust_deposit, "field 'tv_cust_deposit'", TextView.class);
        target.cv_view_allocated_to_details = Utils.findRequiredViewAsType(source, R.id.cv_view_allocated_to_details, "field 'cv_view_allocated_to_details'", CardView.class);
        // The update and allocate cards are each both a field and a click source, and tapping
        // either one reaches onClick with that card as the argument.
        view = Utils.findRequiredView(source, R.id.cv_update_asset_details, "field 'cv_update_asset_details' and method 'onClick'");
        target.cv_update_asset_details = Utils.castView(view, R.id.cv_update_asset_details, "field 'cv_update_asset_details'", CardView.class);
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_allocate_to_customer, "field 'cv_allocate_to_customer' and method 'onClick'");
        target.cv_allocate_to_customer = Utils.castView(view, R.id.cv_allocate_to_customer, "field 'cv_allocate_to_customer'", CardView.class);
        view7f090277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The updated-details card and its text views are bound without listeners, like the detail
        // views above.
        target.cv_view_updated_asset_details = Utils.findRequiredViewAsType(source, R.id.cv_view_updated_asset_details, "field 'cv_view_updated_asset_details'", CardView.class);
        target.tv_profit_centre = Utils.findRequiredViewAsType(source, R.id.tv_profit_centre, "field 'tv_profit_centre'", TextView.class);
        target.tv_po_num = Utils.findRequiredViewAsType(source, R.id.tv_po_num, "field 'tv_po_num'", TextView.class);
        target.tv_po_date = Utils.findRequiredViewAsType(source, R.id.tv_po_date, "field 'tv_po_date'", TextView.class);
        target.tv_grn_num = Utils.findRequiredViewAsType(source, R.id.tv_grn_num, "field 'tv_grn_num'", TextView.class);
        target.tv_grn_date = Utils.findRequiredViewAsType(source, R.id.tv_grn_date, "field 'tv_grn_date'", TextView.class);
        target.tv_sap_asset_num = Utils.findRequiredViewAsType(source, R.id.tv_sap_asset_num, "field 'tv_sap_asset_num'", TextView.class);
        target.tv_mac_ser_num = Utils.findRequiredViewAsType(source, R.id.tv_mac_ser_num, "field 'tv_mac_ser_num'", TextView.class);
        target.tv_pur_value = Utils.findRequiredViewAsType(source, R.id.tv_pur_value, "field 'tv_pur_value'", TextView.class);
        target.et_profit_centre = Utils.findRequiredViewAsType(source, R.id.et_profit_centre, "field 'et_profit_centre'", EditText.class);
        target.et_po_number = Utils.findRequiredViewAsType(source, R.id.et_po_number, "field 'et_po_number'", EditText.class);
        target.fr_po_date_picker = Utils.findRequiredViewAsType(source, R.id.fr_po_date_picker, "field 'fr_po_date_picker'", FrameLayout.class);
        // The PO date field is bound without a listener, whereas the GRN date field below is both
        // bound and made clickable.
        target.et_po_date_picker = Utils.findRequiredViewAsType(source, R.id.et_po_date_picker, "field 'et_po_date_picker'", EditText.class);
        target.et_purchase_value = Utils.findRequiredViewAsType(source, R.id.et_purchase_value, "field 'et_purchase_value'", EditText.class);
        target.et_grn_number = Utils.findRequiredViewAsType(source, R.id.et_grn_number, "field 'et_grn_number'", EditText.class);
        target.fr_grn_date_picker = Utils.findRequiredViewAsType(source, R.id.fr_grn_date_picker, "field 'fr_grn_date_picker'", FrameLayout.class);
        // A click on the GRN date edit text goes to onClick just like a button, and its field is
        // still set so its text can be read.
        view = Utils.findRequiredView(source, R.id.et_grn_date_picker, "field 'et_grn_date_picker' and method 'onClick'");
        target.et_grn_date_picker = Utils.castView(view, R.id.et_grn_date_picker, "field 'et_grn_date_picker'", EditText.class);
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_sap_asset_number = Utils.findRequiredViewAsType(source, R.id.et_sap_asset_number, "field 'et_sap_asset_number'", EditText.class);
        target.et_mac_ser_number = Utils.findRequiredViewAsType(source, R.id.et_mac_ser_number, "field 'et_mac_ser_number'", EditText.class);
        // Like the other cards, cv_update has no handler of its own; its click reaches the shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.cv_update, "field 'cv_update' and method 'onClick'");
        target.cv_update = Utils.castView(view, R.id.cv_update, "field 'cv_update'", CardView.class);
        view7f0902af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_so_code = Utils.findRequiredViewAsType(source, R.id.et_so_code, "field 'et_so_code'", EditText.class);
        target.iv_load_so_details = Utils.findRequiredViewAsType(source, R.id.iv_load_so_details, "field 'iv_load_so_details'", ImageView.class);
        target.ll_so_details = Utils.findRequiredViewAsType(source, R.id.ll_so_details, "field 'll_so_details'", LinearLayout.class);
        target.et_so_name = Utils.findRequiredViewAsType(source, R.id.et_so_name, "field 'et_so_name'", EditText.class);
        target.et_so_address = Utils.findRequiredViewAsType(source, R.id.et_so_address, "field 'et_so_address'", EditText.class);
        // The activity field et_customer_distributor is filled from the view with id
        // et_customer_code. The field name and the layout id differ, so a rename of either one
        // must be carried over here by hand.
        view = Utils.findRequiredView(source, R.id.et_customer_code, "field 'et_customer_distributor' and method 'onClick'");
        target.et_customer_distributor = Utils.castView(view, R.id.et_customer_code, "field 'et_customer_distributor'", EditText.class);
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The load icon and the allocation date icon each forward to onClick as separate sources,
        // apart from the edit texts bound around them.
        view = Utils.findRequiredView(source, R.id.iv_load_customer_details, "field 'iv_load_customer_details' and method 'onClick'");
        target.iv_load_customer_details = Utils.castView(view, R.id.iv_load_customer_details, "field 'iv_load_customer_details'", ImageView.class);
        view7f090513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date_of_allocation, "field 'iv_date_of_allocation' and method 'onClick'");
        target.iv_date_of_allocation = Utils.castView(view, R.id.iv_date_of_allocation, "field 'iv_date_of_allocation'", ImageView.class);
        view7f0904f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_customer_details = Utils.findRequiredViewAsType(source, R.id.ll_customer_details, "field 'll_customer_details'", LinearLayout.class);
        // et_retailer is filled from the view with id et_customer_name, another place where the
        // field name and the layout id do not match.
        target.et_retailer = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'et_retailer'", EditText.class);
        target.et_customer_address = Utils.findRequiredViewAsType(source, R.id.et_customer_address, "field 'et_customer_address'", EditText.class);
        target.et_deposit_amount = Utils.findRequiredViewAsType(source, R.id.et_deposit_amount, "field 'et_deposit_amount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_date_of_allocation, "field 'et_date_of_allocation' and method 'onClick'");
        target.et_date_of_allocation = Utils.castView(view, R.id.et_date_of_allocation, "field 'et_date_of_allocation'", EditText.class);
        view7f090375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // cv_cust_allo forwards to onClick like the other cards.
        view = Utils.findRequiredView(source, R.id.cv_cust_allo, "field 'cv_cust_allo' and method 'onClick'");
        target.cv_cust_allo = Utils.castView(view, R.id.cv_cust_allo, "field 'cv_cust_allo'", CardView.class);
        view7f090282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.location_layout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'location_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add_location_layout, "field 'add_location_layout' and method 'onClick'");
        // The cast requires the layout to declare add_location_layout as a RelativeLayout or a
        // subclass of it, or construction fails here.
        target.add_location_layout = Utils.castView(view, R.id.add_location_layout, "field 'add_location_layout'", RelativeLayout.class);
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.location_failed = Utils.findRequiredViewAsType(source, R.id.location_failed, "field 'location_failed'", TextView.class);
        // The verify card and the add-images icon are the last two controls that get both a field
        // and a listener.
        view = Utils.findRequiredView(source, R.id.cv_verify_asset, "field 'cv_verify_asset' and method 'onClick'");
        target.cv_verify_asset = Utils.castView(view, R.id.cv_verify_asset, "field 'cv_verify_asset'", CardView.class);
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_images, "field 'iv_add_images' and method 'onClick'");
        target.iv_add_images = Utils.castView(view, R.id.iv_add_images, "field 'iv_add_images'", ImageView.class);
        view7f0904d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_images_holder = Utils.findRequiredViewAsType(source, R.id.ll_images_holder, "field 'll_images_holder'", LinearLayout.class);
        // The cast requires the layout to use CircleImageView, or a subclass of it, under this id.
        target.iv_customer_profile = Utils.findRequiredViewAsType(source, R.id.iv_customer_profile, "field 'iv_customer_profile'", CircleImageView.class);
        // The GRN date picker icon gets only a listener and no activity field. The description
        // therefore names only the method, and view7f090505 is the only reference kept to this
        // view.
        view = Utils.findRequiredView(source, R.id.iv_grn_date_picker, "method 'onClick'");
        view7f090505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor. It first clears the activity's view fields, then removes each
     * listener and drops this class's own references, and it may run only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled at once, which makes any second call fail
        // at the check below.
        AssetManagementActivity target = this.target;
        // A second call throws here rather than going on, because the listener fields below would
        // already be null and calling setOnClickListener on them would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's fields are null, so any activity code that touches these
        // views after unbind() gets a NullPointerException instead of a stale view.
        target.scannerView = null;
        target.ll_initiating_scanner = null;
        target.ll_asset_details_layout = null;
        target.ll_update_asset_details = null;
        target.ll_allocate_to_customer = null;
        target.fr_empty_scanner_results = null;
        target.tv_rescan = null;
        target.tv_asset_company_heading = null;
        target.tv_asset_company = null;
        target.tv_asset_type_heading = null;
        target.tv_asset_type = null;
        target.tv_make_heading = null;
        target.tv_make = null;
        target.tv_asset_model_heading = null;
        target.tv_asset_model = null;
        target.tv_asset_capacity_heading = null;
        target.tv_asset_capacity = null;
        target.tv_asset_number_heading = null;
        target.tv_asset_number = null;
        target.tv_customer_code = null;
        target.tv_allocated_date = null;
        target.tv_cust_name = null;
        target.tv_cust_address = null;
        target.tv_cust_deposit = null;
        target.cv_view_allocated_to_details = null;
        target.cv_update_asset_details = null;
        target.cv_allocate_to_customer = null;
        target.cv_view_updated_asset_details = null;
        target.tv_profit_centre = null;
        target.tv_po_num = null;
        target.tv_po_date = null;
        target.tv_grn_num = null;
        target.tv_grn_date = null;
        target.tv_sap_asset_num = null;
        target.tv_mac_ser_num = null;
        target.tv_pur_value = null;
        target.et_profit_centre = null;
        target.et_po_number = null;
        target.fr_po_date_picker = null;
        target.et_po_date_picker = null;
        target.et_purchase_value = null;
        target.et_grn_number = null;
        target.fr_grn_date_picker = null;
        target.et_grn_date_picker = null;
        target.et_sap_asset_number = null;
        target.et_mac_ser_number = null;
        target.cv_update = null;
        target.et_so_code = null;
        target.iv_load_so_details = null;
        target.ll_so_details = null;
        target.et_so_name = null;
        target.et_so_address = null;
        target.et_customer_distributor = null;
        target.iv_load_customer_details = null;
        target.iv_date_of_allocation = null;
        target.ll_customer_details = null;
        target.et_retailer = null;
        target.et_customer_address = null;
        target.et_deposit_amount = null;
        target.et_date_of_allocation = null;
        target.cv_cust_allo = null;
        target.location_layout = null;
        target.add_location_layout = null;
        target.location_failed = null;
        target.cv_verify_asset = null;
        target.iv_add_images = null;
        target.ll_images_holder = null;
        target.iv_customer_profile = null;

        // Each listener is an anonymous class that keeps the activity reachable through target, so
        // it is removed before the view reference is dropped.
        view7f090d39.setOnClickListener(null);
        view7f090d39 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f090277.setOnClickListener(null);
        view7f090277 = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        view7f0902af.setOnClickListener(null);
        view7f0902af = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
        view7f090513.setOnClickListener(null);
        view7f090513 = null;
        view7f0904f3.setOnClickListener(null);
        view7f0904f3 = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f090282.setOnClickListener(null);
        view7f090282 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f0904d4.setOnClickListener(null);
        view7f0904d4 = null;
        view7f090505.setOnClickListener(null);
        view7f090505 = null;
    }
}
