/*
 * Shows a form that collects a from/to date range and, when the customer has more than one
 * subscription, a subscription choice, and then asks the presenter to send a no-milk request. The
 * customer id, screen type, subscription list and chosen subscription id are static, so every
 * instance shares them. newInstance and onCreate both write these values, and Instance replaces
 * the list. The lifecycle order matters: onCreate injects the presenter, onCreateView binds views
 * and attaches the presenter, and onViewCreated builds the date pickers that updateUI reads. The
 * request outcome is shown as a toast or through the activity, and is then passed to the optional
 * callback.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkMvpView;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkPresenter;
import in.dorravel.suprabhat.ui.customernomilk.CustomerSubscriptionSpinnerAdapter;
import in.dorravel.suprabhat.util.DatePickerHelper;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerNoMilkFragment extends BaseFragment implements CustomerNoMilkMvpView {

    /**
     * Static and shared across instances, and replaced by newInstance, by onCreate from the
     * arguments, and by Instance. A size of 1 selects that subscription automatically, and a size
     * above 1 shows the spinner.
     */
    static List<SubscriptionsDataListResponse> subscriptionList;

    @Inject
    CustomerNoMilkPresenter presenter;

    DatePickerHelper fromDatePicker;
    DatePickerHelper toDatePicker;

    private static String mCustomerId;
    private static int mScreenType;
    /**
     * Set from the only subscription in makeNoMilkRequest, or from the spinner listener in
     * updateUI. It stays null when the list is empty or null.
     */
    private static String mSubscriptionId;

    @BindView(R.id.cnm_date_from)
    EditText mFromDateView;
    @BindView(R.id.cnm_date_to)
    EditText mToDateView;
    @BindView(R.id.cnm_description)
    TextView mDescriptionView;

    @BindView(R.id.subscriptions_list)
    Spinner cd_subscriptions_list;

    @BindView(R.id.subscriptions_layout)
    LinearLayout cd_subscriptions_layout;

    @BindView(R.id.subscriptions_layout_heading)
    LinearLayout cd_subscriptions_layout_heading;

    CustomerSubscriptionSpinnerAdapter subscriptionAdapter;

    CustomerNoMilkDialogFragment.Callback callback;

    /**
     * The no-argument newInstance installs this listener, so callers that want no notifications
     * still get a non-null callback.
     */
    CustomerNoMilkDialogFragment.Callback noOpCallback = new CustomerNoMilkDialogFragment.Callback(){

        @Override
        public void onNoMilkRequestSuccessful() {}

        @Override
        public void onNoMilkRequestFailure() {}
    };

    static {
        // Runs once when the class loads and turns on vector drawable support from resources for
        // the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public interface Callback {
        void onNoMilkRequestSuccessful();
        void onNoMilkRequestFailure();
    }

    /**
     * The value of presenter.getLastWeekIndentCount() decides which picker constructor is used.
     * For "Y", in any case, both pickers get an extra "Y" argument. Every date-set path redraws
     * the form through updateUI, which treats the string "fromDate" as a change made in the
     * from-picker.
     */
    private void initialize() {
        if (presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
            fromDatePicker = new DatePickerHelper(getActivity(),"Y","fromDate", new DatePickerHelper.DateSetListener() {
                @Override
                public void onDateSet(int year, int month, int dayOfMonth) {
                    updateUI("");
                }

                @Override
                public void onDateSet(int year, int month, int dayOfMonth, String formattedDate) {
                    updateUI(formattedDate);
                }
            });
            toDatePicker = new DatePickerHelper(getActivity(),"Y","toDate", new DatePickerHelper.DateSetListener() {
                @Override
                public void onDateSet(int year, int month, int dayOfMonth) {
                    updateUI("");
                }

                @Override
                public void onDateSet(int year, int month, int dayOfMonth, String formattedDate) {
                    updateUI(formattedDate);
                }
            });
        } else {
            fromDatePicker = new DatePickerHelper(getActivity(), "fromDate", new DatePickerHelper.DateSetListener() {
                @Override
                public void onDateSet(int year, int month, int dayOfMonth) {
                    updateUI("");
                }

                @Override
                public void onDateSet(int year, int month, int dayOfMonth, String formattedDate) {
                    updateUI(formattedDate);
                }
            });
            toDatePicker = new DatePickerHelper(getActivity(), "toDate", new DatePickerHelper.DateSetListener() {
                @Override
                public void onDateSet(int year, int month, int dayOfMonth) {
                    updateUI("");
                }

                @Override
                public void onDateSet(int year, int month, int dayOfMonth, String formattedDate) {
                    updateUI(formattedDate);
                }
            });
        }

        // Tapping a date field opens its picker instead of letting the user type into it.
        mFromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDatePicker.show();
            }
        });

        mToDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDatePicker.show();
            }
        });
        // The first draw fills both fields and the description from the pickers' initial dates and
        // sets up the spinner. It has to come after both pickers exist because updateUI reads
        // them.
        updateUI("");
    }

    /**
     * Without a presenter or a network connection, only a snack bar is shown and no request is
     * sent. Screen type 2 sends a customer request; any other value, for example 1, sends a
     * retailer request. Both requests take the dates currently selected in the two pickers.
     */
    private void makeNoMilkRequest() {

        if(presenter != null && isNetworkConnectedForSnackBar()) {
            if (subscriptionList != null && subscriptionList.size() == 1) {
                mSubscriptionId = subscriptionList.get(0).getSubscriptionId();
            }
            if (mScreenType == 2) {
                // With one subscription its id is used; otherwise mSubscriptionId comes from the
                // spinner, which is shown only with more than one subscription.
                presenter.makeNoMilkRequest(mCustomerId, mSubscriptionId, fromDatePicker.getSelectedDate(), toDatePicker.getSelectedDate());
            } else {
                presenter.makeRetailerNoMilkRequest(mCustomerId, mSubscriptionId, fromDatePicker.getSelectedDate(), toDatePicker.getSelectedDate());
            }
        }else{
            showSnackbar();
        }
    }

    /**
     * Writes the customer id, screen type and list into the shared static fields straight away and
     * also copies them into the arguments, so onCreate can restore them after the fragment is
     * recreated. The list must be an ArrayList because of the casts. The callback is kept only in
     * a field, not in the arguments.
     */
    public static CustomerNoMilkFragment newInstance(List<SubscriptionsDataListResponse> subscriptionList,String customerId,int screenTpe,CustomerNoMilkDialogFragment.Callback callback) {
        CustomerNoMilkFragment fragment = new CustomerNoMilkFragment();
        Bundle args = new Bundle();
        mCustomerId = customerId;
        mScreenType = screenTpe;
        CustomerNoMilkFragment.subscriptionList = (ArrayList) subscriptionList;
        args.putString("customer_id", customerId);
        args.putInt("screen_type",screenTpe);
        args.putParcelableArrayList("subscriptionList", (ArrayList)subscriptionList);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }


    
    /**
     * The spinner and its heading appear only when there are two or more subscriptions. Each call
     * builds a new adapter and then restores the previous selection, but only if it is a valid
     * index above 0. When fromToDate is "fromDate", both fields show the from date and
     * toDatePicker receives that date through setFromSelectedDates. In every other case each field
     * shows its own picker's date. The description then reads as the template text followed by
     * "<from> to <to>".
     */
    private void updateUI(String fromToDate) {
        if (subscriptionList != null && subscriptionList.size() > 1) {
            cd_subscriptions_layout.setVisibility(View.VISIBLE);
            cd_subscriptions_layout_heading.setVisibility(View.VISIBLE);

            int selectedPosition = cd_subscriptions_list.getSelectedItemPosition();
            subscriptionAdapter = new CustomerSubscriptionSpinnerAdapter(getActivity(), R.layout.route_spinner_item, R.id.listitem_ac_route, subscriptionList);

            cd_subscriptions_list.setAdapter(subscriptionAdapter);
            if (selectedPosition > 0 && selectedPosition < subscriptionList.size()) {
                cd_subscriptions_list.setSelection(selectedPosition);
            }

            cd_subscriptions_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mSubscriptionId = subscriptionList.get(position).getSubscriptionId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }else{
            cd_subscriptions_layout.setVisibility(View.GONE);
            cd_subscriptions_layout_heading.setVisibility(View.GONE);
        }

        if(fromToDate != null && fromToDate.equalsIgnoreCase("fromDate")){
            mFromDateView.setText(fromDatePicker.getFormattedDate());
            mToDateView.setText(fromDatePicker.getFormattedDate());
            toDatePicker.setFromSelectedDates(fromDatePicker.getSelectedDate(),fromDatePicker.getmFormattedDate());
        } else {
            mFromDateView.setText(fromDatePicker.getFormattedDate());
            mToDateView.setText(toDatePicker.getFormattedDate());
        }

        String descriptionText = getString(R.string.cnm_no_milk_description);
        String fromDateText = fromDatePicker.getFormattedDate();
        String toDateText = toDatePicker.getFormattedDate();

        mDescriptionView.setText(descriptionText + " " + fromDateText + " to " + toDateText);

    }

    /**
     * Replaces the shared list and redraws the form. It needs the views and both pickers to exist,
     * so it only works after onViewCreated.
     */
    public void Instance(List<SubscriptionsDataListResponse> subscriptionListResponse){
         subscriptionList = subscriptionListResponse;
         updateUI("");
    }

    /**
     * Casts the host to BaseActivity, so this fragment has to be hosted by one.
     */
    @Override
    public void onAPICallStarted(int message) {
        ((BaseActivity) getActivity()).showProgressbar(message);
    }

    @OnClick(R.id.button_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                makeNoMilkRequest();
                break;
        }

    }

    /**
     * Values from the arguments override whatever another instance left in the static fields.
     * Injection happens here, before onCreateView calls presenter.attachView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            mScreenType = getArguments().getInt("screen_type");
            subscriptionList = getArguments().getParcelableArrayList("subscriptionList");
        }
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customer_nomilk_fragment, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    /**
     * Detaching the presenter here stops it from calling back into views that have been destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Stops the progress bar, shows the message, and reports a failure to the callback when one is
     * set. After the fragment is recreated the callback field is null.
     */
    @Override
    public void onError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToastLong(getContext(), message);
        if (callback != null) {
            callback.onNoMilkRequestFailure();
        }
    }

    /**
     * Display of the code and message is handed to the host activity, and only the callback
     * notification is handled here.
     */
    @Override
    public void onNoMilkRequestFailure(int errorcode,String errorMessage) {
        ((BaseActivity) getActivity()).onAPICallFailureLngMsg(errorcode,errorMessage);
        if (callback != null) {
            callback.onNoMilkRequestFailure();
        }
    }

    @Override
    public void onNoMilkRequestSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToastLong(getContext(), R.string.error_message_no_milk_success);
        if (callback != null) {
            callback.onNoMilkRequestSuccessful();
        }
    }

    /**
     * initialize runs here because it needs the views bound in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    /**
     * No arguments are set, so onCreate keeps whatever customer id, screen type and list the
     * static fields already hold.
     */
    public static CustomerNoMilkFragment newInstance() {
        CustomerNoMilkFragment fragment = new CustomerNoMilkFragment();
        fragment.callback = fragment.noOpCallback;
        return fragment;
    }
}
