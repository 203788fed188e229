package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.database.EntityRepository;
import model.EntityListItem;

/** The terms of a category (subcategory "all": every subcategory), A to Z. */
public class TermRepository {
    private static final TermRepository instance = new TermRepository();

    public static TermRepository getInstance() {
        return instance;
    }

    /** The value is set before the live data is returned. */
    public LiveData<List<EntityListItem>> getTerms(String catName, String subCat) {
        MutableLiveData<List<EntityListItem>> data = new MutableLiveData<>();
        data.setValue(EntityRepository.getInstance().getEntitiesInCategory(catName, subCat));
        return data;
    }
}
