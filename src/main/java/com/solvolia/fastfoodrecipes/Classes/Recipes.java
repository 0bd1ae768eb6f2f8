/*
 * An immutable value holding one recipe: the constructor sets an id and four strings, and the
 * getters only read them back.
 */
package com.solvolia.fastfoodrecipes.Classes;

/**
 * One recipe as RecipesAdapter binds it to a card.
 */
public class Recipes {
    /**
     * MainActivity numbers ids from 1 in resource-array order, so a recipe's id is its array index
     * plus one.
     */
    private int id;
    private String title, ingr, rcp, thumb;

    public Recipes(int id, String title, String ingr, String rcp, String thumb) {
        this.id = id;
        this.title = title;
        this.ingr = ingr;
        this.rcp = rcp;
        this.thumb = thumb;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIngr() {
        return ingr;
    }

    public String getRcp() {
        return rcp;
    }

    public String getThumb() {
        return thumb;
    }
}
