package in.dorravel.suprabhat.ui.CashFree;

import android.os.Bundle;

import in.dorravel.suprabhat.gateway.GatewayPageActivity;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * The CashFree payment page, opened by AtomPaymentActivity with the CashFree order ("orderId",
 * "order_token", "appId", "amount", ...). The CashFree checkout is not part of this build, so the
 * gateway cannot be reached and the payment ends as not paid, as
 * GatewayPageActivity.finishWithStatus tells for "request_code".
 */
public class CashFreeActivity extends BaseActivity {

    @Inject
    AtomPaymentPresenter mPresenter;

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        GatewayPageActivity.finishWithStatus(this, "N", getIntent().getIntExtra("request_code", 0),
                getIntent().getStringExtra("CustomerId"), getIntent().getStringExtra("isCartCustomer"), null);
    }
}
