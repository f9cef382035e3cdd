// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {
    public static final List<ShapedRecipe> recipes = new ArrayList<>();

    public static void addRecipe(ShapedRecipe recipe) {
        // Returns nothing, unlike Bukkit, whose addRecipe returns a boolean.
        recipes.add(recipe);
    }
}
