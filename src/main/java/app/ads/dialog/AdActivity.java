/*
 * Holds ad settings delivered through a config listener, saves them to a private file and puts a
 * Facebook or AdMob banner into the layout's bannerad container. A subclass passes findConfig's
 * result to registerListener. Each result then reaches ResultListener, which fills the ad fields
 * through readConfig and calls saveData and setupAds, in that order. setupAds picks the banner
 * network from adType, so the fields must be filled before it runs. onDestroy releases the
 * Facebook view if one was created.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.a.e_2;
import c.b.b.a.g.a.rma;
import c.b.d.c.d_2;
import c.b.d.c.f_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.zalrorel.plotarea.a.R;

import java.io.FileOutputStream;

/**
 * <p>Base activity that shows an AdMob or a Facebook banner and reads remote config values.</p>
 */
public class AdActivity extends AppCompatActivity {
    /**
     * Store page that the update dialog's Update button opens; MainActivity fills it from
     * getStoreUrl in onCreate.
     */
    public String storeUrl = "";

    public Boolean adsEnabled = false;

    public AdView facebookAdView;

    public String facebookPlacementId = "";

    /**
     * Latest result stored by ResultListener; it stays null until the first result arrives.
     */
    public c.b.d.c.a_2 config;

    public d_2 configStore;

    public String fileName = "datafile";

    public String separator = "#";

    public String adMobAppId = "";

    public String adMobUnitId = "";

    /**
     * "F" selects the Facebook banner and "A" the AdMob banner in setupAds; any other value shows
     * no banner.
     */
    public String adType = "";

    /**
     * configStore is created here, so it exists before a subclass's onCreate calls findConfig.
     */
    public AdActivity() {
        f_2 firebaseApp = f_2.b();
        firebaseApp.a();

        configStore = new d_2(firebaseApp.d, c.b.d.c.d.m.a);
    }

    /**
     * Looks up key in config and converts the stored value to a String. Calling it before
     * ResultListener has set config throws NullPointerException.
     */
    public String readConfig(String key) {
        return c.b.d.c.d.c.a.a_2.a(config.a(key).a.b_4.getValue(), String.class);
    }

    /**
     * Touching outside the dialog does not dismiss it; Update opens appUrl and "No, thanks"
     * cancels the dialog.
     */
    public void showUpdateDialog(String appUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New version available");
        builder.setMessage("Please, update app to new version");

        builder.setPositiveButton("Update", new UpdateClickListener(this, appUrl));
        builder.setNegativeButton("No, thanks", new CancelClickListener(this));

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * The layout holding the bannerad container must already be set, because the new AdMob view is
     * added to it.
     */
    public void loadAdMobBanner() {
        Log.d("indabmob","admob");
        rma.c().a(this, adMobAppId, null);
        Log.d("versionofapp", rma.c().b());
        LinearLayout adContainer = findViewById(R.id.bannerad);

        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(c.b.b.a.a.f_2.a);

        adView.setAdUnitId(adMobUnitId);
        adContainer.addView(adView);
        e_2.a_2 builder = new e_2.a_2();
        builder.a("83CA9A9ECF81BFAA5AA63A0447E8F0B6");
        e_2 adRequest = new e_2(builder);
        adView.a(adRequest);
    }

    /**
     * Gives an empty string when the package lookup fails; ResultListener compares the result with
     * the config's version value.
     */
    public final String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * The Audience Network is initialized before the view is created. The view is kept in
     * facebookAdView so that onDestroy can destroy it.
     */
    public void loadFacebookBanner() {
        AudienceNetworkAds.initialize(this);
        facebookAdView = new AdView(this, facebookPlacementId, AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.bannerad);
        adContainer.addView(facebookAdView);
        facebookAdView.loadAd();
    }

    /**
     * Runs after every config result, and each run adds a new banner view to bannerad.
     */
    public void setupAds() {
        // Puts the AdMob application id into the manifest meta-data at runtime
        try {
            ApplicationInfo applicationInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            // If the metaData bundle is missing, putString throws NullPointerException; the catch
            // ignores it, as it does a failed package lookup.
            applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", adMobAppId);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {

        }

        // adsEnabled only ever changes to true here; an empty adMobAppId leaves it as it was.
        if (!adMobAppId.equals("")) {
            adsEnabled = true;
        }

        switch (adType) {
            case "F":
                loadFacebookBanner();
                break;

            case "A":
                loadAdMobBanner();
                break;
        }
    }

    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    /**
     * If no app can open the URI, startActivity throws ActivityNotFoundException.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * MODE_PRIVATE replaces earlier contents. With adMobAppId "1", unit id "x", placement "y" and
     * adType "A" the file holds 1#x#y#A. A value containing the separator cannot be split back
     * unambiguously.
     */
    public void saveData() {
        try {
            FileOutputStream fos = openFileOutput(fileName, Context.MODE_PRIVATE);
            String fileData = adMobAppId + separator + adMobUnitId + separator + facebookPlacementId + separator + adType;
            fos.write(fileData.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // facebookAdView stays null unless loadFacebookBanner ran.
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each result delivered to the listener rewrites this activity's ad fields and runs setupAds
     * again.
     */
    public void registerListener(d_2 configStore) {
        configStore.a(new ResultListener(this));
    }

    public d_2 findConfig(String key) {
        return configStore.a(key);
    }
}
