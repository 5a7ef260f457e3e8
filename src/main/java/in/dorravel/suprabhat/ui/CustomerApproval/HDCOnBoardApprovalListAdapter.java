/*
 * Shows customer onboarding records awaiting approval in a RecyclerView, one card per record with
 * name, address, date, phone, status and a profile picture. Each row reports taps back through
 * CustomerApprovalClick: a tap on the card passes the record with isEdit false, and a tap on the
 * edit icon passes it with true. The list is held by reference from the caller and replaced as a
 * whole by updateCustomerApprovalList, which redraws every row. Each holder reads the theme colour
 * once, when it is created, to tint the row arrow.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;

import java.util.List;

public class HDCOnBoardApprovalListAdapter extends  RecyclerView.Adapter<HDCOnBoardApprovalListAdapter.ViewHolder>{

    /**
     * Receives row taps and must be non-null, because the click handlers call it without a check.
     */
    CustomerApprovalClick listener;
    List<HDCOnBoardModel> approvalList;
    /**
     * Colour string parsed by Color.parseColor, for example "#FF5722". A non-empty value that
     * cannot be parsed throws when a holder is created.
     */
    String appThemeColorCode;

    public interface CustomerApprovalClick{
        void onCustomerApprovalClick(HDCOnBoardModel model, boolean isEdit);
    }

    public HDCOnBoardApprovalListAdapter(CustomerApprovalClick listener, List<HDCOnBoardModel> approvalList, String appThemeColorCode) {
        this.listener = listener;
        this.approvalList = approvalList;
        this.appThemeColorCode = appThemeColorCode;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so both the constructor and the update method need a
        // non-null list.
        return approvalList.size();
    }

    public void updateCustomerApprovalList(List<HDCOnBoardModel> approvalList){
        this.approvalList = approvalList;
        // Redraws all rows rather than working out what changed, so every visible row is bound
        // again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HDCOnBoardModel model = approvalList.get(position);
        holder.tv_name.setText(model.getCustomerName());
        holder.tv_address.setText(model.getAddress1());
        holder.tv_date.setText(model.getCreatedDateStr());
        holder.tv_phone_no.setText(model.getContactNumber());
        // The label beside tv_region is renamed so that field shows the record's status text,
        // which may wrap over several lines.
        holder.tvRegion.setText("Approval Status");
        holder.tv_region.setText(model.getStatus());
        holder.tv_region.setSingleLine(false);


        // Both status views are hidden on every row, so only the renamed region field carries the
        // status.
        holder.tvApprovalStatus.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);
        holder.customerProfileImage.setVisibility(View.VISIBLE);



        // With a non-empty URL, Picasso loads the picture and falls back to the noproduct drawable
        // on error, and a tap opens the image in a dialog. setOnClickListener also makes the view
        // clickable again after an earlier bind with an empty URL turned that off.
        if(model.getProfileImageUrl()!=null && !model.getProfileImageUrl().isEmpty()){
            Picasso.with(SuprabhatApplication.getInstance()).load(model.getProfileImageUrl()).error(R.drawable.noproduct).into(holder.customerProfileImage);
            holder.customerProfileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Works only when the row's context is an AppCompatActivity. Otherwise the
                        // cast fails and the exception text is shown as a toast.
                        AppCompatActivity activity = (AppCompatActivity) v.getContext();
                        CustomerImageDialog fragment = CustomerImageDialog.newInstance( model.getProfileImageUrl());
                        fragment.show(activity.getSupportFragmentManager(), "HDCOnBoardImageView");
                    }catch(Exception e){
                        Toast.makeText(SuprabhatApplication.getInstance(), e.toString(), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }else{
            // The image click listener is cleared in this branch, so a recycled holder does not
            // keep the previous row's listener.
            Picasso.with(SuprabhatApplication.getInstance()).load(R.drawable.noproduct).into(holder.customerProfileImage);
            holder.customerProfileImage.setOnClickListener(null);
            holder.customerProfileImage.setClickable(false);
        }
        // Only the exact string "Y" shows the edit icon; null, "y" or any other value hides it.
        if(model.getIsEditable()!=null&&model.getIsEditable().equals("Y")){
            holder.iv_edit.setVisibility(View.VISIBLE);
        }else {
            holder.iv_edit.setVisibility(View.GONE);
        }


        // These listeners are set again on each bind and capture this position's model, so a
        // recycled holder reports the record it now shows.
        holder.cv_parent_view.setOnClickListener(view -> {
            listener.onCustomerApprovalClick(model,false);
        });

        holder.iv_edit.setOnClickListener(view -> {
            listener.onCustomerApprovalClick(model,true);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_approval_list_item,parent, false);
        return new  ViewHolder(itemView);
    }

    /**
     * An inner rather than static class, so the constructor can read the adapter's
     * appThemeColorCode.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_phone_no)
        TextView tv_phone_no;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.tv_region)
        TextView tv_region;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        @BindView(R.id.cv_parent_view)
        CardView cv_parent_view;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tvRegion)
        TextView tvRegion;

        @BindView(R.id.tvApprovalStatus)
        TextView tvApprovalStatus;

        @BindView(R.id.iv_edit)
        ImageView iv_edit;

        @BindView(R.id.customerProfileImage)
        CircleImageView customerProfileImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs before the tint, since iv_arrow stays null until ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            // The tint applies only above API level 23 and only with a non-empty colour code.
            // Otherwise the arrow keeps the colour from its layout.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if(appThemeColorCode!=null && !appThemeColorCode.isEmpty())
                    iv_arrow.setColorFilter(Color.parseColor(appThemeColorCode), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
