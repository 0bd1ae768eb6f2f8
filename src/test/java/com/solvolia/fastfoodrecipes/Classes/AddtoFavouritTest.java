/*
 * Checks AddtoFavourit against Robolectric's application: saving one id twice keeps two rows,
 * isFavourite answers by id, and removing an id deletes all of its rows.
 */
package com.solvolia.fastfoodrecipes.Classes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddtoFavouritTest {

    @Test
    public void isFavouriteOnlyForSavedIdsAndRemoveTakesEveryRowOfTheId() {
        AddtoFavourit favourites = new AddtoFavourit(RuntimeEnvironment.getApplication());
        assertTrue(favourites.addToFav(5, "Burger", "Buns", "Grill", "thumb"));
        // The second add of id 5 is deliberate: the count of 3 below shows that rows are not
        // unique by id.
        favourites.addToFav(5, "Burger", "Buns", "Grill", "thumb");
        favourites.addToFav(6, "Fries", "Potato", "Fry", "thumb");

        assertTrue(favourites.isFavourite(5));
        assertFalse(favourites.isFavourite(7));
        assertEquals(3, favourites.getRecordCount());

        // Removing id 5 drops both of its rows, leaving 3 - 2 = 1.
        favourites.removeToFav(5);
        assertFalse(favourites.isFavourite(5));
        assertTrue(favourites.isFavourite(6));
        assertEquals(1, favourites.getRecordCount());
    }
}
