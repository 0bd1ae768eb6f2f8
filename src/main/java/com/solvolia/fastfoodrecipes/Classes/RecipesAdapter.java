/*
 * Binds a list of Recipes into inflated recipe cards for a RecyclerView. Each bind writes the id,
 * title, ingredients, recipe text and thumbnail URL into the card's text views and loads the
 * thumbnail with Glide. A progress bar stays visible until Glide either succeeds or fails. Tapping
 * the thumbnail reads those same text views back and starts RecipesDetail with them as extras, so
 * the card's text views carry the data for the click. The list is held by reference and the item
 * count follows its size.
 */
package com.solvolia.fastfoodrecipes.Classes;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solvolia.fastfoodrecipes.R;
import com.solvolia.fastfoodrecipes.RecipesDetail;

import java.util.List;

public class RecipesAdapter extends RecyclerView.Adapter<RecipesAdapter.MyViewHolder> {
    /**
     * Overwritten on every bind; the click listener reads from the holder, not this field, so a
     * later bind does not change what an earlier card sends.
     */
    Recipes recipe;
    private Context mContext;
    private List<Recipes> recipesList;

    public RecipesAdapter(Context mContext, List<Recipes> recipesList) {
        this.mContext = mContext;
        this.recipesList = recipesList;

    }

    @Override
    public RecipesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recipes_card, parent, false);

        return new RecipesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        recipe = recipesList.get(position);
        // The "" prefix turns the int into text; setText with a plain int would be taken as a
        // string resource id.
        holder.id.setText("" + recipe.getId());
        holder.title.setText(recipe.getTitle());
        holder.ingr.setText(recipe.getIngr());
        holder.rcp.setText(recipe.getRcp());
        // Kept as text only so the click handler can pass it on; a null thumb becomes the text
        // "null".
        holder.image.setText(""+ recipe.getThumb());
        // loading recipe thumbnail using Glide library
        Glide
                .with(mContext)
                .load(recipe.getThumb())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        holder.IProgressBar.setVisibility(View.GONE);
                        // Returning false lets Glide still apply its own failure handling to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        holder.IProgressBar.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded drawable into the ImageView
                        // itself.
                        return false;
                    }
                })
                .into(holder.thumbnail);

        // click by the user
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create an intent to go to the next screen
                Intent intent=new Intent(mContext,RecipesDetail.class);
                // These keys must match the ones RecipesDetail reads.
                // parseInt throws NumberFormatException unless the id text is an integer, as bound
                // from getId.
                intent.putExtra("id",Integer.parseInt(holder.id.getText().toString()));
                // Every extra is read from this holder's views, so it reflects whatever recipe the
                // card shows when tapped.
                intent.putExtra("title",holder.title.getText().toString());
                intent.putExtra("ingr",holder.ingr.getText().toString());
                intent.putExtra("rcp",holder.rcp.getText().toString());
                intent.putExtra("thumb",holder.image.getText().toString());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return recipesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The image view stores the thumbnail URL as text; thumbnail is the view that shows the
         * picture.
         */
        public TextView id, title, ingr, rcp,  image;
        public ImageView thumbnail;
        /**
         * Shown while the thumbnail loads and hidden by both Glide callbacks.
         */
        ProgressBar IProgressBar;

        public MyViewHolder(View view) {
            super(view);
            id = view.findViewById(R.id.id);
            title = view.findViewById(R.id.title);
            ingr = view.findViewById(R.id.ingr);
            rcp = view.findViewById(R.id.rcp);
            image = view.findViewById(R.id.image);
            thumbnail = view.findViewById(R.id.thumbnail);
            IProgressBar = view.findViewById(R.id.IProgressBar);



        }
    }
}
