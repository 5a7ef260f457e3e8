/*
 * Shows a searchable list of transporter branches passed in by the caller and returns the one the
 * user picks. launchScreen puts the list into the intent and starts this screen for a result with
 * request code 1. onCreate injects dependencies, sets the layout and binds the views before
 * initialize builds the list, so the views exist by the time it uses them. Typing in the search
 * box filters the adapter. The adapter reports a choice through OnEditCategoryTextChanged, which
 * puts the branch id and name in the result and closes the screen.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CartUserTransportersBranches;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;

public class CartBranchSubBranchesList extends BaseActivity implements CartBranchSubBranchesListAdapter.EditCategoryTextValueChangeCallBack {

    @BindView(R.id.branches_list)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    LinearLayoutManager layoutManager;

    private void initialize() {
        ArrayList<CartUserTransportersBranches> branchesList = new ArrayList<>();

        // The list comes from the extra that launchScreen writes under the same key; if the screen
        // is started without that extra, this is null.
        branchesList = getIntent().getParcelableArrayListExtra("cartUserTransportersBranches");

        // The activity is passed twice, once as the context and once as the selection callback.
        CartBranchSubBranchesListAdapter fruitsAndVegetablesAdapter = new CartBranchSubBranchesListAdapter(this, branchesList, this);

        // The value 1 is the vertical orientation of the divider, matching the vertical layout
        // manager below.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(fruitsAndVegetablesAdapter);

        fruitsAndVegetablesAdapter.notifyDataSetChanged();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs through the adapter's Filter, which works asynchronously, so the
                // list updates shortly after each edit rather than at once.
                fruitsAndVegetablesAdapter.getFilter().filter(s);
            }
        });
    }

    public static void launchScreen(Activity context, ArrayList<CartUserTransportersBranches> branches) {
        Intent it = new Intent(context, CartBranchSubBranchesList.class);
        it.putParcelableArrayListExtra("cartUserTransportersBranches",branches);
        // The caller receives branchId and branchName in onActivityResult under request code 1.
        context.startActivityForResult(it, PrerequisitesCheck.REQUEST_CODE_BRANCH);
    }

    @Override
    public void OnEditCategoryTextChanged(String branchName, String branchId, boolean isBranchAvailable) {
        // A null or empty name or id is ignored, and the screen stays open.
        if(branchName != null && !branchName.equals("") && branchId != null && !branchId.equals("")) {
            Intent intent=new Intent();
            intent.putExtra("branchId",branchId);
            intent.putExtra("branchName",branchName);
            setResult(Activity.RESULT_OK,intent);
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before initialize, so injected base-class fields are already set when
        // the list is built.
        activityComponent().inject(this);
        setContentView(R.layout.activity_cart_branch_sub_branches_list);
        ButterKnife.bind(this);

        initialize();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

}
