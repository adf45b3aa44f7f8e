package com.fenravo.swstudent.feature.adapter;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenravo.swstudent.R;

/**
 * Holds a coupon row's code, description, validity text and apply button. The fields are filled by
 * the matching binding.
 */
public class DiscountAdapter$ViewHolderAdapter extends RecyclerView.ViewHolder {

    @BindView(R.id.coupon_code)
    TextView coupon_code;
    @BindView(R.id.short_decription)
    TextView short_decription;
    @BindView(R.id.valid_till)
    TextView valid_till;
    @BindView(R.id.btn_apply_coupon)
    Button applyCoupon;

    protected DiscountAdapter$ViewHolderAdapter() {
        super(null);
    }

}
