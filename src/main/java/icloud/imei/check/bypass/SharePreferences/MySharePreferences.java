package icloud.imei.check.bypass.SharePreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharePreferences {

    /**
     * All keys live in this one preferences file; renaming it makes every getter fall back to its
     * default.
     */
    public static final String MyPREFERENCES = "persontrackerpro";

    private SharedPreferences sharedpreferences;
    /**
     * Static, so every instance shares it; each setter replaces it with a new editor before
     * writing.
     */
    public static SharedPreferences.Editor editor;

    public void setCoins(Context mContext, int coins) {
        sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES,
                Context.MODE_MULTI_PROCESS);
        editor = sharedpreferences.edit();
        editor.putInt("coinshere", coins);
        // commit writes synchronously, so a getter called right after sees the new value.
        editor.commit();

    }

    /**
     * Returns 0 when no coin count has been stored.
     */
    public int getCoins(Context ctx) {

        return ctx.getSharedPreferences(
                MyPREFERENCES, Context.MODE_MULTI_PROCESS).getInt(
                "coinshere", 0);
    }

    public void setactivityNumber(Context mContext, int activityNumber) {
        sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES,
                Context.MODE_MULTI_PROCESS);
        editor = sharedpreferences.edit();
        editor.putInt("activity", activityNumber);
        editor.commit();

    }

    public int getActivityNumber(Context ctx) {

        return ctx.getSharedPreferences(
                MyPREFERENCES, Context.MODE_MULTI_PROCESS).getInt(
                "activity", 0);
    }

    public void setlink(Context mContext, String link) {
        sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES,
                Context.MODE_MULTI_PROCESS);
        editor = sharedpreferences.edit();
        editor.putString("link", link);
        editor.commit();

    }


    /**
     * Returns an empty string when no link has been stored.
     */
    public String getlink(Context ctx) {

        return ctx.getSharedPreferences(
                MyPREFERENCES, Context.MODE_MULTI_PROCESS).getString("link", "");
    }

    public void insertfirstattempts(Context context,boolean check){
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_MULTI_PROCESS);
        editor = sharedpreferences.edit();
        editor.putBoolean("firstattempt", check);
        editor.commit();
    }
    /**
     * Returns true when "firstattempt" has never been stored, so a fresh install counts as the
     * first attempt until insertfirstattempts stores false.
     */
    public Boolean checkFirstAttempt(Context context){
        return context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_MULTI_PROCESS).getBoolean("firstattempt",true);
    }
}
