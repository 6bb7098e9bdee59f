// Stand-in for the cashier SDK's cashier screen (a billing service, which can't be had here): it reads the
// order and finishes as a payment that did not go through, unless a test asked for a paid answer.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierActivity extends Activity {
  static final String EXTRA_ORDER = "orderJson";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent answer = new Intent();
    OrderInfo paid = PayUtil.takePaidOrder();
    if (paid != null) {
      setResult(RESULT_OK, answer.putExtra("orderInfo", paid));
    } else {
      setResult(RESULT_CANCELED, answer.putExtra("retMsg", unpaidMessage(getIntent().getStringExtra(EXTRA_ORDER))));
    }
    finish();
  }

  private static String unpaidMessage(String orderJson) {
    try {
      new JSONObject(orderJson == null ? "" : orderJson);
      return "Payment not completed";
    } catch (JSONException e) {
      return "Invalid order";
    }
  }
}
