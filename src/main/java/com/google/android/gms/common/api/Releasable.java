package com.google.android.gms.common.api;

/** Interface to adopt for child class of Result in order to provide the ability to be released */
public interface Releasable {
  /** Release the resources occupied by this object */
  void release();
}
