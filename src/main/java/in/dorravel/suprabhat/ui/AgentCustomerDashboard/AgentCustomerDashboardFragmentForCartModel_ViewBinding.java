/*
 * Connects the cart-model dashboard fragment's fields to views inside a given root view and routes
 * clicks on the contact icon to the fragment's onClick. The constructor looks up every view by id
 * and type. unbind clears the same fields and the listener so the fragment stops holding them, and
 * it may run only once per binding.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class AgentCustomerDashboardFragmentForCartModel_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binding has already been
     * unbound.
     */
    private AgentCustomerDashboardFragmentForCartModel target;

    /**
     * Kept only so that unbind can remove the click listener, because the fragment has no field
     * for this icon.
     */
    private View contactIconView;

    @UiThread
    public AgentCustomerDashboardFragmentForCartModel_ViewBinding(final AgentCustomerDashboardFragmentForCartModel target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type, and the description string names the field in that error. Here listView is a
        // RecyclerView bound to the quick-actions grid id.
        target.listView = Utils.findRequiredViewAsType(source, R.id.cd_grid_quick_actions, "field 'listView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView'", RecyclerView.class);
        target.multi_filter_icon = Utils.findRequiredViewAsType(source, R.id.multi_filter_icon, "field 'multi_filter_icon'", LinearLayout.class);
        target.cd_logo = Utils.findRequiredViewAsType(source, R.id.cd_logo, "field 'cd_logo'", ImageView.class);
        target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
        target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
        target.tv_customer_id = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tv_customer_id'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.mygrid, "field 'gridView'", GridView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.serverBannerLayout = Utils.findRequiredViewAsType(source, R.id.banners_layout, "field 'serverBannerLayout'", FrameLayout.class);
        target.defaultBannerLayout = Utils.findRequiredViewAsType(source, R.id.default_banner_layout, "field 'defaultBannerLayout'", FrameLayout.class);
        target.defaultRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'defaultRadioButton'", RadioButton.class);
        target.promotions_view_pager = Utils.findRequiredViewAsType(source, R.id.promotions_viewpager, "field 'promotions_view_pager'", ViewPager.class);
        target.cantact_layout = Utils.findRequiredViewAsType(source, R.id.call_supplier, "field 'cantact_layout'", LinearLayout.class);
        // Looked up without a type, because only setOnClickListener is needed.
        view = Utils.findRequiredView(source, R.id.contact_icon_image, "method 'onClick'");
        contactIconView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentCustomerDashboardFragmentForCartModel target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails the check above.
        this.target = null;

        target.listView = null;
        target.et_search = null;
        target.recyclerView = null;
        target.multi_filter_icon = null;
        target.cd_logo = null;
        target.tv_supplier_name = null;
        target.tv_customer_name = null;
        target.tv_customer_id = null;
        target.gridView = null;
        target.radioGroup = null;
        target.serverBannerLayout = null;
        target.defaultBannerLayout = null;
        target.defaultRadioButton = null;
        target.promotions_view_pager = null;
        target.cantact_layout = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        contactIconView.setOnClickListener(null);
        contactIconView = null;
    }
}
