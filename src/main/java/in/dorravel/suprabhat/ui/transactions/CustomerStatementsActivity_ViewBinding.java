/*
 * Binds the views of CustomerStatementsActivity's layout to the activity's fields and sends clicks
 * on six of them to the activity's single onClick(View). The constructor looks up every view under
 * a root view and fails at once if one is absent or has the wrong type. It keeps the clickable
 * views in its own fields, and unbind later clears both the activity's fields and those listeners.
 * The binding has to be built after the content view is set, and it can be unbound only once.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerStatementsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private CustomerStatementsActivity target;

    /**
     * The clickable views are kept here, apart from the activity's typed fields, so unbind can
     * still detach their listeners after the activity's fields are nulled.
     */
    private View leftArrowLayoutView;
    private View rightArrowLayoutView;
    private View datePickerView;
    private View fromDateLayoutView;
    private View toDateLayoutView;
    private View goLayoutView;

    @UiThread
    public CustomerStatementsActivity_ViewBinding(CustomerStatementsActivity self) {
        // Uses the window's decor view as root, so each id is searched across the whole activity
        // window, including the layout given to setContentView.
        this(self, self.getWindow().getDecorView());
    }

    @UiThread
    public CustomerStatementsActivity_ViewBinding(final CustomerStatementsActivity target, View root) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class; the quoted text names the field in that message.
        target.rv_statement_details = Utils.findRequiredViewAsType(root, R.id.rv_statement_details, "field 'rv_statement_details'", RecyclerView.class);
        target.leftarrow = Utils.findRequiredViewAsType(root, R.id.leftarrow, "field 'leftarrow'", ImageView.class);
        // Each clickable view is first found as a plain View and then cast, so one lookup serves
        // both the listener and the typed field. Its description names the method too, so a
        // missing view reports both uses.
        leftArrowLayoutView = Utils.findRequiredView(root, R.id.leftarrow_layout, "field 'leftarrow_layout' and method 'onClick'");
        target.leftarrow_layout = Utils.castView(leftArrowLayoutView, R.id.leftarrow_layout, "field 'leftarrow_layout'", LinearLayout.class);
        // DebouncingOnClickListener suppresses a rapid repeat click before calling doClick. All
        // six listeners call the same target.onClick, which has to tell the views apart by the
        // View it receives.
        leftArrowLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        rightArrowLayoutView = Utils.findRequiredView(root, R.id.rightarrow_layout, "field 'rightarrow_layout' and method 'onClick'");
        target.rightarrow_layout = Utils.castView(rightArrowLayoutView, R.id.rightarrow_layout, "field 'rightarrow_layout'", LinearLayout.class);
        rightArrowLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rightarrow = Utils.findRequiredViewAsType(root, R.id.rightarrow, "field 'rightarrow'", ImageView.class);
        datePickerView = Utils.findRequiredView(root, R.id.text_datepicker, "field 'text_datepicker' and method 'onClick'");
        target.text_datepicker = Utils.castView(datePickerView, R.id.text_datepicker, "field 'text_datepicker'", TextView.class);
        datePickerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_opening_balance = Utils.findRequiredViewAsType(root, R.id.tv_opening_balance, "field 'tv_opening_balance'", TextView.class);
        target.tv_closing_balance = Utils.findRequiredViewAsType(root, R.id.tv_closing_balance, "field 'tv_closing_balance'", TextView.class);
        fromDateLayoutView = Utils.findRequiredView(root, R.id.rl_fromdate, "field 'rl_fromdate' and method 'onClick'");
        target.rl_fromdate = Utils.castView(fromDateLayoutView, R.id.rl_fromdate, "field 'rl_fromdate'", RelativeLayout.class);
        fromDateLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        toDateLayoutView = Utils.findRequiredView(root, R.id.rl_todate, "field 'rl_todate' and method 'onClick'");
        target.rl_todate = Utils.castView(toDateLayoutView, R.id.rl_todate, "field 'rl_todate'", RelativeLayout.class);
        toDateLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        goLayoutView = Utils.findRequiredView(root, R.id.rl_go, "field 'rl_go' and method 'onClick'");
        target.rl_go = Utils.castView(goLayoutView, R.id.rl_go, "field 'rl_go'", RelativeLayout.class);
        goLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_fromdate = Utils.findRequiredViewAsType(root, R.id.tv_fromdate, "field 'tv_fromdate'", TextView.class);
        target.tv_todate = Utils.findRequiredViewAsType(root, R.id.tv_todate, "field 'tv_todate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerStatementsActivity target = this.target;
        // A second call to unbind throws here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the check above fails on any later call.
        this.target = null;

        // Nulling the activity's fields drops its references into the view tree, so code running
        // after unbind sees null instead of views from a torn-down layout.
        target.rv_statement_details = null;
        target.leftarrow = null;
        target.leftarrow_layout = null;
        target.rightarrow_layout = null;
        target.rightarrow = null;
        target.text_datepicker = null;
        target.tv_opening_balance = null;
        target.tv_closing_balance = null;
        target.rl_fromdate = null;
        target.rl_todate = null;
        target.rl_go = null;
        target.tv_fromdate = null;
        target.tv_todate = null;

        // Removing each listener cuts the link from the view back to the activity, since every
        // anonymous listener captures target.
        leftArrowLayoutView.setOnClickListener(null);
        leftArrowLayoutView = null;
        rightArrowLayoutView.setOnClickListener(null);
        rightArrowLayoutView = null;
        datePickerView.setOnClickListener(null);
        datePickerView = null;
        fromDateLayoutView.setOnClickListener(null);
        fromDateLayoutView = null;
        toDateLayoutView.setOnClickListener(null);
        toDateLayoutView = null;
        goLayoutView.setOnClickListener(null);
        goLayoutView = null;
    }
}
