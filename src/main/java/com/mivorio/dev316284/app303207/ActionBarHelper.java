package com.mivorio.dev316284.app303207;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

/**
 * Helper methods for action bar setup, list navigation and menu handling.
 */
final class ActionBarHelper {

    /**
     * Returns the index of the context's class in activity_classes, or -1 if it is not listed; the
     * first match wins. Entries are relative to the package: "Gallery29083" matches
     * "com.mivorio.dev316284.app303207.Gallery29083".
     */
    static int getActivityIndex(final Context context){
            final String activityClasses[] = context.getResources().getStringArray(R.array.activity_classes);
            final String contextClassName = context.getClass().getName();

            final String pkgName = context.getPackageName() + ".";
            int ret = -1;

            for (int i = 0, len = activityClasses.length; i < len; i++){
                if (contextClassName.equals(pkgName + activityClasses[i])){
                    ret = i;
                    break;
                }
            }

            return ret;
        }

    /**
     * Returns an intent for the activity at the index in activity_classes.
     */
    static Intent getActivityIntent(final Context context, final int index){
            final String activityClasses[] = context.getResources().getStringArray(R.array.activity_classes);
            return new Intent().setClassName(context, context.getPackageName() + "." + activityClasses[index]);
        }

    /**
     * Creates the About dialog, dialog 0 of every activity.
     */
    static Dialog createAboutDialog(final Activity activity){
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * A null action bar is ignored, as in the other setters here.
     */
    static void selectNavigationItem(final ActionBar actionBar, final int activeIndex){
        if (actionBar != null){
            actionBar.setSelectedNavigationItem(activeIndex);
        }
    }

    static void setActionBarTitle(final ActionBar actionBar, final String title){
        if (actionBar != null){
            actionBar.setTitle(title);
        }
    }

    /**
     * Enabling the home button lets its clicks reach handleMenuItem as android.R.id.home.
     */
    static void setupHomeButton(final ActionBar actionBar, final boolean showTitle){
        if (actionBar != null){
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);

            actionBar.setDisplayShowTitleEnabled(showTitle);

        }
    }

    /**
     * Returns true when the item is consumed; false leaves it to the caller's default handling.
     */
    static boolean handleMenuItem(final Activity activity, final MenuItem item){
        boolean handled = true;

        switch (item.getItemId()){

            case R.id.about:
                // Dialog id 0 must be created by the calling activity.
                activity.showDialog(0);
                break;

            case android.R.id.home:

                // Setting null will result in handled = false returned which takes
                // care of default behaviour
                Intent intent = getLauncherIntent(activity);
                if (intent != null){
                    activity.startActivity(intent);
                }else{
                    // There is no launcher to go to, so the default behaviour applies.
                    handled = false;
                }
                break;

            default:

                handled = false;
                break;

        }

        return handled;
    }

    /**
     * Builds an intent for the configured launcher activity.
     * @param context Current context.
     * @return Intent for the launcher activity, or null if none is configured, it cannot be
     * found, or it is the current activity.
     */
    private static Intent getLauncherIntent(Context context) {

        // Stays null for an empty launcher name, an unknown class, a non-activity class, or when
        // already on the launcher.
        Intent ret = null;

        final String packageName = context.getPackageName();
        final String className = context.getClass().getName();
        final String launcherName = context.getResources().getString(R.string.activity_launcher_name);

        if (!launcherName.equals("")){

            final String launcherClassName = packageName + "." + launcherName;

            try {
                Class<?> c = Class.forName(launcherClassName);
                // Only activity classes can be started.
                if (Activity.class.isAssignableFrom(c)){
                    // Already on the launcher, so home has nothing to navigate to.
                    if (!className.equals(c.getName())){
                        ret = new Intent(context, c);
                        // Returns to an existing launcher instance instead of stacking a new one.
                        ret.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    static void setupNavigationList(ActionBar actionBar, final int activeIndex){

        // Fails with an AssertionFailedError for -1, which getActivityIndex returns for unlisted
        // activities.
        Assert.assertTrue(activeIndex >= 0);

        if (actionBar != null){

            // The themed context gives the dropdown the action bar's styling.
            final Context themedContext = actionBar.getThemedContext();

            // activeIndex is a position in this title list.
            final ArrayAdapter<CharSequence> listAdapter = ArrayAdapter.createFromResource(themedContext,
                    R.array.activity_titles,
                    R.layout.sherlock_spinner_dropdown_item);

            listAdapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);

            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            final NavigationListener listener = new NavigationListener(themedContext, activeIndex, actionBar);

            actionBar.setListNavigationCallbacks(listAdapter, listener);
        }
    }

}
