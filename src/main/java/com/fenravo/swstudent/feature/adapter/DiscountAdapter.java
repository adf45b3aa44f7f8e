package com.fenravo.swstudent.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.discount.DiscountDataItem;

import java.util.List;

/**
 * Lists coupons, one adapter_discount row each, showing the coupon code.
 */
public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolderAdapter> {

    private List<DiscountDataItem> coupons;

    public DiscountAdapter(List<DiscountDataItem> coupons) {
        this.coupons = coupons;
    }

    @Override
    public ViewHolderAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_discount, parent, false);
        return new ViewHolderAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderAdapter holder, int position) {
        holder.coupon_code.setText(coupons.get(position).getDiscountCode());
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

/**
 * Holds a coupon row's code, description, validity text and apply button. The fields are filled by
 * the matching binding.
 */
public class ViewHolderAdapter extends RecyclerView.ViewHolder {

    @BindView(R.id.coupon_code)
    TextView coupon_code;
    @BindView(R.id.short_decription)
    TextView short_decription;
    @BindView(R.id.valid_till)
    TextView valid_till;
    @BindView(R.id.btn_apply_coupon)
    Button applyCoupon;

    public ViewHolderAdapter(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
}
