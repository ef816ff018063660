package com.ixleria.clean;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

/**
 * Base class for loading a Google Mobile Ad.
 */
public abstract class BaseAdLoader implements ActivityCallback {
  public AdUnitConfig adUnit;

  // May be null; checked before a load occurs.
  public QueryInfo queryInfo;

  // Delegate to handle the situations in which an ad request cannot be sent.
  public AdErrorHandler errorHandler;

  // Context in which the ad is used.
  public Context context;

  /**
   * Constructs a new BaseAdLoader object.
   *
   * @param context the context in which the ad will be shown
   * @param adUnitConfig ad unit containing the configuration of the ad unit to load
   * @param queryInfo previously generated QueryInfo; may be null
   * @param errorHandler delegate to handle the situations in which an ad request cannot be sent.
   */
  public BaseAdLoader(
      Context context,
      AdUnitConfig adUnitConfig,
      QueryInfo queryInfo,
      AdErrorHandler errorHandler) {
    this.context = context;
    this.adUnit = adUnitConfig;
    this.queryInfo = queryInfo;
    this.errorHandler = errorHandler;
  }

  /** Sends a request for an ad, or reports an error if no QueryInfo is available. */
  public void load(AdLoadListener callback) {
    if (queryInfo != null) {
      AdInfo adInfo = new AdInfo(queryInfo, adUnit.getAdString());
      AdRequest request = new AdRequest.Builder().setAdInfo(adInfo).build();
      sendRequest(callback,request);
    } else {
      errorHandler.handleError(AdErrors.missingQueryInfo(adUnit));
    }
  }

  /** Sends the given ad request. */
  public abstract void sendRequest(AdLoadListener callback,AdRequest request);
}
