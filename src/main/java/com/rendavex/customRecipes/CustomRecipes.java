/*
 * Reads shaped crafting recipes from the plugin's config.yml at startup and registers them with
 * the server. onEnable writes the default config if it is absent, then loadRecipes walks each key
 * under "recipes" and checks its shape, ingredients and result in turn. A failed check logs a
 * warning and skips only that recipe, and an exception inside one recipe is caught and logged so
 * later recipes still load.
 */
package com.rendavex.customRecipes;

import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomRecipes extends JavaPlugin {

    @Override
    public void onEnable() {
        // This runs before loadRecipes so that a first start, with no config file on disk yet,
        // reads the bundled default recipes.
        saveDefaultConfig();
        loadRecipes();
        getLogger().info("CustomRecipes is active.");
    }

    private void loadRecipes() {
        ConfigurationSection recipesSection = getConfig().getConfigurationSection("recipes");

        if (recipesSection == null) {
            getLogger().warning("No 'recipes' found in the config.yml!");
            return;
        }

        // The label lets the inner ingredient loop drop the whole recipe with continue recipes
        // instead of skipping just one ingredient.
        recipes:
        for (String recipeKey : recipesSection.getKeys(false)) {
            ConfigurationSection recipeSection = recipesSection.getConfigurationSection(recipeKey);

            if (recipeSection == null) {
                getLogger().warning("invalid recipe " + recipeKey);
                continue;
            }

            try {
                // Einlesen der Form (Shape)
                List<String> shapeList = recipeSection.getStringList("shape");

                if (shapeList.isEmpty()) {
                    getLogger().warning("recipe '" + recipeKey + "' has no valid 'shape'.");
                    continue;
                }

                // Einlesen der Zutaten (Ingredients)
                ConfigurationSection ingredientsSection = recipeSection.getConfigurationSection("ingredients");

                if (ingredientsSection == null) {
                    getLogger().warning("recipe '" + recipeKey + "' dont have 'ingredients'.");
                    continue;
                }

                // A missing result section, or a missing material below, makes requireNonNull
                // throw, which the catch turns into a severe log rather than a warning.
                ConfigurationSection resultSection = Objects.requireNonNull(recipeSection.getConfigurationSection("result"));

                NamespacedKey key = new NamespacedKey(this, recipeKey);
                // Names are upper-cased, so "diamond" in the config matches DIAMOND; an unknown
                // name gives null and is rejected below.
                Material resultMaterial = Material.getMaterial(Objects.requireNonNull(resultSection.getString("material")).toUpperCase());
                int amount = resultSection.getInt("amount", 1);

                if (resultMaterial == null) {
                    getLogger().warning("Invalid material in recipe result '" + recipeKey + "'.");
                    continue;
                }

                ItemStack resultItem = new ItemStack(resultMaterial, amount);

                // Shaped Recipe erstellen
                ShapedRecipe recipe = new ShapedRecipe(key, resultItem);
                // Each list entry becomes one row, so ["AB", "BA"] gives a two-by-two grid.
                recipe.shape(shapeList.toArray(new String[0]));

                for (String ingredientKey : ingredientsSection.getKeys(false)) {
                    String materialName = ingredientsSection.getString(ingredientKey, "").toUpperCase();
                    Material ingredientMaterial = Material.getMaterial(materialName);

                    if (ingredientMaterial != null) {
                        // Only the key's first character is used, so a key "Apple" maps to 'A'.
                        recipe.setIngredient(ingredientKey.charAt(0), ingredientMaterial);
                    } else {
                        getLogger().warning("Invalid material '" + materialName + "' for ingredient '" + ingredientKey + "' in recipe '" + recipeKey + "'.");
                        continue recipes;
                    }
                }

                // Einstellung aus dem resultSection holen
                boolean showInRecipeBook = resultSection.getBoolean("show_in_recipe_book", true);

                if (!showInRecipeBook) {
                    // Gruppe auf "hidden" setzen
                    recipe.setGroup("hidden");
                }

                // Registration happens only once every ingredient has resolved.
                Bukkit.addRecipe(recipe);
                getLogger().info("Recipe '" + recipeKey + "' was loaded successfully.");

            } catch (Exception e) {
                getLogger().severe("Error loading recipe '" + recipeKey + "': " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDisable() {
        getLogger().info("CustomRecipes was successfully unloaded.");
    }
}
