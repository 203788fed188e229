package entity;

import java.util.Comparator;

/**
 * Orders ingredients by their amount of the nutrient, smallest first.
 */
public class EntityValueComparator implements Comparator<EntityNutrients> {
    @Override
    public int compare(EntityNutrients first, EntityNutrients second) {
        return Float.compare(first.getAmount(), second.getAmount());
    }
}
