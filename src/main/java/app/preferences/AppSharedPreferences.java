/*
 * Keeps the app's small persistent settings, counters and flags in one SharedPreferences file
 * named "myPref", opened in MODE_PRIVATE, through static getter and setter pairs. Each setter logs
 * its value at debug level, opens an editor, puts one value (two for setScreenSize) and saves, and
 * all but setIsAppStart save with apply. Each getter reads a single key and returns a fixed
 * default when that key was never written, so calling a getter before its setter is well defined.
 * The key string and the stored type must match exactly between a getter and its setter: a
 * different key quietly returns the default, and a different type throws ClassCastException on
 * read.
 */
package app.preferences;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Declared abstract and holding only static methods, so it is used through the class name and
 * never as an instance. It keeps no fields, so every call goes back to the Context for the
 * preferences file, which Android caches by name within a process.
 */
public abstract class AppSharedPreferences {

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so
     * getSpFirstTimeAppLoad in the same process sees the new value immediately.
     */
    public static void setSpFirstTimeAppLoad(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setSpFirstTimeAppLoad------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("sp_first_time_app_load", value);
        editor.apply();
    }

    /**
     * Reads true until a caller stores false, so a fresh install or cleared app data counts as a
     * first load.
     */
    public static boolean getSpFirstTimeAppLoad(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("sp_first_time_app_load", true);

    }

    /**
     * The only setter that saves with commit, which writes to disk on the calling thread before
     * returning; the boolean success result commit returns is dropped. Its log label reads
     * isAppRestart, not the method name, which matters when searching logcat.
     */
    public static void setIsAppStart(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- isAppRestart------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("isAppStart", value);
        editor.commit();
    }

    /**
     * Defaults to false, unlike the first-load flag, so an unset value reads as not started.
     */
    public static boolean getIsAppStart(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("isAppStart", false);

    }

    /**
     * Both dimensions go into one editor, so a single apply saves them together; the log joins
     * them as height_width, for example 1920_1080.
     */
    public static void setScreenSize(Context context, int height, int width) {
        Log.d("AppSharedPreferences", "<-------------------- heightWidth ------------------------>" + height + "_" + width);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("screenHeight", height);
        editor.putInt("screenWidth", width);
        editor.apply();
    }

    /**
     * Before setScreenSize has run this reads 0, while getScreenWidth falls back to 100, so an
     * unset pair reads as height 0, width 100.
     */
    public static int getScreenHeight(Context context) {
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("screenHeight", 0);
    }

    /**
     * The 100 default is not tied to any stored height, so code that mixes the two getters gets an
     * unmatched pair until setScreenSize stores real values.
     */
    public static int getScreenWidth(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("screenWidth", 100);
    }

    /**
     * Stores the flag that getFirebaseSigninFirstTimeAskOnFavAdd reads back under the same key.
     */
    public static void setFirebaseSigninFirstTimeAskOnFavAdd(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setFireBaseSigninFirstTimeAskFavAdd------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("firebase_signin_first_time_ask_on_fav_add", value);
        editor.apply();
    }

    /**
     * Reads true until a caller stores false.
     */
    public static boolean getFirebaseSigninFirstTimeAskOnFavAdd(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("firebase_signin_first_time_ask_on_fav_add", true);
    }

