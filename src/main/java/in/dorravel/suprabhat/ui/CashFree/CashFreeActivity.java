package in.dorravel.suprabhat.ui.CashFree;

import android.os.Bundle;

import in.dorravel.suprabhat.gateway.GatewayPageActivity;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * The CashFree payment page, opened by AtomPaymentActivity with the CashFree order ("orderId",
 * "order_token", "appId", "amount", ...). The CashFree checkout is not part of this build, so the
 * gateway cannot be reached and the payment ends as not paid: "payment_status" "N" goes back
 * under result code 5683 when "request_code" is 5683 and AtomPaymentActivity.CASHFREE_REQ_ID
 * otherwise.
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
                AtomPaymentActivity.CASHFREE_REQ_ID);
    }
}
