/*
 * Launcher screen. onCreate builds a DashboardAdapter, loads its resources and hands it to the
 * list. A tap on a row opens the gallery at that row's position. A StandardBanner is shown along
 * the bottom edge and follows the activity's resume, pause and destroy calls. The menu and the
 * About dialog are handled through ActionBarHelper.
 */
package com.mivorio.dev316284.app303207;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: a list of the galleries with a banner at its bottom edge.
 */
public class Dashboard extends SherlockActivity implements AdapterView.OnItemClickListener {
    private DashboardAdapter adapter;
    private final StandardBanner banner = new StandardBanner();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        ActionBarHelper.setupHomeButton(getSupportActionBar(), true);
        adapter = new DashboardAdapter(this);
        adapter.refreshResources(this);
        final ListView list = (ListView) findViewById(R.id.dashboard_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        // This runs after setContentView so that banner_container exists for the banner to be
        // placed in.
        banner.show(this, (ViewGroup) findViewById(R.id.banner_container), BannerEdge.DOWN);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is passed straight to getActivityIntent as the gallery's index.
        startActivity(ActionBarHelper.getActivityIntent(this, position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.onResume(this);
    }

    @Override
    protected void onPause() {
        // The banner is paused before the activity itself pauses.
        banner.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed and the adapter recycled before super.onDestroy.
        banner.onDestroy(this);
        adapter.recycle();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 0 is the About dialog; any other id gets the default handling.
        return id == 0 ? ActionBarHelper.createAboutDialog(this) : super.onCreateDialog(id);
    }
}