    /**
     * Counters here are plain stored ints and the class does no arithmetic: a caller advances one
     * by reading it, changing it and writing it back, e.g. the getter returns 2 and the caller
     * passes 3.
     */
    public static void setCategoryInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setCategoryInterstialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("for_category_interstitial_counter", value);
        editor.apply();
    }

    /**
     * Returns 0 when nothing has been stored; every interstitial counter in this class shares that
     * default.
     */
    public static int getCategoryInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("for_category_interstitial_counter", 0);
    }

    /**
     * Same pattern as the category counter, under its own key, so the search count moves
     * independently of it.
     */
    public static void setSearchInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setSearchInterstitialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("for_search_interstitial_counter", value);
        editor.apply();
    }

    public static int getSearchInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("for_search_interstitial_counter", 0);
    }

    /**
     * Keeps its own key, for_feature_interstitial_counter, separate from the other screens'
     * counters.
     */
    public static void setFeatureInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setFeatureInterstitialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("for_feature_interstitial_counter", value);
        editor.apply();
    }

    public static int getFeatureInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("for_feature_interstitial_counter", 0);
    }

    /**
     * Stored under for_inapp_interstitial_counter and read back by getInAppInterstitialCounter
     * with a default of 0.
     */
    public static void setInAppInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setInAppInterstitialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("for_inapp_interstitial_counter", value);
        editor.apply();
    }

    public static int getInAppInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("for_inapp_interstitial_counter", 0);
    }

    /**
     * The key for_termdetail_interstitial_counter is separate from for_terms_interstitial_counter
     * used by setTermsInterstitialCounter, so the two counts change independently.
     */
    public static void setTermDetailInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setTermDetailInsterstitialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("for_termdetail_interstitial_counter", value);
        editor.apply();
    }

    public static int getTermDetailInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("for_termdetail_interstitial_counter", 0);
    }

    /**
     * This key lacks the for_ prefix used by most of the other interstitial counters, so it must
     * be spelled as shown in both getter and setter.
     */
    public static void setPeopleGridInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setPeopleGridInterstitialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("people_grid_interstitial_counter", value);
        editor.apply();
    }

    public static int getPeopleGridInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("people_grid_interstitial_counter", 0);
    }

    /**
     * The key begins with get_ even though this is the setter; getPurchasedInappBillingClient
     * reads that same string.
     */
    public static void setPurchasedInappBillingClient(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setPurchasedInappBillingClient------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("get_purchased_inapp_billing_client", value);
        editor.apply();
    }

    /**
     * Defaults to false, so without a stored true the purchase reads as absent.
     */
    public static boolean getPurchasedInappBillingClient(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("get_purchased_inapp_billing_client", false);
    }

    /**
     * Stores the login flag under is_firebase_login; getIsFirebaseLogin reads it with a false
     * default.
     */
    public static void setIsFirebaseLogin(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setIsFirebaseLogin------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("is_firebase_login", value);
        editor.apply();
    }

    public static boolean getIsFirebaseLogin(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("is_firebase_login", false);

    }

    /**
     * The key is lowercase ispremium; SharedPreferences keys are case-sensitive, so the getter
     * must use the same spelling.
     */
    public static void setIsPremium(Context context, boolean isSet) {
        Log.d("AppSharedPreferences", "<-------------------- setIsPremium------------------------>" + isSet);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("ispremium", isSet);
        editor.apply();
    }

    /**
     * Reads false when never written.
     */
    public static boolean getIsPremium(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("ispremium", false);
    }

    /**
     * Falls back to an empty string when the key is absent, rather than returning null.
     */
    public static String getExternalDbPath(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getString("externalDbPath", "");
    }

    /**
     * Same pattern as getExternalDbPath, under its own key internalDbPath.
     */
    public static String getInternalDbPath(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getString("internalDbPath", "");
    }

    /**
     * Returns -1 when the key is absent. It is the only negative default in this class, so callers
     * can tell a stored 0 from nothing stored.
     */
    public static int getQuesAnswer(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("ques", -1);
    }

    /**
     * Stores the hint count as given; getQuizHint returns 0 until this runs.
     */
    public static void setQuizHint(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setQuizHint------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("quizHint", value);
        editor.apply();
    }

    public static int getQuizHint(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("quizHint", 0);
    }

    /**
     * The log label reads setOneTimeQuizMsg, while the stored key is showQuizToast.
     */
    public static void setShowQuizToast(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setOneTimeQuizMsg------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("showQuizToast", value);
        editor.apply();
    }

    /**
     * Reads true until a caller stores false.
     */
    public static boolean getShowQuizToast(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("showQuizToast", true);
    }

    /**
     * Stored under for_quiz_interstitial_counter, separate from the other screens' counters.
     */
    public static void setQuizInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setQuizInterstitialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("for_quiz_interstitial_counter", value);
        editor.apply();
    }

    public static int getQuizInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("for_quiz_interstitial_counter", 0);
    }

    /**
     * The key spelling show_appriater differs from the method name; getShowAppirater reads that
     * same spelling.
     */
    public static void setShowAppirater(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setShowAppirater------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("show_appriater", value);
        editor.apply();
    }

    /**
     * Defaults to false, so the flag is off until a caller sets it.
     */
    public static boolean getShowAppirater(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("show_appriater", false);
    }

    /**
     * The log label says setShowWordOfTheDayNotification, while the key is showWordOfTheDay.
     */
    public static void setShowWordOfTheDay(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setShowWordOfTheDayNotification------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("showWordOfTheDay", value);
        editor.apply();
    }

    /**
     * Defaults to true, so the setting reads as on until a caller turns it off.
     */
    public static boolean getShowWordOfTheDay(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("showWordOfTheDay", true);
    }

    /**
     * The key begins with a space, " default_wod_time", and the setter below writes the identical
     * string; any other reader must include the space or it gets the default. The value is a
     * String defaulting to "7", kept apart from the int hour returned by getWodSetTimeInHours.
     */
    public static String getDefaultWodTime(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getString(" default_wod_time", "7");
    }

    public static void setDefaultWodTime(Context context, String value) {
        Log.d("AppSharedPreferences", "<-------------------- setSelectTime------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putString(" default_wod_time", value);
        editor.apply();
    }

    /**
     * The key starts with two spaces; getter and setter use the same string, which any new reader
     * must copy exactly.
     */
    public static boolean getTimeSeted(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("  time_seted", false);
    }

    public static void setTimeSeted(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setTimeSeted------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("  time_seted", value);
        editor.apply();
    }

    /**
     * With nothing stored, this and getWodSetTimeInMin and getWodSetAmPm read as 7, 0 and "am",
     * which together give 7:00 am.
     */
    public static int getWodSetTimeInHours(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("wod_set_time_in_hours", 7);
    }

    /**
     * Stores the hour as given, with no range check here, so the caller must keep it in the range
     * its time format uses.
     */
    public static void setWodSetTimeInHours(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setWodSetTimeInHours------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("wod_set_time_in_hours", value);
        editor.apply();
    }

    /**
     * Defaults to 0 minutes.
     */
    public static int getWodSetTimeInMin(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("wod_set_time_in_min", 0);
    }

    public static void setWodSetTimeInMin(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setWodSetTimeInMin------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("wod_set_time_in_min", value);
        editor.apply();
    }


    /**
     * The default "am" is lowercase, so callers comparing the stored text should match that case.
     */
    public static String getWodSetAmPm(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getString("wod_set_am_pm", "am");
    }

    public static void setWodSetAmPm(Context context, String value) {
        Log.d("AppSharedPreferences", "<-------------------- setWodSetAmPm------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putString("wod_set_am_pm", value);
        editor.apply();
    }

    /**
     * Reads true until a caller stores false.
     */
    public static boolean getWodCallForFirstTime(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("wod_call_for_first_time", true);
    }

    public static void setWodCallForFirstTime(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setWodCallForFirstTime------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("wod_call_for_first_time", value);
        editor.apply();
    }

    /**
     * Defaults to 0, and the setter stores whatever count it is given.
     */
    public static int getNotificationRodRepeatCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("notification_rod_repeat_counter", 0);
    }

    public static void setNotificationRodRepeatCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setNotificationRODRepeatCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("notification_rod_repeat_counter", value);
        editor.apply();
    }

    //Current User price and symbol
    public static float getCurrencyPrice(Context context) {
        // Reads a float, so the key must always be written with putFloat; returns 0.0f when
        // absent.
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getFloat("currency_price", 0.0f);
    }

    /**
     * Falls back to an empty symbol when none was stored.
     */
    public static String getCurrencySymbol(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getString("currency_symbol", "");
    }

    /**
     * Its log label is the same text as in setImageStatusFromFirebase and setUserPrefFood, so the
     * logcat line alone does not show which of the three ran.
     */
    public static void setHitForImageStatusFromFirebase(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setShowMoreGamesNav------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("hit_for_image_status_from_firebase", value);
        editor.apply();
    }

    /**
     * Pairs with getImageStatusFromFirebase further down, which reads the same key with a false
     * default.
     */
    public static void setImageStatusFromFirebase(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setShowMoreGamesNav------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("image_status_from_firebase", value);
        editor.apply();
    }

    /**
     * Stores an int under user_pref_food.
     */
    public static void setUserPrefFood(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setShowMoreGamesNav------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("user_pref_food", value);
        editor.apply();
    }

    /**
     * Writes the key appiratorCount, which getAppiratorCount reads, so the two method names differ
     * while sharing one stored value.
     */
    public static void setScorecardAppiratorCount(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setScorecardAppiratorCount------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("appiratorCount", value);
        editor.apply();
    }

    /**
     * Returns 0 until setScorecardAppiratorCount stores a count.
     */
    public static int getAppiratorCount(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("appiratorCount", 0);
    }

    public static boolean getImageStatusFromFirebase(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("image_status_from_firebase", false);
    }

    /**
     * The key contains spaces, "for show appirater after in app"; SharedPreferences accepts it,
     * and the getter uses the identical string.
     */
    public static void setAppiraterAfterInapp(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setAppiraterAfterInapp------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("for show appirater after in app", value);
        editor.apply();
    }

    public static boolean getAppiraterAfterInapp(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("for show appirater after in app", false);
    }

    /**
     * Stores the sound setting under the short key sound.
     */
    public static void setAppSound(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setAppSound------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("sound", value);
        editor.apply();
    }

    /**
     * Sound is on by default: reads true until a caller stores false.
     */
    public static boolean getAppSound(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("sound", true);
    }

    public static void setFirstTimeCallAppiraterFromGame(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setFirstTimeCallAppiraterFromGame------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("first_time_call_appirater_from_game", value);
        editor.apply();
    }

    /**
     * Reads true until setFirstTimeCallAppiraterFromGame stores false.
     */
    public static boolean getFirstTimeCallAppiraterFromGame(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("first_time_call_appirater_from_game", true);
    }

    /**
     * The keys for this and getQuickguideAppiratorCount use the sp_ prefix and the appirater
     * spelling, while the method names say Appirator; match the key strings, not the names.
     */
    public static int getContributeAppiratorCount(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("sp_contribute_appirater_counter", 0);
    }

    public static int getQuickguideAppiratorCount(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("sp_quickguide_appirater_counter", 0);
    }

    /**
     * Writes the same sp_contribute_appirater_counter key that getContributeAppiratorCount reads.
     */
    public static void setContributeAppiratorCount(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setContributeAppiratorCount------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("sp_contribute_appirater_counter", value);
        editor.apply();
    }

    /**
     * Writes the same sp_quickguide_appirater_counter key that getQuickguideAppiratorCount reads.
     */
    public static void setQuickguideAppiratorCount(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setQuickguideAppiratorCount------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("sp_quickguide_appirater_counter", value);
        editor.apply();
    }

    /**
     * Despite the counter wording, this stores a boolean, so reading contribute_counter with
     * getInt would throw ClassCastException.
     */
    public static void setContributeCounter(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setContributeCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("contribute_counter", value);
        editor.apply();
    }

    public static boolean getContributeCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("contribute_counter", false);
    }

    /**
     * Stores the id as a string under user_id_for_contribute; the log label says EmailId.
     */
    public static void setUserIdForContribute(Context context, String value) {
        Log.d("AppSharedPreferences", "<-------------------- setEmailIdForContribute------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putString("user_id_for_contribute", value);
        editor.apply();
    }

    /**
     * Reads true until setFirstTimeCallAppiraterFromContribute stores false.
     */
    public static boolean getFirstTimeCallAppiraterFromContribute(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("first_time_call_appirater_from_contribute", true);
    }

    public static void setFirstTimeCallAppiraterFromContribute(Context context, boolean value) {
        Log.d("AppSharedPreferences", "<-------------------- setFirstTimeCallAppiraterFromContribute------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean("first_time_call_appirater_from_contribute", value);
        editor.apply();
    }

    /**
     * Its log label repeats setCategoryInterstialCounter, but the key written is
     * for_terms_interstitial_counter.
     */
    public static void setTermsInterstitialCounter(Context context, int value) {
        Log.d("AppSharedPreferences", "<-------------------- setCategoryInterstialCounter------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putInt("for_terms_interstitial_counter", value);
        editor.apply();
    }

    public static int getTermsInterstitialCounter(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getInt("for_terms_interstitial_counter", 0);
    }

    /**
     * Stores a long; getTermsUnlockedUsingRewardedVideoTill returns 0 until a value is saved, so
     * any comparison against it treats an unset value as 0.
     */
    public static void setTermsUnlockedUsingRewardedVideoTill(Context context, long value) {
        Log.d("AppSharedPreferences", "<-------------------- setTermsUnlockedUsingRewardedVideoTill------------------------>" + value);
        SharedPreferences.Editor editor = context.getSharedPreferences("myPref", MODE_PRIVATE).edit();
        // The key has to stay a long, because reading it with getInt would throw
        // ClassCastException.
        editor.putLong("terms_unlocked_using_rewarded_video_till", value);
        editor.apply();
    }

    public static long getTermsUnlockedUsingRewardedVideoTill(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getLong("terms_unlocked_using_rewarded_video_till", 0);
    }

    /**
     * Reads false when the key is absent.
     */
    public static boolean getFcmTokenGeneratedNew(Context context) {
        return context.getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("fcm_token_generated_new", false);
    }

}
