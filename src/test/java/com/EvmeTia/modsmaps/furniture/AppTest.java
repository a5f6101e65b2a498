/*
 * Robolectric tests that drive the app through its screens: the main menu, the tabbed list, an
 * entry's detail screen and its downloads. Unity Ads readiness is under test control, and the file
 * server is pointed at a local directory through a file: URI. Static fields shared between
 * activities are reset before each test, since they outlive a single test. Helpers build
 * activities through their whole lifecycle, click views and return the intent each click starts.
 * They also drain or poll the main looper, so work posted from worker threads gets to run.
 */
package com.EvmeTia.modsmaps.furniture;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.mods.maps.furniture.adapters.DownloadsAdapter;
import app.mods.maps.furniture.adapters.models.*;
import app.mods.maps.furniture.ads.AdsManager;
import com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre.*;
import com.EvmeTia.modsmaps.furniture.config.AppConfig;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Each test starts with no ad links, no pending list refresh and no Unity placement ready. The
     * server points at a local directory, so downloads and slide images load without a network.
     */
    @Before
    public void clearStatics() {
        ModsActivity.adLinks = null;
        ModsActivity.refreshOnResume = false;
        UnityAds.ready.clear();
        set("server", new File("stubs/server").toURI().toString());
    }

    @Test
    public void menuShowsAUnityBannerUnlessAdMobIsChosen() {
        // Before "boolean" is set, the menu takes the Unity path: its Unity layout gets a banner,
        // and Unity is initialised with the game id checked next.
        assertTrue(menu().unityLayout.getChildAt(0) instanceof BannerView);
        assertEquals("YOUR_UNITY_GAME_ID", UnityAds.gameId);
        set("boolean", "true");
        set("Native", "native-unit");
        // The preferences are committed before this menu is built, so it reads "boolean" as "true"
        // and hides both the native-ad card and the Unity layout.
        MainMenuActivity menu = menu();
        assertEquals(View.GONE, menu.nativeAdCard.getVisibility());
        assertEquals(View.GONE, menu.unityLayout.getVisibility());
    }

    @Test
    public void menuButtonsOpenTheirScreensAndTheInfoScreenCloses() {
        MainMenuActivity menu = menu();
        // gun_mode opens the list with kind "mapFrag" in extra "bundlz" and finishes the menu, so
        // the next click needs a fresh menu.
        Intent list = click(menu, R.id.gun_mode);
        assertEquals(ModsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("mapFrag", list.getStringExtra("bundlz"));
        assertTrue(menu.isFinishing());
        assertEquals("modFrag", click(menu(), R.id.gun_maps).getStringExtra("bundlz"));
        menu = menu();
        // The info screen opens with the anim_off enter transition and loads its banner; its close
        // image finishes only the info screen.
        InfoActivity info = open(InfoActivity.class, click(menu, R.id.main_Instruc));
        assertEquals(R.anim.anim_off, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
        assertTrue(info.adView.isLoading());
        info.findViewById(R.id.imageCloseDialog).performClick();
        assertTrue(info.isFinishing() && !menu.isFinishing());
        assertEquals("https://docs.example/document/privacy-policy", click(menu, R.id.main_sett).getDataString());
        assertEquals("market", click(menu, R.id.more_apps_her).getScheme());
        // With no app for market: links, the web store page opens.
        shadowOf(menu.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw for intents with no resolver.
        // Registering only this web intent leaves the market: link unresolved, which forces the
        // listener's fallback.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=ExamplePublisher"));
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        assertEquals(web.getData(), click(menu, R.id.more_apps_her).getData());
    }

    @Test
    public void listShowsItsKindOpensAnAdMobEntryRefreshesAndGoesBack() {
        set("boolean", "true");
        set("banner", "banner-unit");
        // args passes the ad-link list into the list screen; its only link names this app's own
        // package.
        Bundle args = new Bundle();
        args.putParcelableArrayList("appLinksForAds", links("com.EvmeTia.modsmaps.furniture"));
        // The controller is kept so the same list can be paused and resumed later.
        ActivityController<ModsActivity> controller = Robolectric.buildActivity(ModsActivity.class,
                click(menu(), R.id.gun_mode).putExtra("args", args)).setup();
        ModsActivity list = controller.get();
        // The first tab's title is the string resource checked here. AdMob mode puts an AdView
        // with the configured banner unit into the container.
        assertEquals(list.getString(R.string.jhgzvefazef), ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter().getPageTitle(0));
        assertEquals("banner-unit", ((AdView) list.admobContainer.getChildAt(0)).getAdUnitId());
        // A second list opened without args leaves the static adLinks holding the one link from
        // the first.
        open(ModsActivity.class, click(menu(), R.id.gun_maps));
        assertEquals(1, ModsActivity.adLinks.size());
        // The entry opens with AdMob, hiding a link to this app; Up closes it, no interstitial loaded.
        entries(list).performItemClick(null, 1, 1);
        MapDetailActivity detail = open(MapDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Modern Villa", detail.details.name);
        assertEquals(View.GONE, detail.findViewById(R.id.btnAds).getVisibility());
        AdsManager.interstitialAd = new InterstitialAd(detail);
        detail.onSupportNavigateUp();
        assertTrue(detail.isFinishing());
        ListView page = entries(list);
        // With refreshOnResume set, a pause and resume makes the list rebuild its pages. After
        // idling, the flag is cleared and the first page's ListView is a new object.
        ModsActivity.refreshOnResume = true;
        controller.pause().resume();
        idle();
        assertFalse(ModsActivity.refreshOnResume);
        assertNotSame(page, entries(list));
        // The list screen also handles a denied result for request code 200, with the same toast
        // as the detail screen.
        list.onRequestPermissionsResult(200, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        assertEquals(list.getString(R.string.kjzefazfzef), ShadowToast.getTextOfLatestToast());
        // Back from the list starts the main menu again and finishes the list.
        list.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void detailShowsTheEntryDownloadsAndLeavesWithUnityVideo() throws Exception {
        ModsActivity.adLinks = links("com.example.other");
        // detail() opens entry 0 of the "modFrag" list.
        MapDetailActivity detail = detail();
        assertEquals("Kitchen Furniture", ((TextView) detail.findViewById(R.id.textNamePack)).getText().toString());
        assertTrue(detail.unityBannerLayout.getChildAt(0) instanceof BannerView);
        // Slide images load on worker threads, so the second slide's drawable is polled rather
        // than checked at once.
        waitFor(() -> ((ImageView) detail.imageSlider.getChildAt(1)).getDrawable() != null);
        assertEquals("Title", ((TextView) detail.findViewById(R.id.tvAds)).getText().toString());
        // With a link to another package, the ad banner shows that link's title, and its button
        // opens the market page for that package.
        assertEquals("market://details?id=com.example.other", click(detail, R.id.btnAds).getDataString());
        RecyclerView rows = detail.findViewById(R.id.downloads_list);
        Button first = (Button) rows.getChildAt(0);
        // Without the permission, the click requests it with code 200 and records its row as both
        // the activity's callback and the adapter's viewHolder.
        first.performClick();
        assertEquals(200, shadowOf(detail).getLastRequestedPermission().requestCode);
        assertSame(detail.callback, ((DownloadsAdapter) rows.getAdapter()).viewHolder);
        // Granting first and then delivering the result makes the activity click the recorded row
        // again. This time the row passes the permission check and downloads kitchen_mod.zip.
        shadowOf(detail.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        detail.onRequestPermissionsResult(200, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_GRANTED});
        // shouldRefresh is set on the UI thread only after the copy finishes, so once it holds,
        // the button text and the file can be checked.
        waitFor(() -> detail.shouldRefresh);
        assertEquals(detail.getString(R.string.downloaded, "kitchen_mod.zip"), first.getText().toString());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "kitchen_mod.zip").length() > 0);
        // With the video placement ready, back finishes the detail screen, flags the list for
        // refresh and shows the video over the detail screen.
        UnityAds.ready.add("video");
        detail.onBackPressed();
        assertTrue(detail.isFinishing() && ModsActivity.refreshOnResume);
        assertSame(detail, UnityAds.shownOver);
    }

    @Test
    public void deniedStorageAndFailedDownloadSaySo() throws Exception {
        set("server", "file:/missing/");
        // The server points at a missing directory, so opening the file's URL throws an
        // IOException.
        MapDetailActivity detail = detail();
        View button = ((RecyclerView) detail.findViewById(R.id.downloads_list)).getChildAt(0);
        button.performClick();
        detail.onRequestPermissionsResult(200, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        assertEquals(detail.getString(R.string.kjzefazfzef), ShadowToast.getTextOfLatestToast());
        shadowOf(detail.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // With the permission now held, the click skips the request and starts the download at
        // once. The failure toast is polled because it is posted from the worker thread.
        button.performClick();
        String failed = detail.getString(R.string.download_failed, "kitchen_mod.zip");
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // shouldRefresh is only set after a successful copy, so it stays false.
        assertFalse(detail.shouldRefresh);
    }

    private static ArrayList<AdLink> links(String packageName) {
        ArrayList<AdLink> links = new ArrayList<>();
        links.add(new AdLink("Title", packageName));
        return links;
    }

    private static ListView entries(ModsActivity list) {
        // Returns the first tab fragment's root view, cast to a ListView.
        return (ListView) ((ModsActivity.TabsAdapter) ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter()).fragments.get(0).getView();
    }

    private static MapDetailActivity detail() {
        ModsActivity list = open(ModsActivity.class, click(menu(), R.id.gun_maps));
        entries(list).performItemClick(null, 0, 0);
        return open(MapDetailActivity.class, shadowOf(list).getNextStartedActivity());
    }

    private static void set(String key, String value) {
        // commit writes synchronously, so the next activity built reads the new value.
        AppConfig.preferences.edit().putString(key, value).commit();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, giving an activity that is
        // already on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainMenuActivity menu() {
        return open(MainMenuActivity.class, null);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Main-looper work is drained before the next started intent is read; that intent is null
        // when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including runOnUiThread posts from worker
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds, idling the looper each time so
        // posted UI updates run. The final assert fails the test if the condition never holds.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
