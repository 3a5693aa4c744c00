/*
 * Looks up user-facing strings from string-array resources, picking from each array the element at
 * the language index stored under "LANGUAGE_CODE_INDEX" in the private "DORBENO_APP" preferences.
 * Every getter reads that index again on each call, so a newly saved index takes effect on the
 * next call and the class keeps no state of its own. The first nine getters do the lookup inline,
 * and the rest delegate to the private entry() helper, which does the same two steps. All the
 * arrays must list their languages in one shared order and hold more elements than the largest
 * index ever saved.
 */
package app.dorbeno;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.mivovik.learngermanfree.R;

import static android.content.Context.MODE_PRIVATE;

/**
 * AppInfo Class
 *
 * Utility class to get localized strings from resource arrays, indexed by the saved language code index
 *
 */
public class AppInfo
{
    /**
     * Reads the saved index, which is 0 when nothing is stored yet, and returns that element of
     * the countries array. For example, a stored index of 3 returns the array's fourth string.
     */
    @NonNull
    public String getLocalizedEntry1(@NonNull final Context context)
    {
        // The file name and key must match those used where the index is saved. Otherwise getInt
        // falls back to 0 and the first element of every array is returned.
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        // The whole array is loaded from resources on each call even though only one element is
        // used.
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_HOW_MANY_COUNTRIES_DO_LOCALS_SPEAK);
        // There is no bounds check here. A stored index that is negative, or not smaller than the
        // array length, throws ArrayIndexOutOfBoundsException.
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry2(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_GEOGRAPHY_NAME);
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry3(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_GERMANIC_NAME);
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry4(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_INDO_EUROPEAN_LANGUAGE_NAME);
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry5(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_NATIONAL_LANGUAGE_NAME);
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry6(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_SOVEREIGN_COUNTRIES_WHERE_LANGUAGE_IS_NATIONAL_LANGUAGE);
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry7(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_LANGUAGE_SPOKEN);
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry8(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_LANGUAGE_NUMBER_OF_TREMS);
        return strings1[val];
    }

    @NonNull
    public String getLocalizedEntry9(@NonNull final Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE);
        int val = sharedPref.getInt("LANGUAGE_CODE_INDEX",0);
        final String[] strings1 = context.getResources().getStringArray(R.array.LOCALIZED_MOST_COMMON_LANGUAGE_NOUN_NOTES);
        return strings1[val];
    }

    /**
     * The labels of the category screen (its six progress rows) and of the Write and Choose
     * tests, read like the entries above.
     */
    @NonNull
    public String getVersionName(@NonNull final Context context)
    {
        // Despite its name, this returns an element of a localized resource array, not the
        // installed app's version. The package, installer, build, label and developer getters
        // below work the same way.
        return entry(context, R.array.stat_version_name);
    }

    /**
     * This is a plain class, so the method does not override Context.getPackageName. Callers get
     * the resource string, not the application's package.
     */
    @NonNull
    public String getPackageName(@NonNull final Context context)
    {
        return entry(context, R.array.stat_package_name);
    }

    @NonNull
    public String getInstallerName(@NonNull final Context context)
    {
        return entry(context, R.array.stat_installer_name);
    }

    @NonNull
    public String getBuildNumber(@NonNull final Context context)
    {
        return entry(context, R.array.stat_build_number);
    }

    @NonNull
    public String getAppLabel(@NonNull final Context context)
    {
        return entry(context, R.array.stat_app_label);
    }

    @NonNull
    public String getDeveloperName(@NonNull final Context context)
    {
        return entry(context, R.array.stat_developer_name);
    }

    /**
     * From here down, the title, label and footer getters read the test_ arrays, using the same
     * index rule.
     */
    @NonNull
    public String getTitle(@NonNull final Context context)
    {
        return entry(context, R.array.test_title);
    }

    @NonNull
    public String getNextLabel(@NonNull final Context context)
    {
        return entry(context, R.array.test_next_label);
    }

    @NonNull
    public String getUpdatesLabel(@NonNull final Context context)
    {
        return entry(context, R.array.test_updates_label);
    }

    @NonNull
    public String getRateLabel(@NonNull final Context context)
    {
        return entry(context, R.array.test_rate_label);
    }

    @NonNull
    public String getAppTitle(@NonNull final Context context)
    {
        return entry(context, R.array.test_app_title);
    }

    @NonNull
    public String getSubtitle(@NonNull final Context context)
    {
        return entry(context, R.array.test_subtitle);
    }

    @NonNull
    public String getFooter(@NonNull final Context context)
    {
        return entry(context, R.array.test_footer);
    }

    /**
     * Shared lookup for the later getters: the array resource id picks the table and the saved
     * language index picks the element. For example, with test_footer and a stored index of 1, it
     * returns the second footer string.
     */
    private String entry(final Context context, final int arrayId)
    {
        // The index is read on every call rather than cached in a field.
        int val = context.getSharedPreferences("DORBENO_APP", MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        // This throws ArrayIndexOutOfBoundsException for an out-of-range index. Resources throws
        // NotFoundException when arrayId names no string-array resource.
        return context.getResources().getStringArray(arrayId)[val];
    }
}
