/*
 * Data binding variable ids; the one variable shown has id 1.
 */
package com.nornerix.mbankcore;

public class BR {
  public static final int bankingeservice = 1;
}
