/*
 * RecyclerView adapter that shows one row per dashboard icon, built from two parallel lists of
 * resource ids: one for the label string and one for the drawable. A tap on a row reports that
 * row's label text to the onIconClick listener. That listener is the AgentDashboardActivity passed
 * to the constructor.
 */
package in.dorravel.suprabhat.ui.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecylerAdapterForSupplierIcons extends RecyclerView.Adapter<RecylerAdapterForSupplierIcons.ViewHolder> {


    /**
     * The lists are read at the same index and getItemCount follows iconResIds, so if iconNameIds
     * is shorter, binding the extra rows throws.
     */
    ArrayList<Integer> iconNameIds;
    ArrayList<Integer> iconResIds;
    private onIconClick mEditorListener;

    public RecylerAdapterForSupplierIcons(AgentDashboardActivity editorListener, ArrayList<Integer> iconsNameIds, ArrayList<Integer> iconResIds) {
        this.iconNameIds = iconsNameIds;
        this.iconResIds = iconResIds;
        mEditorListener = editorListener;
    }

    @Override
    public int getItemCount() {
        return iconResIds.size();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Integer iconNameIds = this.iconNameIds.get(position);
        Integer iconResId = this.iconResIds.get(position);
        holder.mIcon.setImageResource(iconResId);
        // An Integer argument unboxes to the int overload of setText, so the value is loaded as a
        // string resource id rather than printed as a number.
        holder.mIconName.setText(iconNameIds);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the displayed label text rather than the resource id, so the listener
                // receives the localized string.
                mEditorListener.onIconClick(holder.mIconName.getText().toString());
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies its layout params.
        View productView = inflater.inflate(R.layout.layout_supplierdashboard_icons_view, parent, false);
        return new ViewHolder(productView);
    }

    /**
     * Implemented by the dashboard activity; it receives the label text of the tapped icon.
     */
    public interface onIconClick {

        public void onIconClick(String iconName);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        @Nullable
        ImageView mIcon;

        @BindView(R.id.tv_icon_name)
        @Nullable
        TextView mIconName;
        public final View mView;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills mIcon and mIconName through the generated ViewHolder_ViewBinding. Either can
            // stay null, because both bindings are optional.
            ButterKnife.bind(this, view);
            mView = view;

        }


    }
}
