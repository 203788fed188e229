package entity;

/**
 * An ingredient's amount of one nutrient (amount) and its serving size (weight).
 */
public class EntityNutrients {
    private final String name;
    private final float amount;
    private final float weight;

    public EntityNutrients(String name, float amount, float weight) {
        this.name = name;
        this.amount = amount;
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public float getAmount() {
        return amount;
    }

    public float getWeight() {
        return weight;
    }
}
