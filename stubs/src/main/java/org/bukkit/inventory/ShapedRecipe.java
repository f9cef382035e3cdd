// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();
    private List<String> shape;
    private String group = "";

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public void shape(String... shape) {
        this.shape = List.of(shape);
    }

    public void setIngredient(char symbol, Material material) {
        // Symbols absent from the shape are accepted, unlike Bukkit, which throws.
        ingredients.put(symbol, material);
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public String toString() {
        return key + " " + shape + " " + ingredients + " -> " + result + " " + group;
    }
}
