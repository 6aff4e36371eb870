/*
 * Builds the pay screen in code, with no layout file: a fixed list of four pay methods, each an
 * icon and a name, feeds a PayTypeAdapter inside a vertical RecyclerView that becomes the whole
 * content view.
 */
package com.branovex.bigFinger.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branovex.bigFinger.adapter.PayTypeAdapter;
import com.branovex.bigFinger.models.PayType;
import com.libii.starfever.egame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay screen: the pay methods, in the order PayTypeAdapter.addItem restores.
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // List order is the on-screen order; PayTypeAdapterTest checks the names row by row in
        // exactly this order.
        List<PayType> list = new ArrayList<>();
        list.add(new PayType(R.drawable.ic_pay_alipay, "支付宝支付"));
        list.add(new PayType(R.drawable.ic_pay_wechat, "微信支付"));
        list.add(new PayType(R.drawable.ic_pay_telecom, "电信话费支付"));
        list.add(new PayType(R.drawable.ic_pay_mobile, "移动话费支付"));

        // Set straight as content, the RecyclerView is the single child of android.R.id.content,
        // which the tests rely on.
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new PayTypeAdapter(this, list));
        setContentView(rv);
    }
}
