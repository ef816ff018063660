package com.ixleria.clean;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Base class for loading a Google Mobile Ad.
 *
 * @param <T> The ad type to load.
 */
public abstract class GenericAdLoader<T> implements ActivityCallback {

  public T ad;

  // Receives the callback passed to load.
  public CallbackHolder tracker;

  public AdUnitConfig adUnit;

  // Factory used to generate ad requests.
  public AdRequestFactory requestBuilder;

  // Delegate to handle the situations in which an ad request cannot be sent.
  public AdErrorHandler errorHandler;

  // Context in which the ad is used.
  public Context context;

  /**
   * Constructs a new generic ad loader.
   *
   * @param context the context in which the ad will be shown
   * @param adUnitConfig ad unit containing the configuration of the ad unit to load
   * @param requestBuilder factory used to generate the ad requests
   * @param errorHandler delegate to handle the situations in which an ad request cannot be sent.
   */
  public GenericAdLoader(
      Context context,
      AdUnitConfig adUnitConfig,
      AdRequestFactory requestBuilder,
      AdErrorHandler errorHandler) {
    this.context = context;
    this.adUnit = adUnitConfig;
    this.requestBuilder = requestBuilder;
    this.errorHandler = errorHandler;
  }

  /**
   * Builds a request for the ad unit and sends it.
   */
  public void load(AdLoadListener callback) {
    AdRequest request = requestBuilder.buildRequestWithAdString(adUnit.getAdString());
    tracker.setCallback(callback);
    sendRequest(request,callback);
  }

  /** Sends the given ad request. */
  public abstract void sendRequest(AdRequest adRequest,AdLoadListener callback);
}
