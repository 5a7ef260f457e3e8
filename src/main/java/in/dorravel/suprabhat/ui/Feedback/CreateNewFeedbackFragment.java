/*
 * Collects a category, subject, description, an optional ADA code and at most one gallery photo,
 * and creates a feedback issue through FeedbackPresenter. Once the view exists it shows a progress
 * bar and asks for categories; getCategoriesSuccess stops the bar and fills the spinner, putting a
 * placeholder at index 0. Submit validates the fields and checks the network. With a photo it
 * uploads through ImageUpload and waits for uploadFinished; without one it creates the issue with
 * an empty image URL. The presenter is attached in onCreateView and detached in onDestroyView, and
 * every presenter callback must arrive between those two calls.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackCategoryDetails;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.ImageUpload;

import java.util.List;

import javax.inject.Inject;

/**
 * The form that raises a new feedback issue: category, subject, description and one optional
 * photo from the gallery. With a photo, the photo is uploaded to S3 first and the issue is created
 * from uploadFinished with the photo's URL. Hosted by CreateNewFeedbackActivity.
 */
public class CreateNewFeedbackFragment extends BaseFragment implements FeedbackMVPView, ImageUpload.ImageUploadStatus {

    /**
     * Request code that onActivityResult matches to recognise the gallery pick started from the
     * attachment layout.
     */
    private static final int PICK_IMAGE_REQUEST = 1001;
    /**
     * Used both as the placeholder text at spinner index 0 and as the snackbar message when no
     * category is chosen.
     */
    private static final String SELECT_CATEGORY = "Select Category";

    @Inject
    FeedbackPresenter mPresenter;
    @Inject
    AgentTodayWorkPresenter mPresenter_route;

