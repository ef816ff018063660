package com.ixleria.clean;

import android.content.Context;

import io.branch.referral.Branch;
import io.branch.referral.Defines$Jsonkey;
import io.branch.referral.Defines$RequestPath;
import io.branch.referral.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterCloseRequest extends ServerRequest {
    public RegisterCloseRequest(Context context) {
        super(context, Defines$RequestPath.RegisterClose);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject
                    .put(Defines$Jsonkey.RandomizedDeviceToken.getKey(), 〇OOOOo.oo〇〇OoO());
            jsonObject
                    .put(Defines$Jsonkey.RandomizedBundleToken.getKey(),
                            〇OOOOo.oO〇〇〇Oo());
            jsonObject
                    .put(Defines$Jsonkey.SessionID.getKey(), 〇OOOOo.o〇〇oo〇o());

            if (!〇OOOOo.OOoOO〇〇O().equals("bnc_no_value")) {
                jsonObject.put(Defines$Jsonkey.LinkClickID.getKey(), 〇OOOOo.OOoOO〇〇O());
            }
            if (AppInfo2.getInstance() != null) {
                jsonObject.put(Defines$Jsonkey.AppVersion.getKey(), AppInfo2.getInstance().getVersionName());
            }
            Ooooo〇(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            〇〇〇oo = true;
        }
    }

    @Override
    public boolean o〇〇o() {
        return false;
    }

    @Override
    public void O〇〇〇o(int statusCode, String requestFailReason) {

    }

    @Override
    public void Ooooo() {

    }

    @Override
    public void OoOO〇o(ServerResponse response, Branch branch) {
        〇OOOOo.o〇〇〇("bnc_no_value");
    }

    @Override
    public boolean 〇〇oO() {
        return false;
    }

    public RegisterCloseRequest(Defines$RequestPath path, JSONObject post, Context context) {
        super(path, post, context);
    }
}
