/*
 * Opens RecipesDetail with hand-built intents and checks its text, its favourite toggle and its ad
 * handling. The helpers read the toolbar menu, compare icons by drawable constant state and count
 * the lines the stub ads log under the Ads tag. InterAdView's field is static, so tests reset it
 * before they depend on whether an interstitial exists.
 */
package com.solvolia.fastfoodrecipes;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.solvolia.fastfoodrecipes.Classes.InterAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipesDetailTest {

    static RecipesDetail open(int id, String title, String thumb) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipesDetail.class)
                .putExtra("id", id).putExtra("title", title).putExtra("ingr", "Buns")
                .putExtra("rcp", "Grill it").putExtra("thumb", thumb);
        return Robolectric.buildActivity(RecipesDetail.class, intent).setup().get();
    }

    static Menu menu(RecipesDetail activity) {
        return ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu();
    }

    static boolean showsIcon(RecipesDetail activity, int drawable) {
        // Drawables loaded from one resource share a ConstantState, so == tells which icon is set
        // without comparing pixels.
        return menu(activity).findItem(R.id.favourite).getIcon().getConstantState()
                == activity.getDrawable(drawable).getConstantState();
    }

    static long adLogs(String text) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void showsTheRecipeAndHidesProgressWhetherTheThumbLoadsOrNot() throws Exception {
        // The second URL names an asset that isn't there, so the progress bar must also hide when
        // the load fails.
        for (String thumb : new String[]{"file:///android_asset/burger.png", "file:///android_asset/none.png"}) {
            RecipesDetail activity = open(7, "Burger", thumb);
            View progress = activity.findViewById(R.id.IProgressBar);
            Idle.until(() -> progress.getVisibility() == View.GONE);

            assertEquals(View.GONE, progress.getVisibility());
            // The expected title is the title extra followed by a fixed suffix and a trailing
            // space.
            assertEquals("Burger रेसिपी ", activity.getSupportActionBar().getTitle());
            assertEquals("Grill it", ((TextView) activity.findViewById(R.id.rcpdetail)).getText().toString());
        }
    }

    @Test
    public void favouriteTogglesAndReopeningShowsItSaved() {
        RecipesDetail activity = open(7, "Burger", null);
        assertTrue(showsIcon(activity, R.drawable.favourite));

        menu(activity).performIdentifierAction(R.id.favourite, 0);
        assertEquals("Added To Favourite", ShadowToast.getTextOfLatestToast());
        assertTrue(showsIcon(activity, R.drawable.favorite_full));
        // A fresh activity for the same id also shows the full icon, so the favourite was stored
        // and not just kept in the first activity.
        assertTrue(showsIcon(open(7, "Burger", null), R.drawable.favorite_full));

        menu(activity).performIdentifierAction(R.id.favourite, 0);
        assertEquals("Remove From Favourite", ShadowToast.getTextOfLatestToast());
        assertTrue(showsIcon(activity, R.drawable.favourite));
    }

    @Test
    public void backShowsTheInterstitialOnceLoadedAndUpLeavesWithoutIt() {
        InterAdView.mInterstitialAd = null;
        RecipesDetail noAd = open(7, "Burger", null);
        // Opening logs one banner loadAd; with no interstitial made, back just finishes the
        // activity.
        assertEquals(1, adLogs("banner loadAd"));
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());

        // Starting MainActivity makes and loads the interstitial that the activities opened after
        // it can show.
        Robolectric.buildActivity(MainActivity.class).setup();
        RecipesDetail up = open(7, "Burger", null);
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        // Up leaves through the home item without showing the ad; only the back press at the end
        // shows it, counted once.
        assertEquals(0, adLogs("interstitial show"));

        open(7, "Burger", null).onBackPressed();
        assertEquals(1, adLogs("interstitial show"));
    }
}