    @BindView(R.id.subject)
    EditText mSubject;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.route_description_spinner)
    Spinner routeSpinner;
    @BindView(R.id.attachment_layout)
    RelativeLayout mAttachmentLayout;
    @BindView(R.id.main_image)
    ImageView attachedImage;
    @BindView(R.id.frame)
    FrameLayout imageLayout;
    @BindView(R.id.cancel_image)
    ImageView cancel_image;
    @BindView(R.id.llAdaContainer)
    LinearLayout llAdaContainer;
    @BindView(R.id.actAdaCode)
    AutoCompleteTextView actAdaCode;
    @BindView(R.id.tvAdaName)
    TextView tvAdaName;
    @BindView(R.id.tvSoName)
    TextView tvSoName;
    @BindView(R.id.tvRegion)
    TextView tvRegion;
    @BindView(R.id.ll_images_holder)
    LinearLayout ll_images_holder;

    /**
     * Index 0 is the placeholder added in getCategoriesSuccess, so spinner positions index this
     * list directly.
     */
    List<FeedbackCategoryDetails> categoriesList;
    private String mSource;
    private String mFacilityId;
    /**
     * Empty means no real category is selected, and validateFields then rejects the submit;
     * position 0 resets it to empty.
     */
    private String mCategoryID = "";
    /**
     * Non-null chooses the upload path on submit; clearAttachment and a new pick are the only
     * places that change it.
     */
    private Uri attachmentUri;
    /**
     * Set together with imageS3Url in onActivityResult and cleared together in clearAttachment, so
     * the uploaded name and the URL sent with the issue stay in step.
     */
    private String imageName = "";
    private String imageS3Url = "";
    /**
     * Created per view and handed to ImageUpload for the upload, while the fragment's own progress
     * bar covers the API calls.
     */
    private ProgressDialog pd;
    /**
     * Built once in onViewCreated from the keys the presenter returns, then reused for every
     * upload from this view.
     */
    private AmazonS3Client s3Client;
    private ImageUpload imageUpload;

    public static CreateNewFeedbackFragment newInstance(String source, String facilityId) {
        CreateNewFeedbackFragment fragment = new CreateNewFeedbackFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("facility_id", facilityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else so that mPresenter is ready when onCreateView
        // attaches the view.
        fragmentComponent().inject(this);
        // Missing keys fall back to "", but with no arguments at all both fields stay null;
        // onFeedbackCreated handles null as well, since equals(null) is false and
        // TextUtils.isEmpty(null) is true.
        if (getArguments() != null) {
            mSource = getArguments().getString("source", "");
            mFacilityId = getArguments().getString("facility_id", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_new_feedback, container, false);
        ButterKnife.bind(this, rootView);
        // Attaching here pairs with detachView in onDestroyView, so the presenter holds the view
        // only while its bound widgets exist.
        mPresenter.attachView(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pd = new ProgressDialog(getActivity());
        s3Client = new AmazonS3Client(new BasicAWSCredentials(mPresenter.getAwsKey(), mPresenter.getAwsSecretkey()));
        // This fragment is the ImageUploadStatus, so the upload reports back through
        // uploadFinished or uploadcancelled.
        imageUpload = new ImageUpload(this);
        // The ADA fields belong to the ITC feedback form only.
        llAdaContainer.setVisibility("Y".equalsIgnoreCase(mPresenter.getEnableITCFeedback()) ? View.VISIBLE : View.GONE);
        // The photo preview stays hidden until onActivityResult receives a picked image.
        imageLayout.setVisibility(View.GONE);
        // This progress bar is stopped by getCategoriesSuccess, onFailure or onError, whichever
        // the category request produces.
        showProgressbar(getResources().getString(R.string.please_wait), mPresenter.getAppThemeColorCode());
        mPresenter.getCategories();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.submit, R.id.attachment_layout, R.id.cancel_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The short circuit means the network snackbar is checked only after every field
                // passes validation.
                if (validateFields() && isNetworkConnectedForSnackBar()) {
                    if (attachmentUri != null) {
                        // The issue is created from uploadFinished, once the photo is on S3.
                        imageUpload.uploadFile(imageName, mPresenter.getPartyId(), attachmentUri, getActivity(), s3Client, pd,
                                mPresenter.getSupplierId(), getString(R.string.feedback_aws_s3));
                    } else {
                        addFeedback("");
                    }
                }
                break;
            case R.id.attachment_layout:
                // ACTION_GET_CONTENT with an image MIME type lets any installed picker supply the
                // photo's content Uri.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, getString(R.string.addphoto)), PICK_IMAGE_REQUEST);
                break;
            case R.id.cancel_image:
                clearAttachment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri leaves any earlier attachment in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            attachmentUri = data.getData();
            imageName = ImageUpload.getFileName(attachmentUri, getActivity());
            // For example, supplier S1, party P9 and image a.jpg give a URL ending in
            // feedback/S1/P9/a.jpg.
            imageS3Url = "https://s3.amazonaws.com/app-assets/feedback/" + mPresenter.getSupplierId() + "/" + mPresenter.getPartyId() + "/" + imageName;
            attachedImage.setImageURI(attachmentUri);
            imageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After this a submit takes the path without an upload and sends an empty image URL.
     */
    private void clearAttachment() {
        attachmentUri = null;
        imageName = "";
        imageS3Url = "";
        attachedImage.setImageDrawable(null);
        imageLayout.setVisibility(View.GONE);
    }

    /**
     * A category, a subject and a description are required, in that order.
     */
    private boolean validateFields() {
        // The category comes first, so a form with nothing filled in reports only the missing
        // category.
        if (TextUtils.isEmpty(mCategoryID)) {
            showSnackbarForFields(SELECT_CATEGORY);
            return false;
        }
        if (TextUtils.isEmpty(mSubject.getText())) {
            mSubject.setError("Please enter subject");
            mSubject.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mContent.getText())) {
            mContent.setError("Please enter description");
            mContent.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * imageUrl is "" without a photo. The ADA code is sent only when its container is visible,
     * that is when ITC feedback is enabled; otherwise the call gets "". The last two arguments are
     * always "" and null.
     */
    private void addFeedback(String imageUrl) {
        mPresenter.addFeedback(mCategoryID, mSubject.getText().toString(), mContent.getText().toString(), imageUrl, "",
                llAdaContainer.getVisibility() == View.VISIBLE ? actAdaCode.getText().toString() : "", null);
    }

    /**
     * Closes the form and reopens the list it came from: the list screens finish themselves when
     * they open this form. From a customer's dashboard, which stays open, the form only closes.
     */
    private void onFeedbackCreated() {
        stopProgressbar();
        Activity activity = getActivity();
        // The activity is null once the fragment has detached, so a late success starts no screen
        // and finishes nothing.
        if (activity == null) {
            return;
        }
        // This literal must match the source string that FeedbackNewActivity passes to
        // CreateNewFeedbackActivity.launchScreen, spelling included.
        if ("FeedbachNewActivity".equals(mSource)) {
            FeedbackNewActivity.launchScreen(activity, mFacilityId);
        } else if (TextUtils.isEmpty(mFacilityId)) {
            FeedbackTabActivity.launchScreen(activity);
        }
        activity.finish();
    }

    /**
     * This runs after the progress bar shown in onViewCreated; stopping it first keeps the bar
     * from staying up if the list cannot be set up.
     */
    @Override
    public void getCategoriesSuccess(FeedBackCategoriesList list) {
        stopProgressbar();
        categoriesList = list.getCategoriesList();
        FeedbackCategoryDetails selectCategory = new FeedbackCategoryDetails();
        selectCategory.setDescription(SELECT_CATEGORY);
        // The placeholder has no type id, so index 0 can never become a real category.
        categoriesList.add(0, selectCategory);
        routeSpinner.setAdapter(new CreateFeedbackSpinnerAdapter(getActivity(), R.layout.category_spinner_add_feedback, R.id.listitem_ac_category, categoriesList));
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the category; for example, position 2 selects the second
                // server category, because the placeholder takes index 0.
                mCategoryID = position == 0 ? "" : categoriesList.get(position).getTypeId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Called after the photo upload, so the issue carries the URL built in onActivityResult.
     */
    @Override
    public void uploadFinished() {
        addFeedback(imageS3Url);
    }

    /**
     * No issue is created and the form keeps its input, so a new submit uploads the photo again.
     */
    @Override
    public void uploadcancelled() {
        showSnackbar();
    }

    @Override
    public void onAPICallStarted(int reqCode) {
        showProgressbar(reqCode);
    }

    @Override
    public void onAddFeedbackSuccessful() {
        onFeedbackCreated();
    }

    /**
     * This overload ignores every returned detail and closes the form just like the plain
     * overload.
     */
    @Override
    public void onAddFeedbackSuccessful(String issueID, String text_subject, String et_description, String from_party_id, String from_parttName, String routesspinner, String selectedcat, String mySqlDate, String route, String text_issue, String editTextProductDescription, String spinner_payments, String image) {
        onFeedbackCreated();
    }

    /**
     * The form stays filled in, so the user can submit again after reading the error.
     */
    @Override
    public void onAddFeedbackFailure(int reqCode, String message) {
        stopProgressbar();
        showErrorDialog(message);
    }

    /**
     * Covers a failed category load as well as other presenter failures; either way the progress
     * bar stops and an error dialog shows.
     */
    @Override
    public void onFailure(int reqCode, String errMsg) {
        stopProgressbar();
        showErrorDialog(errMsg);
    }

    @Override
    public void onError(String errMsg) {
        stopProgressbar();
        showErrorDialog(errMsg);
    }

    /**
     * This callback and every one after it have empty bodies: the form reacts only to categories,
     * add results, upload status and errors.
     */
    @Override
    public void onAPICallStartedwithProgress(int reqCode) {
    }

    @Override
    public void onErrorwithProgress(String errMsg) {
    }

    @Override
    public void onFetchListSuccess(getIssuesResponse response) {
    }

    @Override
    public void onFetchListFailed(int abstractReqCode, String errMsg) {
    }

    @Override
    public void onFetchDetailsListSuccess(IssuesDetailedReponse response) {
    }

    @Override
    public void onFetchDetailsListFailed(int reqCode, String message) {
    }

    @Override
    public void onFetchListSuccessList(List<CatelogBrandDetails> productsList) {
    }

    @Override
    public void onCloseIssueSuccessful() {
    }

    @Override
    public void onCloseIssueFailure(int reqCode, String message) {
    }

    @Override
    public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackNewResponseDetails) {
    }

    @Override
    public void onGetFeedbackDetailsFailed(String message) {
    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> list) {
    }

    @Override
    public void onAddReplySuccessful() {
    }

    @Override
    public void onAddReplyFailure(int reqQCode, String message) {
    }
}
