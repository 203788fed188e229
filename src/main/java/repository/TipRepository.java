package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.database.EntityRepository;

/** The names of the ingredients that have benefit texts, for a food preference. */
public class TipRepository {
    private static final TipRepository instance = new TipRepository();

    public static TipRepository getInstance() {
        return instance;
    }

    /** The value is set before the live data is returned. */
    public LiveData<List<String>> getTips(int foodId) {
        MutableLiveData<List<String>> data = new MutableLiveData<>();
        data.setValue(EntityRepository.getInstance().getEntityNames(foodId));
        return data;
    }
}
