package com.nornerix.mbankcore;

public class BR {
  public static final int _all = 0;

  public static final int bankingeservice = 1;

  public static final int paymentdetailModel = 2;

  public static final int broker = 3;
}
