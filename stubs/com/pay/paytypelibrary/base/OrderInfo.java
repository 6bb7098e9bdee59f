// Stand-in for the cashier SDK's order (a billing service, which can't be had here): only the members the
// pay plugin reads.
package com.pay.paytypelibrary.base;

import java.io.Serializable;

/** A paid order as the cashier hands it back: the WeChat mini program that takes the payment, and its token. */
public class OrderInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private final String tokenId;
  private final String wxAppId;
  private final String ghOriId;
  private final String pathUrl;
  private final String miniProgramType;

  public OrderInfo(String tokenId, String wxAppId, String ghOriId, String pathUrl, String miniProgramType) {
    this.tokenId = tokenId;
    this.wxAppId = wxAppId;
    this.ghOriId = ghOriId;
    this.pathUrl = pathUrl;
    this.miniProgramType = miniProgramType;
  }

  public String getTokenId() {
    return tokenId;
  }

  public String getWxAppId() {
    return wxAppId;
  }

  public String getGhOriId() {
    return ghOriId;
  }

  public String getPathUrl() {
    return pathUrl;
  }

  public String getMiniProgramType() {
    return miniProgramType;
  }
}
