/*
 * Branch server request for the register-close path. It posts the randomized device and bundle
 * tokens, the session id, an optional link click id and the app version as a JSON body, and resets
 * the session params once the server accepts it.
 */
package com.ixleria.clean;

import android.content.Context;

import io.branch.referral.Branch;
import io.branch.referral.Defines;
import io.branch.referral.ServerRequest;
import io.branch.referral.ServerResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterCloseRequest extends ServerRequest {
    public RegisterCloseRequest(Context context) {
        super(context, Defines.RequestPath.RegisterClose);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject
                    .put(Defines.Jsonkey.RandomizedDeviceToken.getKey(), prefHelper_.getRandomizedDeviceToken());
            jsonObject
                    .put(Defines.Jsonkey.RandomizedBundleToken.getKey(),
                            prefHelper_.getRandomizedBundleToken());
            jsonObject
                    .put(Defines.Jsonkey.SessionID.getKey(), prefHelper_.getSessionID());

            // The link click id is left out when the stored value equals the "bnc_no_value"
            // placeholder, which onRequestSucceeded also writes to the session params.
            if (!prefHelper_.getLinkClickID().equals("bnc_no_value")) {
                jsonObject.put(Defines.Jsonkey.LinkClickID.getKey(), prefHelper_.getLinkClickID());
            }
            // App version is added only when an AppVersionInfo instance exists.
            if (AppVersionInfo.getInstance() != null) {
                jsonObject.put(Defines.Jsonkey.AppVersion.getKey(), AppVersionInfo.getInstance().getVersionName());
            }
            setPost(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            // Marks the request as badly built; setPost is skipped, so the partly filled JSON is
            // never attached.
            constructError_ = true;
        }
    }

    @Override
    public boolean handleErrors(Context context) {
        // Always returns false, whatever the context.
        return false;
    }

    @Override
    public void handleFailure(int statusCode, String requestFailReason) {

    }

    @Override
    public void clearCallbacks() {

    }

    @Override
    public void onRequestSucceeded(ServerResponse response, Branch branch) {
        // After a successful close, the session params are overwritten with the "bnc_no_value"
        // placeholder.
        prefHelper_.setSessionParams("bnc_no_value");
    }

    @Override
    public boolean isGetRequest() {
        // Sent as a POST.
        return false;
    }

    /**
     * Skips the JSON assembly above; the caller supplies an already-built post body.
     */
    public RegisterCloseRequest(Defines.RequestPath path, JSONObject post, Context context) {
        super(path, post, context);
    }
}
