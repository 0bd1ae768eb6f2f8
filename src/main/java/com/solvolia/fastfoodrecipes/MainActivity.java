/*
 * Builds the recipe list from four parallel string arrays and shows it in a vertical RecyclerView,
 * and also makes the shared interstitial once per process. onCreate sets the layout first, because
 * findViewById needs it, then fills the static InterAdView field, then the list.
 */
package com.solvolia.fastfoodrecipes;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solvolia.fastfoodrecipes.Classes.InterAdView;
import com.solvolia.fastfoodrecipes.Classes.Recipes;
import com.solvolia.fastfoodrecipes.Classes.RecipesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: lists the recipes from res/values/recipes.xml and loads the app's interstitial.
 */
public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //the interstitial is made and loaded once, for InterAdView to show
        if (InterAdView.mInterstitialAd == null) {
            InterAdView.mInterstitialAd = new InterstitialAd(getApplicationContext());
            InterAdView.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }

        Resources res = getResources();
        String[] titles = res.getStringArray(R.array.titles);
        String[] ingrs = res.getStringArray(R.array.ingrs);
        String[] rcps = res.getStringArray(R.array.rcps);
        String[] thumbs = res.getStringArray(R.array.thumbs);
        List<Recipes> recipesList = new ArrayList<>();
        // The loop runs over titles only, so each other array needs at least as many items or
        // indexing throws; any extra items are ignored.
        for (int i = 0; i < titles.length; i++) {
            // Ids start at 1, so index 1 (the second title) gets id 2.
            recipesList.add(new Recipes(i + 1, titles[i], ingrs[i], rcps[i], thumbs[i]));
        }

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecipesAdapter(this, recipesList));
    }
}
