/*
 * Holds an integer error code and a message, both set only by the two-argument constructor.
 */
package com.qq.e.comm.util;

public class AdError {
  private int errorCode;
  private String errorMsg;

  public AdError() {
  }

  public AdError(int errorCode, String errorMsg) {
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
  }

  public int getErrorCode() {
    return errorCode;
  }


  public String getErrorMsg() {
    return errorMsg;
  }
}
