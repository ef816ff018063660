/*
 * Feeds preinstall attribution into Branch. loadPreinstall reads a file path from a system
 * property through reflection. readPreinstallFileAsync then reads that file on a new thread and
 * parses it as JSON. applyPreinstallApps copies the object under "apps", keyed by this app's
 * package name, into Branch as partner, campaign or install metadata. applyUtmParams is a separate
 * path that sets campaign and partner from UTM values, but only when neither is already stored.
 * Read and parse failures are swallowed.
 */
package com.ixleria.clean;

import android.content.Context;
import android.text.TextUtils;

import io.branch.referral.Branch;
import io.branch.referral.Defines;
import io.branch.referral.PrefHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// Branch 获取预安装信息的工具类
public class PreinstallHelper {

    //读取预安装包文件并匹配该应用
    public static void applyPreinstallApps(JSONObject jsonObject, Branch branch, Context contextT) {

        // Walks every top-level key, but only "apps" with an object value does anything; all other
        // keys are skipped.
        Iterator<String> iterator = jsonObject.keys();
        //加载预安装包
        while (iterator.hasNext()) {
            String key = iterator.next();
            //获取json文件中的预安装内容
            try {
                // If the apps object has no entry for this package, get throws JSONException,
                // which the catch below absorbs, so that key contributes nothing. The same happens
                // when the entry is not an object.
                if (key.equals("apps") && jsonObject.get(key) instanceof JSONObject && jsonObject.getJSONObject(key).get(AppUtils.getPackageName(contextT)) != null) {
                    JSONObject appsJsonObj = jsonObject.getJSONObject(key).getJSONObject(AppUtils.getPackageName(contextT));
                    Iterator<String> appsIterator = appsJsonObj.keys();
                    while (appsIterator.hasNext()) {
                        String insideKey = appsIterator.next();
                        // Partner and campaign are taken only while PrefHelper holds no value
                        // for them. Once one is stored, that key falls through to addInstallMetadata as a plain
                        // key and value. All values pass through toString, so numbers arrive as
                        // strings.
                        if (insideKey.equals(Defines.PreinstallKey.partner.getKey()) && TextUtils.isEmpty(PrefHelper.getInstance(contextT).getString(Defines.PreinstallKey.partner.getKey()))) {
                            branch.setPreinstallPartner(appsJsonObj.get(insideKey).toString());
                        } else if (insideKey.equals(Defines.PreinstallKey.campaign.getKey()) && TextUtils.isEmpty(PrefHelper.getInstance(contextT).getString(Defines.PreinstallKey.campaign.getKey()))) {
                            branch.setPreinstallCampaign(appsJsonObj.get(insideKey).toString());
                        } else {
                            // Every key that is not taken as partner or campaign becomes install
                            // metadata under its own name.
                            branch.addInstallMetadata(insideKey, appsJsonObj.get(insideKey).toString());
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }
    }

    //读取预安装包路径
    public static String readPreinstallPath() {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection. Any
            // failure, such as a missing class or method or a refused call, returns null, which
            // loadPreinstall treats as having no path.
            Class cz = Class.forName("android.os.SystemProperties");
            Method method = cz.getMethod("get", new Class[]{String.class});
            // get is static, so the receiver passed to invoke is null.
            return (String) method.invoke(null, new Object[]{"io.branch.preinstall.apps.path"});
        } catch (Exception e) {
            return null;
        }
    }

    //直接灌入 UTM 参数
    public static void applyUtmParams(Context context, HashMap<String, String> uTMParams) {
        Branch branch = Branch.getInstance();
        PrefHelper branchPreinstall = PrefHelper.getInstance(context);
        // Requires both partner and campaign to be empty; if either is stored, nothing is applied.
        // applyPreinstallApps, by contrast, checks each key on its own.
        if (TextUtils.isEmpty(branchPreinstall.getString(Defines.PreinstallKey.partner.getKey())) && TextUtils.isEmpty(branchPreinstall.getString(Defines.PreinstallKey.campaign.getKey()))) {
            // Campaign comes from UTM campaign and partner from UTM medium, and a missing or empty
            // value is skipped. For example, a map holding only a campaign sets only the campaign.
            if (!TextUtils.isEmpty(uTMParams.get(Defines.Jsonkey.UTMCampaign.getKey()))) {
                branch.setPreinstallCampaign(uTMParams.get(Defines.Jsonkey.UTMCampaign.getKey()));
            }
            if (!TextUtils.isEmpty(uTMParams.get(Defines.Jsonkey.UTMMedium.getKey()))) {
                branch.setPreinstallPartner(uTMParams.get(Defines.Jsonkey.UTMMedium.getKey()));
            }
        }
    }

    //读取预安装包内容
    public static void readPreinstallFileAsync(final String path, final Branch branch, final Context contextT) {
        // Reading runs on a new thread, so loadPreinstall returns before anything is applied, and
        // the Branch setters are called off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String line;
                    StringBuilder result = new StringBuilder();
                    File file = new File(path);
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    // Lines are joined with no separator. JSON tolerates this between tokens, but
                    // a string value that spans lines loses its line break.
                    while ((line = br.readLine()) != null) {
                        result.append(line);
                    }
                    br.close();
                    JSONObject jsonObject = new JSONObject(result.toString().trim());
                    if (TextUtils.isEmpty(jsonObject.toString())) throw new FileNotFoundException();
                    applyPreinstallApps(jsonObject, branch, contextT);
                } catch (IOException | JSONException ignore) {
                }
            }
        }).start();
    }

    //读取预安装内容并匹配该应用
    public static void loadPreinstall(Branch branch, Context context) {
        // A null branch, or an empty or null path, means nothing is read.
        if (branch != null) {
            String path = readPreinstallPath();
            if (!TextUtils.isEmpty(path)) {
                readPreinstallFileAsync(path, branch, context);
            }
        }
    }

}
