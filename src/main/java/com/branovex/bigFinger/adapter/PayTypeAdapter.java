/*
 * Shows payment methods as rows with an icon, a name, an optional tip and a switch whose selected
 * state marks the chosen method. setCurSelectItem switches on the row with a given name.
 * removeItem moves rows out of the shown list into mBackupList, and addItem moves them back in a
 * fixed order: 支付宝, 微信, 电信, 移动, then any others at the end. Both lists are shared state between
 * these methods, and the shown list is the caller's own list object.
 */
package com.branovex.bigFinger.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovex.bigFinger.models.PayType;
import com.libii.starfever.egame.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter {

    /**
     * Rank used by slot; the index of a name is its position among the first four rows.
     */
    private static final List<String> ORDER = Arrays.asList("支付宝支付", "微信支付", "电信话费支付", "移动话费支付");

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<PayType> mList = new ArrayList<>();
    private ArrayList<PayType> mBackupList = new ArrayList<>();

    public PayTypeAdapter(Context mContext, List<PayType> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item's own root layout params are not applied by a
        // parent.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_type, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        PayType pType = mList.get(position);
        vHolder.tvIcon.setBackgroundResource(pType.iconRes);
        vHolder.tvName.setText(pType.name);
        // A null or empty tip hides the view with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(pType.tip)) {
            vHolder.tvTip.setVisibility(View.VISIBLE);
            vHolder.tvTip.setText(pType.tip);
        } else {
            vHolder.tvTip.setVisibility(View.GONE);
        }
        if (pType.isOn) {
            vHolder.tvSwitcher.setSelected(true);
        } else {
            vHolder.tvSwitcher.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Names are compared exactly; if none matches, every row ends up switched off.
     */
    public void setCurSelectItem(String payName) {
        for (int i = 0; i < mList.size(); i++) {
            PayType pType = mList.get(i);
            if (pType.name.equals(payName)) {
                pType.isOn = true;
            } else {
                pType.isOn = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 开关关闭后全部放到backupList里，等开关打开后在添加
     *
     * @param payName
     */
    public void removeItem(String payName) {
        // Each row whose name matches moves from mList to mBackupList, then the list redraws.
        for (int i = 0; i < mList.size(); i++) {
            PayType pType = mList.get(i);
            if (pType.name.equals(payName)) {
                mList.remove(pType);
                mBackupList.add(pType);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 添加回对应开关到mList里，按照顺序添加
     * 支付宝，微信，电信，移动，其他
     * @param payName
     */
    public void addItem(String payName) {
        // Slots 0 to 3 restore the order 支付宝, 微信, 电信, 移动, and other names go to the end.
        // Each goes after the shown methods before it. This method doesn't call
        // notifyDataSetChanged, so the caller refreshes the list.
        for (int i = 0; i < mBackupList.size(); i++) {
            PayType payType = mBackupList.get(i);
            if (payType.name.equals(payName)) {
                if (payName.equals("支付宝支付")) {
                    // 支付宝 ranks first, so it always goes to index 0.
                    mList.add(0, payType);
                } else if (payName.equals("微信支付")) {
                    // For example, with mList holding 支付宝, 移动话费支付 and one other, adding 电信 calls
                    // slot(2), which counts 1 row ranked before it, so 电信 goes to index 1, before
                    // 移动.
                    mList.add(slot(1), payType);
                } else if (payName.equals("电信话费支付")) {
                    mList.add(slot(2), payType);
                } else if (payName.equals("移动话费支付")) {
                    mList.add(slot(3), payType);
                } else {
                    mList.add(payType);
                }
                mBackupList.remove(payType);
            }
        }
    }

    /**
     * Counts the rows in mList whose names rank before the given order; that count is the insert
     * index while those rows stay at the front in ORDER sequence.
     */
    private int slot(int order) {
        int slot = 0;
        for (PayType pType : mList) {
            // With order 0 the sublist is empty, so nothing is counted and the slot is 0.
            if (ORDER.subList(0, order).contains(pType.name)) {
                slot++;
            }
        }
        return slot;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * tvTip shows the optional tip, and tvSwitcher's selected state shows whether isOn is
         * true.
         */
        public TextView tvIcon;
        public TextView tvName;
        public TextView tvTip;
        public TextView tvSwitcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.pay_icon);
            tvName = itemView.findViewById(R.id.pay_name);
            tvTip = itemView.findViewById(R.id.tv_chinaNet_tip);
            tvSwitcher = itemView.findViewById(R.id.rl_pay_type_c_0);
        }
    }
}
