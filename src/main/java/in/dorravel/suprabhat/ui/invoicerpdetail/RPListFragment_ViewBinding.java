package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

/**
 * RPListFragment ViewBinding implementation using ButterKnife.
 * Binds views from the fragment layout to their corresponding fields.
 */
public class RPListFragment_ViewBinding implements Unbinder {
    private RPListFragment target;

    @UiThread
    public RPListFragment_ViewBinding(RPListFragment target, View source) {
        this.target = target;

        // Bind RecyclerView from XML to the corresponding field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_list, "field 'recyclerView'", RecyclerView.class);

        // Bind empty view from XML to the corresponding field.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RPListFragment target = this.target;
        // A second unbind fails fast here, so the view fields are cleared exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the fragment reference first lets it be collected even though this binder may
        // outlive its views.
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a destroyed layout.
        target.recyclerView = null;
        target.emptyView = null;
    }
}
