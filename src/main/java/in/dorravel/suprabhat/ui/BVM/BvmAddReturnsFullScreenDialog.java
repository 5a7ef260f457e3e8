/*
 * Shows a full-screen list of return types with an editable total in liters, then hands the result
 * back to the calling screen. onCreate reads the list and total from the launching intent, binds
 * the views and then fills the UI. The same list object goes to the adapter and comes back on
 * submit. Both exits call setResult with RESULT_CODE, so the caller tells submit from cancel by
 * the CLICKED_OK extra, "Y" or "N".
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BvmReturnsTypesModel;

import java.util.ArrayList;

public class BvmAddReturnsFullScreenDialog extends Activity {
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.rv_returns_list)
    RecyclerView rv_returns_list;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_qty)
    EditText et_qty;

    /**
     * Replaced in onCreate by the list from the intent. This instance is the one the adapter shows
     * and the one put back into the result.
     */
    ArrayList<BvmReturnsTypesModel> returnsTypesList = new ArrayList<>();
    /**
     * Starting text for et_qty, overwritten by the TOTAL_IN_LITERS extra when the intent is
     * present.
     */
    String totalLiters = "0";
    RecyclerAdapterToAddBvmReturns returnsAdapter = null;
    public static final int REQUEST_CODE = 5000, RESULT_CODE = 2000;
    /**
     * Keys shared by the incoming intent and the result intent, so the caller reads back the same
     * names it sent.
     */
    public static final String RETURNS_TYPES_LIST = "returns_list", CLICKED_OK = "clicked_ok", TOTAL_IN_LITERS = "liters_entered";

    private void initialiseUi() {
        tv_type.setText("Total(in liters)");
        et_qty.setText(totalLiters);
        if (returnsAdapter == null) {
            returnsAdapter = new RecyclerAdapterToAddBvmReturns(this, returnsTypesList);
        }
        if (returnsAdapter != null) {
            rv_returns_list.setLayoutManager(new LinearLayoutManager(this));
            rv_returns_list.setAdapter(returnsAdapter);
        }
        // Only reacts when the field is cleared: deleting "12" leaves it empty and showing the
        // hint "0.00", while the value stays empty.
        et_qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String message = editable.toString();
                if (message.equals("") || message.isEmpty()) {
                    et_qty.setHint("0.00");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Cancel result carries only CLICKED_OK "N"; no list or total is returned.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(CLICKED_OK, "N");
        setResult(RESULT_CODE, returnIntent);
        finish();
    }

    @OnClick({R.id.iv_cross, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cross:
                // The cross icon reuses the back path, so both give the same cancel result.
                onBackPressed();
                break;
            case R.id.tv_submit:
                Intent returnIntent = new Intent();
                returnIntent.putExtra(CLICKED_OK, "Y");
                returnIntent.putParcelableArrayListExtra(RETURNS_TYPES_LIST, returnsTypesList);
                // Sends the trimmed text, or "0" when it is blank. For example, " 12.5 " gives
                // "12.5" and "   " gives "0".
                returnIntent.putExtra(TOTAL_IN_LITERS, !et_qty.getText().toString().trim().isEmpty() ? et_qty.getText().toString().trim() : "0");
                setResult(RESULT_CODE, returnIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bvm_add_returns_full_screen);

        // Extras are read before binding, and initialiseUi runs after ButterKnife.bind because it
        // uses both the extras and the bound views.
        if (getIntent() != null) {
            returnsTypesList = getIntent().getParcelableArrayListExtra(RETURNS_TYPES_LIST);
            totalLiters = getIntent().getStringExtra(TOTAL_IN_LITERS);
        }
        ButterKnife.bind(this);
        initialiseUi();
    }
}
