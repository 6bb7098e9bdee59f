// Stand-in for the cashier SDK (a billing service, which can't be had here): it opens its cashier screen
// for result, and the cashier answers unpaid.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.content.Intent;

public final class PayUtil {
  /** The request code of the cashier's result. */
  public static final int REQUEST_CODE = 100;

  private static OrderInfo paidOrder;

  private PayUtil() {}

  /** Opens the cashier for the order (JSON) from the activity, which receives its result. */
  public static void CashierPayMulti(Activity activity, String orderJson) {
    Intent intent = new Intent(activity, CashierActivity.class).putExtra(CashierActivity.EXTRA_ORDER, orderJson);
    activity.startActivityForResult(intent, REQUEST_CODE);
  }

  /** For tests only (nothing in the app calls it): the next cashier answers paid with this order. */
  public static synchronized void answerPaid(OrderInfo order) {
    paidOrder = order;
  }

  static synchronized OrderInfo takePaidOrder() {
    OrderInfo order = paidOrder;
    paidOrder = null;
    return order;
  }
}
