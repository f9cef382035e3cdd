/*
 * Enables the plugin on an empty data folder, writes a config with one valid and one broken
 * recipe, enables again, then checks the static recipe list.
 */
package com.rendavex.customRecipes;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Test;

public class CustomRecipesTest {
    @Test
    public void onEnableLoadsGoodRecipesAndSkipsBrokenOnes() throws Exception {
        Path dataFolder = Files.createTempDirectory("CustomRecipes");
        CustomRecipes plugin = new CustomRecipes();
        plugin.init("CustomRecipes", dataFolder);
        plugin.onEnable();
        // Gold matches none of the three stub materials, so the test expects this entry to be left
        // out.
        Files.writeString(dataFolder.resolve("config.yml"), "recipes:\n"
                + " good: {shape: [L], ingredients: {L: leather}, result: {material: saddle, amount: 2, show_in_recipe_book: false}}\n"
                + " broken: {shape: [L], ingredients: {L: gold}, result: {material: saddle}}");
        plugin.onEnable();
        // The stub toString ends with the group: empty for the first recipe, hence the space
        // before the comma, and hidden for the one with show_in_recipe_book false.
        assertEquals("[customrecipes:saddle [LLL, LIL, I I] {L=LEATHER, I=IRON_INGOT} -> ItemStack[material=SADDLE, amount=1] , "
                + "customrecipes:good [L] {L=LEATHER} -> ItemStack[material=SADDLE, amount=2] hidden]", Bukkit.recipes.toString());
    }
}
