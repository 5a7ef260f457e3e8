/*
 * Shows a list of postal addresses as rows with a radio image and lets the user pick one.
 * onCreateViewHolder inflates a row with a 5 dp end margin, and onBindViewHolder joins the address
 * parts into up to four text lines, hiding lines that come out empty. The adapter keeps one
 * selected address and the radio image showing it. A row tap moves the selection, flags the
 * address with setSelected and reports it to the context through AddressSelectionInteractions.
 * updateRecycler swaps the list and clears the selection.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;

public class RecyclerAdapterForUserAddresses extends RecyclerView.Adapter<RecyclerAdapterForUserAddresses.ViewHolder> {
    /**
     * The list shown; updateRecycler replaces the reference.
     */
    ArrayList<CartUserPostalAddress> addresses;
    /**
     * The radio image last turned on, kept so the next selection can turn it off; the row may
     * since have been rebound to another address.
     */
    ImageView selectedRadioImage = null;
    /**
     * The address picked last, compared by identity in onBindViewHolder; null while nothing is
     * chosen.
     */
    CartUserPostalAddress selectedAddress = null;
    AddressSelectionInteractions listener = null;
    /**
     * Supplies the party name shown when an address has no customer name.
     */
    CartUserData userData = null;


    /**
     * The context must implement AddressSelectionInteractions, or the cast throws
     * ClassCastException; storeType is not kept.
     */
    public RecyclerAdapterForUserAddresses(Context context, ArrayList<CartUserPostalAddress> addresses, String storeType, CartUserData pUserData) {
        listener = (AddressSelectionInteractions) context;
        this.addresses = addresses;
        userData = pUserData;
    }

    public interface AddressSelectionInteractions {
        void onAddressSelected(CartUserPostalAddress selectedAddress);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * The old selection is reset before notifyDataSetChanged, so no row of the new list binds as
     * selected, even when it holds the same address object.
     */
    public void updateRecycler(ArrayList<CartUserPostalAddress> addresses) {
        this.addresses = addresses;
        // The radio is reset via setImageResource, the same way binding and clicks set it.
        if(selectedRadioImage != null)
            selectedRadioImage.setImageResource(R.drawable.radio_off_light);
        // setSelected(0) clears the flag on the address object itself, which lives on outside this
        // adapter.
        if(selectedAddress != null)
            selectedAddress.setSelected(0);
        selectedAddress = null;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterForUserAddresses.ViewHolder holder, int position) {
        CartUserPostalAddress address = addresses.get(position);
        final String name = address.getcustName();
        final String mobileNumber = address.getMobileNumber();
        // A house number is joined to address1 with ", ": "12" and "Main Road" give "12, Main
        // Road". Without a house number only address1 is used, and it may be null.
        String houseNoAndAddress2 = address.getHouseNo();
        String actual_address = "";
        if (houseNoAndAddress2 != null && !houseNoAndAddress2.isEmpty() && houseNoAndAddress2.length() > 0) {
            actual_address = houseNoAndAddress2 + ", " + address.getAddress1();
        } else {
            actual_address = address.getAddress1();
        }
        String address2 = address.getAddress2();
        final String landMark = address.getLandMark();
        final String city = address.getCity();
        final String district = address.getDistrict();
        final String state = address.getStateGeoId();
        final String pincode = address.getPostalCode();
        final String addressTypeStatus = address.getAddressType();


        if (address2 != null && !address2.isEmpty()) {
            holder.actual_address2.setVisibility(View.VISIBLE);
            holder.actual_address2.setText(address2);
        } else {
            holder.actual_address2.setVisibility(View.GONE);
        }

        if (name != null && !name.isEmpty()) {
            holder.type_of_name.setVisibility(View.VISIBLE);
            holder.type_of_name.setText(name);
        } else {
            // With no customer name, the row shows the user data's party name instead and leaves
            // the visibility as it was.
            holder.type_of_name.setText(userData.getPartyName());
        }

        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            holder.actual_mobileNo.setVisibility(View.VISIBLE);
            holder.actual_mobileNo.setText("Mobile: " + mobileNumber);
        } else {
            holder.actual_mobileNo.setVisibility(View.GONE);
        }

        // A null address line becomes empty text.
        actual_address = actual_address == null ? "" : actual_address;
        holder.actual_address.setText(actual_address);

        String landMarkAndCity = landMark == null ? "" : landMark;
        holder.land_mark_and_city.setText(landMarkAndCity);

        // Landmark and city: "Near Park" and "Pune" give "Near Park, Pune", no landmark gives
        // "Pune", and a landmark with a null city gives "Near Park, ". The line hides only when
        // both are missing.
        landMarkAndCity = landMark == null ? "" : landMark;
        if (!landMarkAndCity.isEmpty()) {
            landMarkAndCity = landMarkAndCity + ", " + (city == null ? "" : city);
        } else {
            landMarkAndCity = city == null ? "" : city;
        }

        if (!landMarkAndCity.isEmpty()) {
            holder.land_mark_and_city.setVisibility(View.VISIBLE);
            holder.land_mark_and_city.setText(landMarkAndCity);
        } else {
            holder.land_mark_and_city.setVisibility(View.GONE);
        }

        // Each step appends only while the text is non-empty: "Dist", "State" and "400001" give
        // "Dist, State- 400001". A missing district leaves the text empty and hides the line, even
        // when state and pincode are present.
        String districtStatePinCode = "";
        districtStatePinCode = district == null ? "" : district;
        districtStatePinCode = !districtStatePinCode.isEmpty() ? districtStatePinCode + ", " + (state == null ? "" : state) : districtStatePinCode;
        districtStatePinCode = !districtStatePinCode.isEmpty() ? districtStatePinCode + "- " + (pincode == null ? "" : pincode) : districtStatePinCode;
        if (!districtStatePinCode.isEmpty()) {
            holder.district_state_and_pincode.setVisibility(View.VISIBLE);
            holder.district_state_and_pincode.setText(districtStatePinCode);
        } else {
            holder.district_state_and_pincode.setVisibility(View.GONE);
        }
        // A bound row shows selected only when it holds the currently selected address.
        if (address == selectedAddress) {
            holder.img_radioSelection.setImageResource(R.drawable.radio_on_light);
            // Rebinding the selected address points selectedRadioImage at the holder now showing
            // it.
            selectedRadioImage = holder.img_radioSelection;
        } else {
            holder.img_radioSelection.setImageResource(R.drawable.radio_off_light);
        }
        // The listener captures this bind's address and holder and replaces the one set at the
        // previous bind.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous row's radio is turned off and the previous address's flag cleared
                // before this one is marked, so only one address holds the flag set here.
                if (selectedRadioImage != null) {
                    selectedRadioImage.setImageResource(R.drawable.radio_off_light);
                } if (selectedAddress != null) {
                    selectedAddress.setSelected(0);
                }
                // The selection is recorded before the check below, so an address without address1
                // still becomes selected and shows its radio on.
                address.setSelected(1);
                selectedAddress = address;
                holder.img_radioSelection.setImageResource(R.drawable.radio_on_light);
                selectedRadioImage = holder.img_radioSelection;
                // The listener is told only when address1 is present.
                if (address.getAddress1() != null && !address.getAddress1().isEmpty()) {
                    listener.onAddressSelected(address);
                } else {
                    // The snackbar is anchored to actual_address2, a view looked up as optional;
                    // its "ok" action only dismisses it.
                    Snackbar snackbar = Snackbar.make(holder.actual_address2, "Please select valid shipment address", Snackbar.LENGTH_LONG);
                    snackbar.setAction("ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    snackbar.show();
                }

            }
        });
    }

    @Override
    public RecyclerAdapterForUserAddresses.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cart_prerequisites_check_addresses_list, parent, false);
        // The LinearLayout params replace the inflated ones: full width, content height, and a
        // right margin of 5 dp converted by ViewUtil.dpToPx.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, ViewUtil.dpToPx(5), 0);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fr_main)
        @Nullable
        FrameLayout fr_main;

        @BindView(R.id.tv_addressedit)
        @Nullable
        TextView tv_addressEdit;


        @BindView(R.id.actual_address)
        @Nullable
        TextView actual_address;


        @BindView(R.id.actual_address2)
        @Nullable
        TextView actual_address2;

        @BindView(R.id.land_mark_and_city)
        @Nullable
        TextView land_mark_and_city;

        @BindView(R.id.district_state_and_pincode)
        @Nullable
        TextView district_state_and_pincode;

        @BindView(R.id.type_of_name)
        TextView type_of_name;


        @BindView(R.id.actual_mobileNo)
        TextView actual_mobileNo;

        @BindView(R.id.img_inactiveradiobutton)
        ImageView img_radioSelection;

        /**
         * The row's root view, which takes the selection taps.
         */
        public View mView = null;


        public ViewHolder(View view) {
            super(view);
            // Binding runs in the constructor, so the view fields are filled before the adapter
            // binds any data.
            ButterKnife.bind(this, view);
            mView = view;

        }

    }
}
