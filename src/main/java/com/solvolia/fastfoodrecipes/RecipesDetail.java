/*
 * Shows one recipe passed in through intent extras and lets the user save or remove it as a
 * favourite. onCreate must run first: it reads the extras into fields, creates the database
 * helper, sets up the toolbar and banner ad, and loads the thumbnail with Glide. The menu methods
 * then use those fields: the options menu shows the filled icon if the recipe id is already
 * stored, and tapping the item toggles the stored state. Pressing back finishes through the
 * default handling and then calls the interstitial ad helper.
 */
package com.solvolia.fastfoodrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solvolia.fastfoodrecipes.Classes.AddtoFavourit;
import com.solvolia.fastfoodrecipes.Classes.InterAdView;

public class RecipesDetail extends AppCompatActivity {
    TextView titledetail, ingrdetail, rcpdetail;
    ImageView thumbnaildetail;
    ProgressBar IProgressBar;
    Intent intent;
    int id;
    String thumb, title, ingr, rcp;
    AddtoFavourit addtoFavourit;
    private Menu mOptionsMenu;
    Toolbar toolbar;
    InterAdView interAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes_detail);
        addtoFavourit =new AddtoFavourit(this);
        intent = getIntent();
        // A missing id extra gives 0, and all favourite lookups and deletes then use 0.
        id = intent.getIntExtra("id", 0);
        thumb = intent.getStringExtra("thumb");
        title = intent.getStringExtra("title");
        ingr = intent.getStringExtra("ingr");
        rcp = intent.getStringExtra("rcp");

        toolbar = findViewById(R.id.toolBar);
        // The toolbar is set up only if the layout has one.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // A fixed suffix is added after the title; a missing title shows as "null".
            getSupportActionBar().setTitle(title +" रेसिपी ");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        interAdView=new InterAdView(); //for interstitial Ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        titledetail = findViewById(R.id.titledetail);
        ingrdetail = findViewById(R.id.ingrdetail);
        rcpdetail = findViewById(R.id.rcpdetail);
        thumbnaildetail = findViewById(R.id.thumbnaildetail);
        IProgressBar=findViewById(R.id.IProgressBar);

        Glide
                .with(this)
                .load(thumb)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        // Hides the spinner on a failed load too, so it never stays on screen.
                        IProgressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        IProgressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(thumbnaildetail);


        // The "" prefix makes a missing extra show as the text "null" instead of passing null.
        titledetail.setText("" + title);
        ingrdetail.setText("" + ingr);
        rcpdetail.setText("" + rcp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        //check value of current id and change icon of menu if it exists in database.
        if(addtoFavourit.isFavourite(id)) {
            mOptionsMenu.findItem(R.id.favourite).setIcon(R.drawable.favorite_full);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.favourite:
                //check for current item id exists in id database
                if (!addtoFavourit.isFavourite(id)) {
                    addtoFavourit.addToFav(id, title,ingr,rcp,thumb);
                    item.setIcon(R.drawable.favorite_full);
                    Toast.makeText(RecipesDetail.this, "Added To Favourite", Toast.LENGTH_SHORT).show();
                } else {
                    addtoFavourit.removeToFav(id);
                    item.setIcon(R.drawable.favourite);
                    Toast.makeText(RecipesDetail.this, "Remove From Favourite", Toast.LENGTH_SHORT).show();
                }


                break;

            // The up arrow enabled in onCreate closes this screen.
            case android.R.id.home:
              finish();

                break;

        }
        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity before the ad call below runs.
        super.onBackPressed();
        //show Ad on back button press.
        interAdView.showInterstitial();
    }
}
