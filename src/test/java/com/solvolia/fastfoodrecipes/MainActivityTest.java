/*
 * Drives MainActivity through Robolectric: the first test waits for the cards' thumbnail loads and
 * checks titles and images; the second taps a card, follows the started intent into RecipesDetail
 * and counts the stub ad's log lines after backing out.
 */
package com.solvolia.fastfoodrecipes;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvolia.fastfoodrecipes.Classes.InterAdView;
import com.solvolia.fastfoodrecipes.Classes.RecipesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsEveryRecipeAsACardWithItsThumbnail() throws Exception {
        RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
        // Waiting only on the third card assumes its Glide load ends last; its progress bar
        // turning GONE marks that load as done.
        Idle.until(() -> list.getChildAt(2).findViewById(R.id.IProgressBar).getVisibility() == View.GONE);

        String[] titles = list.getResources().getStringArray(R.array.titles);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View card = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.title)).getText().toString());
            assertEquals(View.GONE, card.findViewById(R.id.IProgressBar).getVisibility());
            assertNotNull(((ImageView) card.findViewById(R.id.thumbnail)).getDrawable());
        }
    }

    @Test
    public void tappingACardOpensItsOwnRecipeAndBackShowsTheInterstitial() {
        // Clearing the static ad makes onCreate build and load a fresh one, so this test does not
        // rely on a field set by other tests.
        InterAdView.mInterstitialAd = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        ((RecipesAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(1)).thumbnail.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        // Adapter position 1 carries id 2 because MainActivity numbers recipes from 1.
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals("file:///android_asset/fries.png", intent.getStringExtra("thumb"));
        RecipesDetail detail = Robolectric.buildActivity(RecipesDetail.class, intent).setup().get();
        assertEquals(main.getResources().getStringArray(R.array.ingrs)[1],
                ((TextView) detail.findViewById(R.id.ingrdetail)).getText().toString());

        detail.onBackPressed();
        // Counts the log line that the stub InterstitialAd writes in show, so exactly one line
        // means back showed the loaded ad once.
        assertEquals(1, RecipesDetailTest.adLogs("interstitial show"));
    }
}
