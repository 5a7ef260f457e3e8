/*
 * Shows a customer's image in an untitled dialog, loaded with Picasso from a URL given to
 * newInstance, and dismisses itself when the cancel button is tapped. newInstance stores the URL
 * in the fragment arguments under "imageURL" and onCreate reads it back. onCreateView then
 * inflates the layout, binds the views and loads the image, so binding must come before the load.
 * A null or blank URL sets no_image as the background, and a failed load shows it as the image.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

public class CustomerImageDialog extends BaseDialogFragment {

    @BindView(R.id.customerImageView)
    ImageView customerImageView;
    String imageUrl;

    @BindView(R.id.button_cancel)
    Button button_cancel;

    public static CustomerImageDialog newInstance(String imageUrl) {
        CustomerImageDialog dialogFragment = new CustomerImageDialog();
        Bundle args = new Bundle();
        // Arguments are kept when the system recreates the fragment, unlike a constructor
        // parameter, so the URL is still there after recreation.
        args.putString("imageURL", imageUrl);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key must match the one written in newInstance.
        imageUrl = getArguments().getString("imageURL");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the window's content is set, which is why it comes
        // before the view is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.delivery_customer_image_view, container, false);

        ButterKnife.bind(this, view);
        // A URL of only spaces counts as empty; for example "   " takes the else branch.
        if (imageUrl != null && !imageUrl.trim().equals("")) {

            Picasso.with(SuprabhatApplication.getInstance()).load(imageUrl).error(R.drawable.no_image).into(customerImageView);
        } else {
            customerImageView.setBackgroundResource(R.drawable.no_image);

        }


        return view;
    }


    @OnClick({R.id.button_cancel})
    public void onClick(View v) {

        if (v.getId() == R.id.button_cancel) {
            dismiss();
        }


    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


}
