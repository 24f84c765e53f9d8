/*
 * Reads and writes app settings kept in the private SharedPreferences file JUZHEN_Account_DATA,
 * the same file MineFragmentObserver uses for its gxh flag. Config objects are stored as JSON text
 * through AppUtils.toJson and read back with AppUtils.fromJson. When the stored text is absent or
 * empty, a fresh default object is returned instead of null. Every writer uses commit, so the
 * value is written before the method returns.
 */
package app.util.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dravozo.jiami.bean.ADConfigInfo;
import com.dravozo.jiami.bean.MyAppServerConfigInfo;

import common.util.AppUtils;

public class ConfigStore {
    public static MyAppServerConfigInfo getAppConfig(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String str = sharedPreferences.getString("appConfigInfo", null);
        // Example: with no "appConfigInfo" entry, getString returns null, isEmpty is true, and a
        // new default MyAppServerConfigInfo is returned.
        return TextUtils.isEmpty(str) ? new MyAppServerConfigInfo() : AppUtils.fromJson(str, MyAppServerConfigInfo.class);
    }

    public static boolean isRecordSettingEnabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        // Defaults to true until a value is stored.
        return sharedPreferences.getBoolean("record_setting", true);
    }

    public static String getSecretPassword(Context context) {
        // Returns an empty string, not null, when nothing is stored.
        return context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("secretPassword", "");
    }

    public static void saveSecretPassword(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        edit.putString("secretPassword", str);
        edit.commit();
    }

    public static boolean isAgreed(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        // Stays false until an agreement flag is stored.
        return sharedPreferences.getBoolean("agree", false);
    }

    public static String getUserId(Context context) {
        return context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("userId", "");
    }

    public static int getDiscountType(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        // -1 means no discount type has been stored.
        return sharedPreferences.getInt("discount_type", -1);
    }

    public static void saveAppConfig(Context context, MyAppServerConfigInfo myAppServerConfigInfo) {
        SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        // A null config writes null, which SharedPreferences treats as removing the key, so
        // getAppConfig then returns a default object.
        edit.putString("appConfigInfo", myAppServerConfigInfo == null ? null : AppUtils.toJson(myAppServerConfigInfo));
        edit.commit();
    }

    public static ADConfigInfo getAdConfig(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String str = sharedPreferences.getString("ADConfigInfo", null);
        return TextUtils.isEmpty(str) ? new ADConfigInfo() : AppUtils.fromJson(str, ADConfigInfo.class);
    }

    public static void saveAdConfig(Context context, ADConfigInfo aDConfigInfo) {
        SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        edit.putString("ADConfigInfo", AppUtils.toJson(aDConfigInfo));
        edit.commit();
    }

    public static void saveToken(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        edit.putString("token", str);
        edit.commit();
    }

    /** The signed-in user's token, or null when nobody is signed in. */
    public static String getToken(Context context) {
        return context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("token", null);
    }
}
