/*
 * Screen where a student enters a coupon code for the course held in AppConstants.COURSE_ID, and
 * the presenter checks it with the server. On success, the first returned item's amount, code and
 * course id are copied into static AppConstants fields. A success panel then appears, and its OK
 * button closes the screen.
 */
package com.fenravo.swstudent.feature.discount;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.coupon.CouponDataItem;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.feature.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class DiscountActivity extends BaseActivity implements DiscountMvpView {

    @Inject
    DiscountMvpPresenter<DiscountMvpView> presenter;

    private String courseId = "";
    private String couponCode = "";

    @BindView(R.id.toolbar_header)
    TextView heading;
    @BindView(R.id.et_coupon_code)
    EditText etCouponCode;
    @BindView(R.id.btn_apply_coupon)
    Button btn_apply_coupon;
    @BindView(R.id.success_dialog)
    RelativeLayout success_dialog;
    @BindView(R.id.tv_info)
    TextView tv_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
        // Views are bound before injection and attachView. initViews runs last because it writes
        // into the bound heading.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        hideKeyboard();
        presenter.attachView(DiscountActivity.this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    protected void initViews() {
        heading.setText("Discount");
        // The constant is read once at creation, so a later change to it does not affect this
        // screen's requests.
        courseId = AppConstants.COURSE_ID;
    }

    @Override
    public void showCoupons(List<CouponDataItem> couponDataItems) {
        // Only the first item is used; the presenter calls this only with a non-empty list.
        AppConstants.PAYBLE_AMOUNT = couponDataItems.get(0).getPayableAmount();
        AppConstants.DISCOUNT_CODE = couponDataItems.get(0).getDiscountCode();
        AppConstants.DISCOUNT_CODE_COURSE_ID = couponDataItems.get(0).getCourseId();

        tv_info.setText(AppConstants.DISCOUNT_CODE + " Coupon code applied successfully!");
        success_dialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.btn_apply_coupon, R.id.toolbar_back, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply_coupon:
                couponCode = etCouponCode.getText().toString();
                // An empty field yields an empty string, which this check catches, so no request
                // is sent.
                if (couponCode == null || couponCode.equalsIgnoreCase("")) {
                    showToast("Enter coupon code");
                } else
                    presenter.applyCoupon(courseId, couponCode);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_ok:
                // OK hides the success panel and then closes the screen.
                success_dialog.setVisibility(View.GONE);
                onBackPressed();
                break;
        }
    }
}
