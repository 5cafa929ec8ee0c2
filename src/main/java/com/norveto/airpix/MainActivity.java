/*
 * Hosts the main screen: four buttons either swap pages in one container or open other screens,
 * and the activity binds UDBService so its fragments can reach it through mUDBService. onCreate
 * wires the buttons, asks for permissions, binds and shows the home page. onClick and
 * onActivityResult pick the page, and onDestroy unbinds with the same connection object.
 */
package com.norveto.airpix;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melnovio.utils.PermissionsUtil;
import com.norveto.airpix.ui.gallery.GalleryFragment;
import com.norveto.airpix.ui.home.HomeFragment;

/**
 * The launcher: holds the bound UDBService for its fragments, hosts the home page in one
 * container and opens the camera and upgrade screens.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /** Read by ConnectFragment and GalleryFragment; null until the service is bound. */
    public UDBService mUDBService;
    /**
     * Kept so that onDestroy unbinds with the very connection that bindService registered.
     */
    public ServiceConnection mConn;
    private HomeFragment mHomeFragment;
    /** CameraActivity answers 10001 (show the gallery) or 10002 (back to the select page). */
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_home).setOnClickListener(this);
        findViewById(R.id.main_camera).setOnClickListener(this);
        findViewById(R.id.main_gallery).setOnClickListener(this);
        findViewById(R.id.main_upgrade).setOnClickListener(this);
        PermissionsUtil.checkAndRequestPermissions(this);
        mConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Binding completes on the main thread after onCreate has returned, so the first
                // page shown below starts out seeing a null service.
                mUDBService = ((UDBService.LocalBinder) service).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Flags 0, as the other screens: AirPixApplication has started the service.
        bindService(new Intent(this, UDBService.class), mConn, 0);
        // The home instance is kept so that the home button shows it again instead of building a
        // new one.
        mHomeFragment = new HomeFragment();
        showPage(mHomeFragment);
    }

    private void showPage(Fragment page) {
        // replace first removes whatever page is in main_container, and commit only schedules the
        // change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commit();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_home) {
            showPage(mHomeFragment);
        } else if (id == R.id.main_gallery) {
            // The gallery page is built anew on each visit, so none of its state carries over from
            // the last one.
            showPage(new GalleryFragment());
        } else if (id == R.id.main_camera) {
            startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CAMERA);
        } else if (id == R.id.main_upgrade) {
            startActivity(new Intent(this, UpgradActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == 10001) {
                showPage(new GalleryFragment());
            } else if (resultCode == 10002) {
                // A fresh HomeFragment has no saved state, so its onCreateView puts SelectFragment
                // back as its first page.
                mHomeFragment = new HomeFragment();
                showPage(mHomeFragment);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mConn);
    }
}
