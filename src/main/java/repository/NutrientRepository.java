package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.database.EntityRepository;
import entity.EntityNutrients;

/** The ingredients with their amount of one nutrient, for a food preference, largest first. */
public class NutrientRepository {
    private static final NutrientRepository instance = new NutrientRepository();

    public static NutrientRepository getInstance() {
        return instance;
    }

    /** The value is set before the live data is returned. */
    public LiveData<List<EntityNutrients>> getNutrientTerms(String nutName, int foodId) {
        MutableLiveData<List<EntityNutrients>> data = new MutableLiveData<>();
        data.setValue(EntityRepository.getInstance().getEntityValues(nutName, foodId));
        return data;
    }
}
